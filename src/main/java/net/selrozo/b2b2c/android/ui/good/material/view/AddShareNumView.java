/*
 * Declares the result callbacks for a share-count request: an AddShareNumBean on success, a
 * message on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.AddShareNumBean;

/**
 * Desc 文案分享后调用的接口
 */
public interface AddShareNumView extends BaseMaterialView {
    void addShareNumSuccess(AddShareNumBean response);

    void addShareNumFail(String message);
}
