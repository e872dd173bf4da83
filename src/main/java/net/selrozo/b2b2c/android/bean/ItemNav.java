package net.selrozo.b2b2c.android.bean;

/**
 * One icon of the home page's navigation module: its picture, name and what a tap opens.
 */
public class ItemNav {
    private String imageUrl;
    private String text;
    private String type;
    private String data;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
