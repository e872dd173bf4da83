/*
 * A category name with a selected flag that callers toggle through setSelected; the name itself
 * has no setter.
 */
package net.selrozo.b2b2c.android.bean;

public class TrySortBean {
    private String categoryName;
    private boolean selected;

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
