/*
 * Shows a list of store vouchers, each styled by whether the member has already received it, and
 * lets a tap on an unreceived voucher claim it over the network. setData replaces the list and
 * redraws. onBindViewHolder fills each row and wires a click that passes the voucher's template id
 * and row position to receiveCoupon. receiveCoupon shows a progress dialog and posts the token and
 * template id. On success it marks that list entry received and refreshes, so the row switches to
 * its received style and ignores further taps. The single dialog field is shared by
 * showLoadingDialog and dissMissLoadingDialog across requests.
 */
package net.selrozo.b2b2c.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.StoreInfoSpecialBean;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class StoreTicketAdapter extends RecyclerView.Adapter<StoreTicketAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<StoreInfoSpecialBean.StoreVoucherListBean> mList;
    private String token;
    /**
     * Holds the latest progress dialog; showLoadingDialog returns early while it is showing, so
     * overlapping claims reuse one dialog.
     */
    CustomProgressDialog customProgressDialog = null;
    /**
     * Pixel sizes are converted once in the constructor and reused as row padding.
     */
    private int dp10;
    private int dp12;
    public StoreTicketAdapter(Context context, String token) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.token = token;
        dp10 = SizeUtils.dp2px(10);
        dp12 = SizeUtils.dp2px(12);
    }

    /**
     * Keeps the caller's list itself, so the received flag that receiveCoupon later writes lands
     * in that same list.
     */
    public void setData(List<StoreInfoSpecialBean.StoreVoucherListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public StoreTicketAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's XML layout params are not applied to the
        // item view.
        final View view = inflater.inflate(R.layout.item_store_ticket, null);
        return new StoreTicketAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        FrameLayout layout = holder.itemView.findViewById(R.id.item_store_root_view);
        // Padding is reset on every bind because rows are recycled; with three items, row 0 gets
        // left 12dp, row 1 left 10dp, and row 2 left 10dp and right 12dp, while a single item gets
        // 12dp on both sides.
        int paddingleft = position == 0 ? dp12 : dp10;
        int paddingright = position == (mList.size() - 1) ? dp12 : 0;
        layout.setPadding(paddingleft, dp10, paddingright, dp10);
        final StoreInfoSpecialBean.StoreVoucherListBean bean = mList.get(position);
        if (null != bean) {
            holder.tvTemplatePrice.setText(String.valueOf(bean.getTemplatePrice()));
            // The limit amount is compared as a string. "0", "0.0" or "0.00" show the limit text,
            // or a default label when that is empty. Any other value, such as "100", is placed
            // inside the threshold label.
            if ("0".equals(bean.getLimitAmount()) || "0.0".equals(bean.getLimitAmount()) || "0.00".equals(bean.getLimitAmount())){
                holder.tvFullReduction.setText(TextUtils.isEmpty(bean.getLimitAmountText())?"无金额门槛":bean.getLimitAmountText());
            } else {
                holder.tvFullReduction.setText("满" + bean.getLimitAmount() + "可用");
            }

            // Both branches set every styled view, so a recycled row never keeps colors or
            // visibility from the other state.
            if ("1".equals(bean.getMemberIsReceive())) {
                holder.bgLeft.setBackgroundResource(R.mipmap.store_ticket_bg_left_g);
                holder.tvDiscountCoupon.setTextColor(Color.parseColor("#CCCCCC"));
                holder.tvTemplatePrice.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvTemplatePriceLeft.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvFullReduction.setTextColor(Color.parseColor("#FFFFFF"));
                holder.clickToReceive.setVisibility(View.INVISIBLE);
                holder.bgRight.setBackgroundResource(R.mipmap.store_ticket_bg_right_gray);
            } else {
                holder.bgRight.setBackgroundResource(R.mipmap.store_ticket_bg_right);
                holder.clickToReceive.setVisibility(View.VISIBLE);
                holder.tvFullReduction.setTextColor(Color.parseColor("#FFB9A9"));
                holder.tvTemplatePrice.setTextColor(Color.parseColor("#FFF0CC"));
                holder.tvTemplatePriceLeft.setTextColor(Color.parseColor("#FFF0CC"));
                holder.tvDiscountCoupon.setTextColor(Color.parseColor("#FF4558"));
                holder.bgLeft.setBackgroundResource(R.mipmap.store_ticket_bg_left);
            }

            // The listener sits on the whole root frame, not only the receive image;
            // already-received vouchers return without a request.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("1".equals(bean.getMemberIsReceive())) return;
                    receiveCoupon(bean.getTemplateId(), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        View bgLeft;
        View bgRight;
        TextView tvTemplatePrice;
        TextView tvTemplatePriceLeft;
        TextView tvFullReduction;
        ImageView clickToReceive;
        TextView tvDiscountCoupon;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * String.valueOf and + "" turn a null token or template id into the text "null" instead of
     * failing.
     */
    public void receiveCoupon(String templateId, final int position) { //领取优惠券
        showLoadingDialog(context);
        String url = YSConstantUrl.URL_POST_GET_COUPON_URL;//请求网络
        Map<String, String> map = new HashMap<>();
        map.put("token", String.valueOf(token));
        map.put("templateId", templateId + "");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                // If the host activity is finishing, the callback stops before touching the
                // dialog, toast or list.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return; //防止奔溃
                }
                dissMissLoadingDialog();
                TToast.showShort(context, "领取成功");
                // Uses the position captured at bind time, sets the received flag to "1", and
                // rebinds all rows so the grey style appears.
                StoreInfoSpecialBean.StoreVoucherListBean bean = mList.get(position);
                bean.setMemberIsReceive("1");
                mList.set(position, bean);
                notifyDataSetChanged();
            }

            @Override
            public void fail(String errorMessage) {
                dissMissLoadingDialog();
                // String.valueOf shows "null" rather than throwing when no message arrives.
                TToast.showShort(context, String.valueOf(errorMessage));
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(context, "操作失败");
            }

        }, map);
    }

    /**
     * Does nothing for a null context or a finishing activity; any exception while building or
     * showing the dialog is swallowed.
     */
    protected void showLoadingDialog(Context context) {
        try {
            if (null == context) {//防止奔溃
                return;
            } else {
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                }
            }
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                return;
            }

            customProgressDialog = CustomProgressDialog.createDialog(context);
            customProgressDialog.setMessage("");
            customProgressDialog.setCanceledOnTouchOutside(false);
            // Back can cancel the dialog but a touch outside it cannot.
            customProgressDialog.setCancelable(true);

            if (!((Activity) context).isFinishing()) {
                customProgressDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses only a dialog that is currently showing, and skips it entirely once the activity
     * is finishing; exceptions are swallowed.
     */
    protected void dissMissLoadingDialog() {
        try {
            if (null == context) {//防止奔溃
                return;
            } else {
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing()) {
                        return; //防止奔溃
                    }
                }
            }
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

}
