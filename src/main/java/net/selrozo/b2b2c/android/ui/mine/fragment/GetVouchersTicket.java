/*
 * Lets the user redeem a card code as either a coupon or a store voucher, the kind set by the
 * boolean passed to create. After the views are created, that flag picks the label, the hint, the
 * banner image and the endpoint the code is posted to. Typing into the input switches the
 * IdentifyCodeView between two states. Its onUnlocked callback reads the input and posts it with
 * the user's token. Each server outcome handled while the activity is alive resets the code view
 * and closes the loading dialog; only success clears the input and notifies the listener set
 * through setOnGetSuccess.
 */
package net.selrozo.b2b2c.android.ui.mine.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.mine.widget.IdentifyCodeView;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * 领卡券
 */

public class GetVouchersTicket extends BaseFragment {

    @BindView(R.id.ic_view)
    IdentifyCodeView mIcView;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Read from the arguments in onActivityCreated. It stays false when there are no arguments or
     * no such key, which selects the store-voucher texts, image and endpoint.
     */
    private boolean isCoupon;

    //优惠券成功回调
    public interface OnGetSuccess {

        /**
         * Invoked only from the success branch of the redemption request, and only if a listener
         * was registered.
         */
        void onSuccess();
    }

    /**
     * Keeps the flag in the fragment arguments rather than a field, so the system restores it when
     * it re-creates the fragment. onActivityCreated reads it back under the same "isCoupon" key.
     */
    public static GetVouchersTicket create(boolean isCoupon) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCoupon", isCoupon);
        GetVouchersTicket getVouchersTicket = new GetVouchersTicket();
        getVouchersTicket.setArguments(bundle);
        return getVouchersTicket;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_get_vouchers_ticket, container, false);
        // The annotated view fields stay null until this binding runs, and onActivityCreated
        // relies on them being set.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Optional; while it is null, a successful redemption notifies no one.
     */
    private OnGetSuccess onGetSuccess;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isCoupon = bundle.getBoolean("isCoupon", false);
        }
        if (isCoupon) {
            tvLeft.setText("优惠券卡密");
            etInput.setHint("请输入优惠券卡密号");
            Glide.with(this).load(R.mipmap.coupon_banner).into(img);
        } else {
            tvLeft.setText("店铺券卡密");
            etInput.setHint("请输入店铺券卡密号");
            Glide.with(this).load(R.mipmap.vouchers_banner).into(img);
        }


        //监听输入
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field puts the code view in state 0, and any text puts it in state 3.
                if (TextUtils.isEmpty(s)) {
                    mIcView.setIsInputPhone(0);
                } else {
                    mIcView.setIsInputPhone(3);
                }
            }
        });


        // Sets the starting state directly, because the watcher reacts only to later edits.
        mIcView.setIsInputPhone(0);
        mIcView.setmCallBack(new IdentifyCodeView.CallBack() {

            @Override
            public void onUnlocked() {
                //获取卡密
                final String s = etInput.getText().toString();
                // The field is checked again here because the callback can fire while it is empty.
                // Resetting the view lets the user try again.
                if (TextUtils.isEmpty(s)) {
                    TToast.showShort(context, "卡密不可为空");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIcView.resetView();
                        }
                    });
                } else {
                    // The dialog opened here is closed by each of the three handlers below,
                    // provided the activity still exists.
                    showLoadingDialog(context);
                    Map<String, String> map = new HashMap<>();
                    map.put("pwdCode", s);
                    map.put("token", application.getToken());
                    // pwdCode carries the typed code and token identifies the user. isCoupon picks
                    // between the coupon and voucher endpoints.
                    OkHttpUtil.postAsyn(context, isCoupon ? LXConstanUrl.GET_COUPON : LXConstanUrl.GET_VOUCHERS, new BeanCallback<String>() {
                        @Override
                        public void response(String data) {
                            //判断页面状态，防止crash
                            if (getActivity() == null || getActivity().isFinishing()
                                    ) {
                                return;
                            }
                            dissMissLoadingDialog();
                            mIcView.resetView();
                            TToast.showShort(context, "领取成功");
                            // Clearing the field fires afterTextChanged, which returns the code
                            // view to its empty-input state.
                            etInput.setText("");
                            if (onGetSuccess != null) {
                                onGetSuccess.onSuccess();
                            }
                        }

                        @Override
                        public void fail(String errorMsg) {
                            // The base handling runs before the activity check, so it happens even
                            // when the page is gone.
                            super.fail(errorMsg);
                            if (getActivity() == null || getActivity().isFinishing()
                                    ) {
                                return;
                            }
                            mIcView.resetView();
                            dissMissLoadingDialog();

                        }

                        @Override
                        public void error(Call call, Exception e, int id) {
                            super.error(call, e, id);
                            if (getActivity() == null || getActivity().isFinishing()
                                    ) {
                                return;
                            }
                            mIcView.resetView();
                            dissMissLoadingDialog();

                        }
                    }, map);

                }

            }

            @Override
            public void onNoInput(int state) {
            }

            @Override
            public void onSlide(int num) {

            }

        });
    }

    public void setOnGetSuccess(OnGetSuccess onGetSuccess) {
        this.onGetSuccess = onGetSuccess;
    }
}
