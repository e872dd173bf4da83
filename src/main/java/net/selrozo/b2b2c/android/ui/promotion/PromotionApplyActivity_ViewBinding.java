/*
 * Binds the promotion application screen's views to the activity's fields, then clears them again
 * on unbind. The constructor first runs the base binding. It then looks up each view by resource
 * id in the source view and casts it to the field's type. unbind runs the base unbind and then
 * nulls every field set here.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets this binding serve PromotionApplyActivity or any subclass, while the
 * base binding handles the views it declares.
 */
public class PromotionApplyActivity_ViewBinding<T extends PromotionApplyActivity> extends BaseActivity_ViewBinding<T> {
    public PromotionApplyActivity_ViewBinding(T target, View source) {
        // Runs the base lookups before this class's own.
        super(target, source);

        // Each lookup is required: if the id is missing from source or the view is not of the
        // given class, the library throws rather than leaving the field null, and the quoted text
        // names the field in that error.
        target.tvIndicatorStep1 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep1, "field 'tvIndicatorStep1'", TextView.class);
        target.tvIndicatorStep2 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep2, "field 'tvIndicatorStep2'", TextView.class);
        target.tvIndicatorStep3 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep3, "field 'tvIndicatorStep3'", TextView.class);
        target.tvIndicatorStep4 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep4, "field 'tvIndicatorStep4'", TextView.class);
        target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tvStep1, "field 'tvStep1'", TextView.class);
        target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tvStep2, "field 'tvStep2'", TextView.class);
        target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tvStep3, "field 'tvStep3'", TextView.class);
        target.tvStep4 = Utils.findRequiredViewAsType(source, R.id.tvStep4, "field 'tvStep4'", TextView.class);
        target.tvDistributorInfo = Utils.findRequiredViewAsType(source, R.id.tvDistributorInfo, "field 'tvDistributorInfo'", TextView.class);
        target.btnApplyReset = Utils.findRequiredViewAsType(source, R.id.btnApplyReset, "field 'btnApplyReset'", Button.class);
        target.llAuthenticationAudit = Utils.findRequiredViewAsType(source, R.id.llAuthenticationAudit, "field 'llAuthenticationAudit'", LinearLayout.class);
        // The two radio buttons are bound as separate fields, and nothing here links their checked
        // states.
        target.rbBank = Utils.findRequiredViewAsType(source, R.id.rbBank, "field 'rbBank'", RadioButton.class);
        target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rbAlipay, "field 'rbAlipay'", RadioButton.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.etBankName, "field 'etBankName'", EditText.class);
        target.llBank = Utils.findRequiredViewAsType(source, R.id.llBank, "field 'llBank'", LinearLayout.class);
        target.tvToStep3 = Utils.findRequiredViewAsType(source, R.id.tvToStep3, "field 'tvToStep3'", TextView.class);
        target.llCompleteInfo = Utils.findRequiredViewAsType(source, R.id.llCompleteInfo, "field 'llCompleteInfo'", LinearLayout.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", TextView.class);
        target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tvIDCard, "field 'tvIDCard'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before super.unbind(), so the clearing below does not
        // depend on what the base unbind does to the shared field.
        T target = this.target;
        super.unbind();

        // Each field set in the constructor is nulled here one for one, so the activity no longer
        // holds these views; any new binding above needs a matching line here.
        target.tvIndicatorStep1 = null;
        target.tvIndicatorStep2 = null;
        target.tvIndicatorStep3 = null;
        target.tvIndicatorStep4 = null;
        target.tvStep1 = null;
        target.tvStep2 = null;
        target.tvStep3 = null;
        target.tvStep4 = null;
        target.tvDistributorInfo = null;
        target.btnApplyReset = null;
        target.llAuthenticationAudit = null;
        target.rbBank = null;
        target.rbAlipay = null;
        target.etName = null;
        target.etAccount = null;
        target.etBankName = null;
        target.llBank = null;
        target.tvToStep3 = null;
        target.llCompleteInfo = null;
        target.tvUsername = null;
        target.tvRealName = null;
        target.tvIDCard = null;
    }
}
