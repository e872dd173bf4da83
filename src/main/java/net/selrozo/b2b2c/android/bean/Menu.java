/*
 * Describes one menu: a name, a list of ad entries and a list of MenuItem rows, with
 * TextAndImageItemData entries at their leaves.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

public class Menu {
    private List<TextAndImageItemData> menuAd;
    private List<MenuItem> menuItemList;
    private String name;

    public List<TextAndImageItemData> getMenuAd() {
        return menuAd;
    }

    public List<MenuItem> getMenuItemList() {
        return menuItemList;
    }

    public String getName() {
        return name;
    }
}
