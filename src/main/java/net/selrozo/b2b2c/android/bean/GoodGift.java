package net.selrozo.b2b2c.android.bean;

public class GoodGift {
    private String showText;

    public String getShowText() {
        return showText;
    }
}
