package net.selrozo.b2b2c.newcnr;

/**
 * Where a tapped home module item sits: the module's row in the home list (linePosition) and the
 * item's place in the module (listPosition), for the "home-module-row-item" statistics.
 */
public class ItemBean {
    private int linePosition;
    private int listPosition;

    public int getLinePosition() {
        return linePosition;
    }

    public void setLinePosition(int linePosition) {
        this.linePosition = linePosition;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }
}
