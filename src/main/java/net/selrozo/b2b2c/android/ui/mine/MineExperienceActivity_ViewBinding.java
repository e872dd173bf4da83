/*
 * Binds the experience screen's views from an inflated layout into the activity's fields, on top
 * of the base binding. The constructor finds each view by resource id and casts it to the field's
 * type. The unbind method lets the base class unbind, then sets to null each field set here, so
 * the two lists must stay in step.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MineExperienceActivity_ViewBinding<T extends MineExperienceActivity> extends BaseActivity_ViewBinding<T> {
    public MineExperienceActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The recycler field is filled from the view with id lvPointLog, not an id matching its
        // name. The quoted text only names the field in the error Butter Knife raises when the
        // view is missing or of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lvPointLog, "field 'recyclerView'", XRecyclerView.class);
        target.mine_point_num = Utils.findRequiredViewAsType(source, R.id.mine_point_num, "field 'mine_point_num'", TextView.class);
        target.mine_point_title = Utils.findRequiredViewAsType(source, R.id.mine_point_title, "field 'mine_point_title'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Held in a local before super.unbind(), so the nulling below uses the reference taken
        // before the base class unbinds.
        T target = this.target;

        super.unbind();

        target.recyclerView = null;
        target.mine_point_num = null;
        target.mine_point_title = null;
        target.layoutEmpty = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.ivPhoto = null;
    }
}
