package net.selrozo.b2b2c.newcnr;

/**
 * A home list row that is not a server module: its type ("NEW_TAB", "MAIN_TAB_LIST") and data.
 */
public class OtherTypeClass {
    private String type;
    private Object data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
