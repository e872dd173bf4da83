/*
 * Shared leaf entry of Menu and MenuItem: a name, an image address and a type with its data
 * string.
 */
package net.selrozo.b2b2c.android.bean;

public class TextAndImageItemData {
    private String data;
    private String imageUrl;
    private String name;
    private String type;

    public String getData() {
        return data;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
