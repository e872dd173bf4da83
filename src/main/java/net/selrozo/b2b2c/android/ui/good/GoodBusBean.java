package net.selrozo.b2b2c.android.ui.good;

/**
 * Event of the goods detail screens: msg names what changed, obj carries the new value (the
 * selected Goods, the total count, the map of chosen goods).
 */
public class GoodBusBean {
    public static final String SelectedGoods = "SelectedGoods";
    public static final String GoodNum = "GoodNum";
    public static final String GoodPreHashMap = "GoodPreHashMap";
    public static final String GoodMeterial = "GoodMeterial";

    private String msg;
    private Object obj;

    public GoodBusBean(String msg) {
        this.msg = msg;
    }

    public GoodBusBean(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
