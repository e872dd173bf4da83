/*
 * Wraps the answer in a datas object holding one int emceeId, read as getDatas().getEmceeId(); a
 * null datas must be checked first.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

/**
 * The star host a member is bound to (0 for none).
 */
public class RelationIDBean implements Serializable {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {
        private int emceeId;

        public int getEmceeId() {
            return emceeId;
        }

        public void setEmceeId(int emceeId) {
            this.emceeId = emceeId;
        }

    }
}
