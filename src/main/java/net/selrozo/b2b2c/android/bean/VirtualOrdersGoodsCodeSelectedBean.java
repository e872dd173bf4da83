/*
 * Pairs a VirtualOrdersGoodsCode with a selected flag; both have setters, so a caller can build
 * one from a code and toggle it.
 */
package net.selrozo.b2b2c.android.bean;

public class VirtualOrdersGoodsCodeSelectedBean {
    private boolean selected;
    private VirtualOrdersGoodsCode virtualOrdersGoodsCode;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public VirtualOrdersGoodsCode getVirtualOrdersGoodsCode() {
        return virtualOrdersGoodsCode;
    }

    /**
     * Stores the given code reference as is; later changes to that object show through here.
     */
    public void setVirtualOrdersGoodsCode(VirtualOrdersGoodsCode virtualOrdersGoodsCode) {
        this.virtualOrdersGoodsCode = virtualOrdersGoodsCode;
    }
}
