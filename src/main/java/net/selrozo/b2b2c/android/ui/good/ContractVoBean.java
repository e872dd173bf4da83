/*
 * Mutable holder pairing an item name with an icon URL; both are given at construction, either may
 * be replaced through setters, and neither value is checked.
 */
package net.selrozo.b2b2c.android.ui.good;

public class ContractVoBean {
    private String ctItemname;
    private String iconUrl;

    public ContractVoBean(String ctItemname, String iconUrl) {
        this.ctItemname = ctItemname;
        this.iconUrl = iconUrl;
    }

    public String getCtItemname() {
        return ctItemname;
    }

    public void setCtItemname(String ctItemname) {
        this.ctItemname = ctItemname;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
