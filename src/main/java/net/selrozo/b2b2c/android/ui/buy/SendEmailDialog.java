/*
 * A dialog that collects an email address, checks its format and posts the token, order id and
 * address to the send-invoice-email endpoint. On a successful reply it shows a toast and posts an
 * EmailPojo on the default EventBus, so MyInvoiceDetails can remember the address. The setters
 * must be called before the dialog shows, because initUI prefills the input from email and the
 * request reads token and orderId.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.RegexUtils;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseDialog;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 发送邮箱的弹窗
 */
public class SendEmailDialog extends BaseDialog {

    /**
     * Holds the prefill value until the enter button is tapped, then the typed text. The success
     * callback reads this field when it posts the event.
     */
    private String email;
    private String token;
    private String orderId;
    EditText mEmail;


    public SendEmailDialog(Context context) {
        super(context);
        // The fade style is applied to the window that BaseDialog supplies.
        window.setWindowAnimations(R.style.animDialogAlpha);
    }

    public void onClick(View view) {

        int id = view.getId();
        switch (id) {
            case R.id.close:
                dismiss();
                break;
            case R.id.enter:
                email = mEmail.getText().toString();
                // An invalid address shows a toast and returns before the dismiss at the end, so
                // the dialog stays open for correction.
                if (!RegexUtils.isEmail(email)) {
                    TToast.showShort(context, "请输入正确的邮箱地址");
                    return;
                }
                //发送邮件
                Map<String, String> params = new HashMap<String, String>();
                // If a setter was never called, the value is null; HashMap accepts null values, so
                // the request is still built.
                params.put("token", token);
                params.put("ordersId", orderId);
                params.put("email", email);
                OkHttpUtil.postAsyn(context, ConstantUrl.URL_POST_INV_SEND_EMAIL, new BeanCallback<String>() {

                    @Override
                    public void response(String data) {
                        TToast.showShort(context, "发送成功！");
                        // The event carries the address the request just used.
                        EventBus.getDefault().post(new MyInvoiceDetails.EmailPojo(email));
                    }

                }, params);
                break;
        }

        // Reached after both buttons. For enter, the dialog closes at once without waiting for the
        // server's reply.
        dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_inv_send_email;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    @Override
    protected boolean isFullHeight() {
        return false;
    }

    @Override
    protected boolean haveEditText() {
        return true;
    }

    @Override
    protected void initUI() {
        // Binds against the dialog object from BaseDialog, which fills mEmail before the prefill
        // below uses it.
        ButterKnife.bind(this, dialog);
        // A null or empty email leaves the field as it is. Otherwise the cursor goes to the end of
        // the prefilled text.
        if (!TextUtils.isEmpty(email)) {
            mEmail.setText(email);
            mEmail.setSelection(email.length());
        }
    }


    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
