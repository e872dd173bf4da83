/*
 * Binds the withdrawal detail screen's fields to views found by ID under a given root view, and
 * clears them again on unbind. The constructor runs the base binding first, then looks up each
 * required text and image view and stores it on the activity. unbind reverses this: it calls the
 * base unbind, then sets back to null every field the constructor assigned. The constructor must
 * have run before unbind, which relies on target having been set.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class PredepositWithdrawDetailActivity_ViewBinding<T extends PredepositWithdrawDetailActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * target is the activity whose fields are filled, and view is the root searched for each ID.
     * Each lookup fails at once with an error naming the field if the ID is absent or the view has
     * another type, so a layout that drops one of these IDs breaks construction.
     */
    public PredepositWithdrawDetailActivity_ViewBinding(T target, View view) {
        super(target, view);

        target.tvNo = Utils.findRequiredViewAsType(view, R.id.tvNo, "field 'tvNo'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(view, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(view, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(view, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);

        // Three parallel sets of icon, top label and time cover steps one to three. The layout IDs
        // use underscores while the fields use camel case, so renaming either side means changing
        // both the ID and the quoted field name here.
        target.step1Img = Utils.findRequiredViewAsType(view, R.id.step_1_img, "field 'step1Img'", ImageView.class);
        target.step2Img = Utils.findRequiredViewAsType(view, R.id.step_2_img, "field 'step2Img'", ImageView.class);
        target.step3Img = Utils.findRequiredViewAsType(view, R.id.step_3_img, "field 'step3Img'", ImageView.class);
        target.step1TopTv = Utils.findRequiredViewAsType(view, R.id.step_1_top_tv, "field 'step1TopTv'", TextView.class);
        target.step2TopTv = Utils.findRequiredViewAsType(view, R.id.step_2_top_tv, "field 'step2TopTv'", TextView.class);
        target.step3TopTv = Utils.findRequiredViewAsType(view, R.id.step_3_top_tv, "field 'step3TopTv'", TextView.class);
        target.step1CreateTime = Utils.findRequiredViewAsType(view, R.id.step_1_create_time, "field 'step1CreateTime'", TextView.class);
        target.step2CreateTime = Utils.findRequiredViewAsType(view, R.id.step_2_create_time, "field 'step2CreateTime'", TextView.class);
        target.step3CreateTime = Utils.findRequiredViewAsType(view, R.id.step_3_create_time, "field 'step3CreateTime'", TextView.class);
        target.stateTvText = Utils.findRequiredViewAsType(view, R.id.with_draw_detail_state_text, "field 'stateTvText'", TextView.class);
        target.stateIv = Utils.findRequiredViewAsType(view, R.id.with_draw_detail_state_iv, "field 'stateIv'", ImageView.class);
        target.money = Utils.findRequiredViewAsType(view, R.id.with_detail_money, "field 'money'", TextView.class);
        target.people = Utils.findRequiredViewAsType(view, R.id.with_detail_people, "field 'people'", TextView.class);
        target.way = Utils.findRequiredViewAsType(view, R.id.with_detail_way, "field 'way'", TextView.class);
        target.requestTime = Utils.findRequiredViewAsType(view, R.id.with_detail_time, "field 'requestTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so the nulling below still reaches
        // the activity, whatever the base call does to this.target.
        PredepositWithdrawDetailActivity target = this.target;
        super.unbind();

        // Clearing every field bound in the constructor drops the activity's references to these
        // views. A field added to the constructor needs a matching line here.
        target.tvNo = null;
        target.tvNum = null;
        target.tvBankName = null;
        target.tvAccount = null;
        target.tvName = null;
        target.tvCreateTime = null;
        target.tvStatus = null;

        target.step1Img = null;
        target.step2Img = null;
        target.step3Img = null;
        target.step1TopTv = null;
        target.step2TopTv = null;
        target.step3TopTv = null;
        target.step1CreateTime = null;
        target.step2CreateTime = null;
        target.step3CreateTime = null;
        target.stateTvText = null;
        target.stateIv = null;
        target.money = null;
        target.people = null;
        target.way = null;
        target.requestTime = null;
    }
}
