/*
 * Holds the answer's datas object, which in turn holds the success value as a String, so callers
 * read getDatas().getSuccess() and must handle a null datas first.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

/**
 * The answer to binding a star host.
 */
public class CnrSaveBean implements Serializable {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {
        private String success;

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

    }
}
