/*
 * Holds a text label with a type and data string, the same fields as ItemNav without its image.
 */
package net.selrozo.b2b2c.android.bean;

public class ItemText {
    private String data;
    private String text;
    private String type;

    public String getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
