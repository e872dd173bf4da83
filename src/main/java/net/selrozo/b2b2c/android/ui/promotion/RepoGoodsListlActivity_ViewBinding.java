/*
 * Binds the goods library screen's views to fields on the activity: a RecyclerView and an
 * empty-state layout with a logo, a title, body text and a choose button. Each lookup is required
 * and checks the view's type, so a missing id or a view of the wrong class fails while binding
 * rather than later. No click listeners are attached here, so unbind only has to release the base
 * bindings and set each field to null.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * 类说明：商品库
 */
public class RepoGoodsListlActivity_ViewBinding<T extends RepoGoodsListlActivity> extends BaseActivity_ViewBinding<T> {
    public RepoGoodsListlActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RepoGoodsListlActivity target = (RepoGoodsListlActivity) this.target;

        // After this the activity's view fields are null, so no code may use them once unbind has
        // run.
        super.unbind();
        target.rv = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;
    }
}
