/*
 * Shows an invitation list in a RecyclerView, one VipInviteVipItemBean per row, and lets the
 * viewer phone or text each invited member. onCreateViewHolder inflates the row and MyViewHolder
 * binds its views. onBindViewHolder fills the name, registration time, invite progress and avatar,
 * and wires the phone and SMS buttons. The SMS path builds a message, shows it in a SendSMSDialog
 * and, on confirmation, posts a send request. A successful reply marks the bean, redraws the list
 * and calls the OnSendSmsStatus listener.
 */
package net.selrozo.b2b2c.android.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.VipInviteVipItemBean;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.SendSMSDialog;

public class VipInviteVipAdapter extends RecyclerView.Adapter<VipInviteVipAdapter.MyViewHolder> {

    /**
     * Used for inflating, toasts, image loading and permission checks; checkReadPermission also
     * casts it to Activity.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Rows in display order. setData may swap in the caller's own list object, so later edits to
     * that list show here after the next notify.
     */
    private List<VipInviteVipItemBean> list;
    private int memberType;
    private boolean isMaster;
    /**
     * Inserted into the SMS text; null leaves the name part out.
     */
    private String masterName;
    /**
     * Supplies the token sent with SMS requests and the mobile number quoted in the message.
     */
    private MyShopApplication application;
    private OnSendSmsStatus onSendSmsStatus;

    public VipInviteVipAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
        application = (MyShopApplication.getInstance());
    }

    /**
     * Appends to the current rows. Null or empty input is ignored and triggers no redraw.
     */
    public void addData(List<VipInviteVipItemBean> list) {
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Keeps the given list itself, not a copy. Null or empty input leaves the old rows shown, so
     * this cannot clear the list.
     */
    public void setData(List<VipInviteVipItemBean> list) {
        if (list != null && list.size() > 0) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_vip_invite_vip, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // isSending is read once here and captured by the SMS click handler, which keeps this
        // value until the row is bound again.
        final VipInviteVipItemBean bean = list.get(position);
        final boolean isSending = bean.isSending();
        changeWidgetState(!isSending,holder.smsImage,holder.masterSMS,holder.smsTv);

        // The phone and SMS area is made visible on every bind; nothing in this adapter hides it.
        if(holder.masterShow.getVisibility() == View.GONE){
            holder.masterShow.setVisibility(View.VISIBLE);
        }

        holder.masterPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty mobile number stops the call with a toast instead of dialing.
                if(TextUtils.isEmpty(bean.getMobile())){
                    TToast.showShort(context,"未获取到手机号");
                    return;
                }
                call(bean.getMobile());
            }
        });
        holder.masterSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks another message for a row whose bean reported sending at bind time; the
                // toast says one was already sent today.
                if(isSending){
                    TToast.showShort(context,"当天已发送短信");
                    return;
                }
                if(TextUtils.isEmpty(bean.getMobile())){
                    TToast.showShort(context,"未获取到手机号");
                    return;
                }

                // Example: with masterName X, a total of 5 and app mobile M, the placeholders
                // become "（X）", "5" and "M". With masterName null the first one is empty, so no
                // parentheses appear.
                final String phone = String.format("我是您的培训老师%s，邀请%s位小伙伴注册" +
                        "示例商城APP，就可成为示例商城店主，有问题可以加我微信%s" +
                        "手机号同步", masterName == null ? "" : "（" + masterName + "）",
                        String.valueOf(bean.getInviteTotalCount()),application.getMobile());
                final SendSMSDialog sendSMSDialog = new SendSMSDialog(context);
                sendSMSDialog.setOnDialogClickListener(new SendSMSDialog.OnDialogClickListener() {
                    @Override
                    public void onOk() {
                        // These guards abandon the send when there is no application or the
                        // hosting BaseActivity reports it is destroyed; the dialog is then left as
                        // it was.
                        if (application == null){
                            return;
                        }
                        if (context instanceof  BaseActivity && ((BaseActivity) context).isAcDestory()){
                            return;
                        }
                        if(sendSMSDialog != null && sendSMSDialog.isShowing()){
                            sendSMSDialog.dismiss();
                        }
                        // Request body: the session token, send type "2" and the receiving
                        // member's id as text.
                        Map<String,String> param = new HashMap<>();
                        param.put("token",application.getToken());
                        param.put("sendType","2");
                        param.put("receiveMemberId",""+bean.getMemberId());
                        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_URL_SEND_MESSAGE, new BeanCallback<String>(){
                            @Override
                            public void response(String data) {
                                // The reply can arrive after the screen is gone, so the destroyed
                                // check is repeated before touching the UI.
                                if (context instanceof  BaseActivity && ((BaseActivity) context).isAcDestory()){
                                    return;
                                }
                                TToast.showShort(context,"发送成功");
                                // Marks the bean as messaged. notifyDataSetChanged then rebinds
                                // every row, re-reading isSending from the beans.
                                bean.setMessageSendType("1");
                                // If the bean is no longer in list, index is -1 and the set is
                                // skipped.
                                int index = list.indexOf(bean);
                                if (index >= 0) {
                                    list.set(index,bean);
                                }
                                notifyDataSetChanged();
                                if(onSendSmsStatus != null){
                                    onSendSmsStatus.success();
                                }
                            }
                        },param);
                    }
                });
                // The dialog is shown first, and its title, which carries the message text, is set
                // afterwards.
                sendSMSDialog.show();
                sendSMSDialog.setTitle(phone);
            }
        });


        holder.name.setText(String.valueOf(bean.getMemberName()));
        holder.time.setText(String.format("注册时间：%s",bean.getRegisterTime()));


            // A member with a positive type and distributor flag 1 is reported as already
            // upgraded; everyone else sees how many invites remain.
            if(bean.getMemberType() > 0 && bean.getIsDistributor() == 1){
                holder.number.setText(Html.fromHtml("邀VIP <font color='#333333'>" + bean.getInviteCount() + "</font> 人" +  "，已经升级为店主"));
            }else {
                // Remaining invites are total minus current, floored at zero. Total 5 and count 2
                // show 3; count 7 shows 0 rather than -2.
                holder.number.setText(Html.fromHtml("邀VIP <font color='#333333'>" + bean.getInviteCount() + "</font> 人" +
                        "，还差 <font color='#333333'>" + (bean.getInviteTotalCount() - bean.getInviteCount() < 0 ? 0 : bean.getInviteTotalCount() - bean.getInviteCount() ) + "</font> 人成为店主"));
            }



        // The avatar loads asynchronously, and a failed load falls back to the default head icon.
        Glide.with(context).load(bean.getAvatar()).error(R.drawable.icon_material_head).into(holder.head);
        // The divider is hidden under the last row and restored on every other row, since recycled
        // holders may carry either state.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without CALL_PHONE permission the number is only opened in the dialer; with it, the call is
     * placed directly. Any exception from either path is caught and dropped, so the click then has
     * no visible effect.
     */
    private void call(String tel) {
        try {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                PhoneUtils.dial(tel);
            } else {
                PhoneUtils.call(tel);
            }
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list. In the shown code, the constructor and setData keep list
        // non-null.
        return list == null ? 0 : list.size();
    }


    /**
     * Returns the live list, not a copy; changing it needs a notify call before the screen
     * updates.
     */
    public List<VipInviteVipItemBean> getData(){
        return list;
    }

    /**
     * ButterKnife.bind fills these annotated fields through
     * VipInviteVipAdapter$MyViewHolder_ViewBinding, so every id listed here must exist in
     * item_vip_invite_vip.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_vip_list_img_user_head)
        CircleImageView head;
        @BindView(R.id.item_vip_list_tv_name)
        TextView name;
        @BindView(R.id.item_vip_list_tv_time)
        TextView time;
        @BindView(R.id.item_vip_list_tv_number)
        TextView number;
        @BindView(R.id.item_vip_list_line)
        View line;
        @BindView(R.id.ll_top_layout)
        View topLayout;
        @BindView(R.id.tv_top_vip)
        TextView tvTop;
        @BindView(R.id.call_phone)
        View callPhone;
        @BindView(R.id.master_show)
        View masterShow;
        @BindView(R.id.master_phone)
        FrameLayout masterPhone;
        @BindView(R.id.master_sms)
        FrameLayout masterSMS;
        @BindView(R.id.sms_img)
        ImageView smsImage;
        @BindView(R.id.sms_tv)
        TextView smsTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private int count;
    private boolean hasData;
    public void setCount(int count) {
        this.count = count;
    }
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
    public void setIsMaster(boolean isMaster){
        this.isMaster = isMaster;
    }

    /**
     * Returns true when the permission is already granted. Otherwise it starts the system request
     * with requestCode and returns false at once; the user's answer arrives later in the
     * Activity's result callback. context must be an Activity here, or the cast throws.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean permissionFlag = true;
        boolean permissionState = ContextCompat.checkSelfPermission(context,
                permission) == PackageManager.PERMISSION_GRANTED;
        if (!permissionState) {
            // 还未授予权限，请求权限
            ActivityCompat.requestPermissions((Activity) context, new String[] {permission}, requestCode);
            permissionFlag = false;
        }
        return permissionFlag;
    }

    public void setMasterName(String masterName){
        this.masterName = masterName;
    }

    /**
     * 修改组件状态
     * @param isEnable 若true，可用，颜色为原色，若false，不可用，颜色为灰色
     */
    private void changeWidgetState(boolean isEnable , ImageView imageView , View view , TextView textView) {
        // Returns unchanged when view or textView is null. imageView is not checked, so callers
        // must pass a non-null one.
        if (view == null || textView == null) {
            return;
        }
        if(isEnable){
            textView.setTextColor(Color.parseColor("#F34B48"));
            view.setBackgroundResource(R.drawable.vip_invite_vip_call);
            imageView.setImageResource(R.mipmap.vip_sms);
        }else {
            textView.setTextColor(Color.parseColor("#bbbbbb"));
            view.setBackgroundResource(R.drawable.vip_invite_vip_gray);
            imageView.setImageResource(R.mipmap.sms_gray);
        }
    }

    /**
     * 设置短信发送结果回调
     * @param onSendSmsStatus 回调
     */
    public void setOnSendSmsStatus(OnSendSmsStatus onSendSmsStatus){
        // Replaces any earlier listener; passing null turns the callback off.
        this.onSendSmsStatus = onSendSmsStatus;
    }

    /**
     * 短信发送成功回调接口
     */
    public interface OnSendSmsStatus{
        /**
         * Called after each successful send reply, once the list has been told to redraw.
         */
        void success();
    }
}
