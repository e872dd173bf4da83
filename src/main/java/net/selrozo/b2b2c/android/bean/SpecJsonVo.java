/*
 * One spec with its name and its list of SpecValueListVo values, each an id and name.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

public class SpecJsonVo {
    private String specName;
    private List<SpecValueListVo> specValueList;

    public String getSpecName() {
        return specName;
    }

    public List<SpecValueListVo> getSpecValueList() {
        return specValueList;
    }
}
