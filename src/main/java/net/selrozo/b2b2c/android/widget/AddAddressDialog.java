/*
 * Collects a recipient name, a mobile number, an area chosen in a nested AddressDialog and a typed
 * street address, checks them, and posts them as a new delivery address. onCreate binds the views
 * and pins the window to the screen bottom. Clicks go through onViewClicked, where the area picker
 * writes the three area ids and the label that addAddress later reads. A successful save publishes
 * the returned address id on the EventBus, calls the optional OnSaveSuccessListener, then
 * dismisses. A failed save only shows a toast and leaves the dialog open for another try.
 */
package net.selrozo.b2b2c.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.AddressDialog;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class AddAddressDialog extends Dialog {


    @BindView(R.id.iv_close_dialog)
    ImageView mIvCloseDialog;
    @BindView(R.id.et_member_name)
    EditText mEtMemberName;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.tv_address_choose)
    TextView mTvAddressChoose;
    @BindView(R.id.rl_choose_address)
    RelativeLayout mRlChooseAddress;
    @BindView(R.id.et_input_address)
    EditText mEtInputAddress;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    private Context mContext;
    private String mMemberName;
    private String mPhoneNumber;
    private String mAddressInfo;
    private String mAddressChoose;
    /**
     * The area ids stay 0 until the picker confirms a choice, and addAddress sends them as
     * strings; the label check in addAddress stops the request while the label still equals the
     * literal tested there.
     */
    private int area_id1 = 0, area_id2 = 0, area_id3 = 0;
    /**
     * Nothing here reassigns this, so the picker always opens with 0 as its starting position.
     */
    private int lastPosition = 0;
    private OnSaveSuccessListener mListener;

    public AddAddressDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_add_address_layout);
        ButterKnife.bind(this);
        // Tapping outside does not close the dialog; the close icon, a successful save or the back
        // key must be used instead.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Width and gravity are set after setContentView, so the full-width, content-height panel
        // sits on the bottom edge of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        initView();


    }

    @OnClick({R.id.iv_close_dialog, R.id.rl_choose_address, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.rl_choose_address:
                // A new picker is built on every tap, and lastPosition and the constant 2 are
                // passed through unchanged.
                final AddressDialog dialog =new AddressDialog(mContext, lastPosition, 2);
                dialog.show();
                // Only a confirmed choice writes the three ids and the label together; if the
                // picker closes without confirming, the earlier values stay in place.
                dialog.setOnAreaInfoConfirmedListener(new AddressDialog.OnAreaInfoConfirmedListener() {
                    @Override
                    public void onAreaInfoConfirmed(int areaId1, int areaId2, int areaId3, String areaInfo) {
                        area_id1 = areaId1;
                        area_id2 = areaId2;
                        area_id3 = areaId3;

                        mTvAddressChoose.setText(areaInfo);
                        mTvAddressChoose.setTextColor(mContext.getResources().getColor(R.color.largeTextColor));


                    }
                });
                dialog.setTitle(mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_addressaddactivity2));

                break;
            case R.id.tv_save:
                addAddress();

                break;

        }
    }

    private void addAddress() {
        // All four values are trimmed, so entries made only of spaces count as empty.
        mMemberName = mEtMemberName.getText().toString().trim();
        mPhoneNumber = mEtPhoneNumber.getText().toString().trim();
        mAddressInfo = mEtInputAddress.getText().toString().trim();
        mAddressChoose = mTvAddressChoose.getText().toString().trim();
        // The checks run in a fixed order (name, phone, street address, area label). Each failure
        // shows its own toast and returns, so one tap reports only the first problem.
        if (TextUtils.isEmpty(mMemberName)) {
            TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_addressaddactivity5));
            return;
        }
        // Only the length and first character are checked: "13800000000" passes, while
        // "23800000000" (wrong first digit) and "1380000000" (10 characters) fail. Non-digit
        // characters after the leading 1 are not rejected.
        if (!(mPhoneNumber != null && mPhoneNumber.length() == 11 && mPhoneNumber.startsWith("1"))) {
            TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_addressaddactivity6));
            return;
        }
        if (TextUtils.isEmpty(mAddressInfo)) {
            TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_addressaddactivity4));
            return;
        }
        // The check compares the label text, not the ids, so a match stops the request before the
        // default 0 ids can be sent.
        if (TextUtils.equals("请选择地区", mAddressChoose)) {
            TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_addressaddactivity3));
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("token", MyShopApplication.getInstance().getToken());
        params.put("realName", mMemberName);
        params.put("areaId1", "" + area_id1);
        params.put("areaId2", "" + area_id2);
        params.put("areaId3", "" + area_id3);
        // areaId repeats the third-level id, so the most specific area is sent under both keys.
        params.put("areaId", "" + area_id3);
        params.put("areaInfo", mAddressChoose);
        params.put("address", mAddressInfo);
        params.put("mobPhone", mPhoneNumber);
        // The landline is always sent empty, and isDefault is always "0", so this dialog never
        // makes the address the default.
        params.put("telPhone", "");
        params.put("isDefault", "0");

        OkHttpUtil.postAsyn(mContext, ConstantUrl.URL_ADDRESS_ADD, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                // The server's addressId is read from the response JSON and posted as a BuyStepBus
                // ADDRESSID event before the listener runs and the dialog closes. Subscribers
                // therefore get the new id even when no listener is set.
                int addressId = JsonUtil.toInteger(response, "addressId");
                EventBus.getDefault().post(new BuyStepBus(BuyStepBus.ADDRESSID, Integer.valueOf(addressId)));
                if (mListener != null) {
                    mListener.saveSuccess();
                }
                dismiss();
            }

            @Override
            public void fail(String ret) {
                // Server-reported failures and transport errors show the same toast and keep the
                // dialog open with its input intact.
                TToast.showShort(mContext, "收货地址保存失败");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TToast.showShort(mContext, "收货地址保存失败");
            }
        }, params);

    }

    /**
     * This is called only on the success path, after the EventBus post and before dismiss.
     */
    public interface OnSaveSuccessListener {
        void saveSuccess();
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null turns the
     * callback off.
     */
    public void setOnSaveSuccessListener(OnSaveSuccessListener l) {
        this.mListener = l;
    }

    private void initView() {

    }
}
