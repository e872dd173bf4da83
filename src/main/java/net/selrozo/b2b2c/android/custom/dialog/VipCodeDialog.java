/*
 * Full-screen dialog that shows a trainer's QR code image and a greeting, with buttons to copy a
 * code or a WeChat number. ButterKnife binds the views in onCreate; they are unbound on dismiss
 * when a dismiss listener has been set, and bound again in onStart. setImage and
 * setVipDialogTitleName therefore work only while the views are bound. setImage splits a
 * comma-separated string into the image url, a size pair and a WeChat id, and onViewClicked
 * reports taps through the two listener interfaces, passing the parsed url or a numeric code.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.android.util.LoadImage;

public class VipCodeDialog extends Dialog {
    Context context;

    TextView vipDialogTitleName;
    TextView vipDialogTitleText1;
    TextView vipDialogTitleText2;
    TextView vipDialogCopyCode;
    SimpleDraweeView vipDialogTeacherCode;
    RelativeLayout vipDialogTeacherCodeRl;
    TextView vipDialogCopyWechatNum;
    TextView vipDialogDismiss;
    ImageView vipDialogClose;
    private int width;
    private int height;
    /**
     * Parts of the string given to setImage. url holds the first part and is what a copy-code tap
     * reports, and it stays null until setImage runs.
     */
    private String[] split;
    private Unbinder mUnbinder;
    private String url;

    public VipCodeDialog(Context context) {
        super(context, R.style.NormalDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_vip_fg_dialog);

        // The window is sized to the full screen and dims what lies behind it by 0.8.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        params.dimAmount = 0.8f;
        params.width = ScreenUtil.getScreenSize(context).x;
        params.height = ScreenUtil.getScreenSize(context).y;
        getWindow().setAttributes(params);
        // Binding comes after setContentView because the views are looked up in the content that
        // call installs.
        mUnbinder = ButterKnife.bind(this);

    }

    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        // Unbinds when the dialog is dismissed; onStart binds the views again if it is shown anew.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mUnbinder != null) {
                    mUnbinder.unbind();
                    mUnbinder = null;
                }
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On first show onCreate has already bound the views, so this only rebinds after a dismiss
        // has cleared mUnbinder.
        if (mUnbinder == null) {
            mUnbinder = ButterKnife.bind(this);
        }
    }

    /**
     * Must be called while the views are bound. Example: "img.png,300,300,abc" loads img.png,
     * makes the code area square because "300" equals "300" as text, and shows the WeChat copy
     * button.
     */
    public void setImage(String promoterCode) {
        // 0图片地址 ， 1二维码宽，2二维码高，3微信号
        if (TextUtils.isEmpty(promoterCode) || !promoterCode.contains(",")) {
            // A null, empty or comma-free value becomes four "-1" parts. The url is then empty so
            // the reminder toast shows, the equal size parts make the area square, and the WeChat
            // button is hidden.
            promoterCode = "-1,-1,-1,-1";
            split = promoterCode.split(",");
            url = "";
            ViewGroup.LayoutParams layoutParams = vipDialogTeacherCodeRl.getLayoutParams();
            width = layoutParams.width;
            height = layoutParams.height;
            if (split[1].equals(split[2])) {
                layoutParams.height = width;
                vipDialogTeacherCodeRl.setLayoutParams(layoutParams);
            }
            if (!TextUtils.isEmpty(url)) {
                LoadImage.loadRemoteImgDontAnimate(context, vipDialogTeacherCode, url);
            } else {
                Toast.makeText(context, "您的培训老师还没有上传微信二维码图片，赶紧去提醒他吧！", Toast.LENGTH_SHORT).show();
            }
            if (TextUtils.isEmpty(split[3]) || split[3].equals("-1")) {
                vipDialogCopyWechatNum.setVisibility(View.GONE);
            } else {
                vipDialogCopyWechatNum.setVisibility(View.VISIBLE);
            }
            vipDialogCopyCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            return;
        }

        // String.split drops trailing empty parts. So "img.png,300,300," yields three parts and
        // hides the WeChat button, and "img.png," yields one part and skips the size check.
        split = promoterCode.split(",");
        url = split[0];
        ViewGroup.LayoutParams layoutParams = vipDialogTeacherCodeRl.getLayoutParams();
        // width and height record the layout's own dimensions, not the parsed ones. The parsed
        // sizes are only compared as text, so "300" and "300.0" count as different.
        width = layoutParams.width;
        height = layoutParams.height;
        if (split.length > 2 && split[1].equals(split[2])) {
            layoutParams.height = width;
            vipDialogTeacherCodeRl.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(url)) {
            LoadImage.loadRemoteImgDontAnimate(context, vipDialogTeacherCode, url);
        } else {
            Toast.makeText(context, "您的培训老师还没有上传微信二维码图片，赶紧去提醒他吧！", Toast.LENGTH_SHORT).show();
        }
        if (split.length > 3 && !"-1".equals(split[3])) {//微信号为-1时不显示复制按钮
            vipDialogCopyWechatNum.setVisibility(View.VISIBLE);
        } else {
            vipDialogCopyWechatNum.setVisibility(View.GONE);
        }

        vipDialogCopyCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
    }

    /**
     * train_name must be non-null. For a non-vip user this hides the WeChat button, and a later
     * setImage call can show it again, so call order decides the final state.
     */
    public void setVipDialogTitleName(String train_name, String isvip) {
        if (TextUtils.equals("vip", isvip)) {
            if (train_name.contains("店铺") || train_name.contains("的店")) {
                vipDialogTitleName.setText("Hi，" + train_name);
            } else {
                vipDialogTitleName.setText("Hi，" + train_name + "的店铺：");
            }
        } else {
            if (train_name.contains("同学")) {
                vipDialogTitleName.setText("Hi，" + train_name + "：");
            } else {
                vipDialogTitleName.setText("Hi，" + train_name + "同学：");
            }
            vipDialogCopyWechatNum.setVisibility(View.GONE);
            vipDialogTitleText1.setText(R.string.vip_dialog_text3);
            vipDialogDismiss.setBackgroundResource(R.drawable.bg_round_white_16);
            vipDialogDismiss.setTextColor(context.getResources().getColor(R.color.nc_red));
        }
    }

    /**
     * Reached through the bound click listeners. Both listeners must be set before the matching
     * views are tapped. The WeChat and dismiss views share onVipCopyNumListener and are told apart
     * by 1 and 2.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_dialog_copy_code:
                onVipCopyCodeListener.onClick(url);
                break;
            case R.id.vip_dialog_copy_wechat_num:
                onVipCopyNumListener.onClick(1);
                break;
            case R.id.vip_dialog_dismiss:
                onVipCopyNumListener.onClick(2);
                break;
            case R.id.vip_dialog_close:
                dismiss();
                break;
        }
    }

    public interface OnVipCopyCodeListener {
        void onClick(String str);
    }

    OnVipCopyCodeListener onVipCopyCodeListener;

    public void setOnCopyCodeClickListener(OnVipCopyCodeListener onVipCopyCodeListener) {
        this.onVipCopyCodeListener = onVipCopyCodeListener;
    }

    public interface OnVipCopyNumListener {
        void onClick(int number);
    }

    OnVipCopyNumListener onVipCopyNumListener;

    public void setOnCopyNumClickListener(OnVipCopyNumListener onVipCopyNumListener) {
        this.onVipCopyNumListener = onVipCopyNumListener;
    }
}
