/*
 * Wraps a ShipTimeTypeBean, an id and name pair, with a selected flag that a list can toggle
 * through setSelected.
 */
package net.selrozo.b2b2c.android.bean;

public class ShipTimeTypeSelectedBean {
    private boolean selected;
    /**
     * No setter for the wrapped bean, so only selected changes after the object is filled.
     */
    private ShipTimeTypeBean shipTimeTypeBean;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ShipTimeTypeBean getShipTimeTypeBean() {
        return shipTimeTypeBean;
    }

    public static class ShipTimeTypeBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
