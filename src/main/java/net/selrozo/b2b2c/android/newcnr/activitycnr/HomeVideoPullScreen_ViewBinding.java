/*
 * Binds HomeVideoPullScreen's views. The constructor runs the base binding, then looks up the
 * required RelativeLayout by id and stores it in the target's field. unbind clears that field
 * after the base unbinds.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class HomeVideoPullScreen_ViewBinding<T extends HomeVideoPullScreen> extends BaseActivity_ViewBinding<T>{
    public HomeVideoPullScreen_ViewBinding(T target, View source){
        super(target,source);
        target.homeVideoActivityRl = Utils.findRequiredViewAsType(source, R.id.home_video_activity_rl,"field 'homeVideoActivityRl'",RelativeLayout.class);

    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), which may clear this.target, so the field can
        // still be nulled afterwards.
        T target = this.target;
        super.unbind();
        target.homeVideoActivityRl = null;
    }
}
