/*
 * Offers a bottom-sheet dialog that shares a material video to WeChat or copies its link to the
 * clipboard. Views are bound in onCreate through the generated
 * ShareMaterialVideoDialog_ViewBinding, which routes all three taps to onViewClicked. setShareData
 * must be called before either share row is tapped, because onViewClicked reads the
 * invitation-tagged link and the material item that setShareData stores.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.tools.ShareHelper;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class ShareMaterialVideoDialog extends Dialog {
    /**
     * Package-visible so the generated binding class can assign them.
     */
    LinearLayout mLlWx;
    LinearLayout mLlCopy;
    TextView mTvCancel;
    private Activity mContext;
    private String shareUrl;
    private OnAnyItemClickListener listener;
    private MaterialItemBean mMaterialItemBean;

    public ShareMaterialVideoDialog(Activity context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_material_video);
        // Must follow setContentView, because binding finds its views in the content just set.
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                dismiss();
                // The title is a fixed prefix, then 有人 for an empty member name or "@" plus the
                // name, then a fixed suffix. A name of abc gives 快来看看@abc在示例商城发布的视频.
                String shareTitle = "快来看看";
                if (mMaterialItemBean.getMemberName().isEmpty()) {
                    shareTitle += "有人";
                } else {
                    shareTitle += "@" + mMaterialItemBean.getMemberName();
                }
                shareTitle += "在示例商城发布的视频";
                String shareDesc = mMaterialItemBean.getMaterialBody();
                UMVideo video = new UMVideo(shareUrl);
                video.setTitle(shareTitle);
                video.setDescription(shareDesc);
                // A thumbnail is attached only when the item has a video image URL; otherwise the
                // video is shared without one.
                if (!TextUtils.isEmpty(mMaterialItemBean.getVideoImage())) {
                    String videoImageUrl = mMaterialItemBean.getVideoImage();
                    UMImage image = new UMImage(mContext, videoImageUrl);
                    video.setThumb(image);
                }
                // A reported success requests the share reward. The item listener below is called
                // right after the share is handed to ShareHelper, whether or not success is later
                // reported.
                ShareHelper.shareUMVideo(mContext, SHARE_MEDIA.WEIXIN, video, shareDesc, new ShareHelper.ShareListener() {
                    @Override
                    public void success() {
                        //分享成功
                        CommonUtil.shareReward(getContext(), MyShopApplication.getInstance());
                    }
                });
                if (listener != null) {
                    listener.onAnyItemClick();
                }
                break;
            case R.id.ll_copy:
                dismiss();
                //复制地址到剪切板
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clip = ClipData.newPlainText(null, shareUrl);
                // The clip carries no label; only the link text is placed on the clipboard.
                clipboardManager.setPrimaryClip(clip);
                TToast.showShort(mContext, "复制成功");
                if (listener != null) {
                    listener.onAnyItemClick();
                }
                break;
            case R.id.tv_cancel:
                // Cancel only dismisses; the listener is notified only for the share and copy
                // rows.
                dismiss();
                break;
        }
    }

    public void setShareData(String url, MaterialItemBean mMaterialItemBean) {
        //带邀请码的分享链接
        if (url.contains("?")) {
            // Uses & when the link already has a query string and ? otherwise. For example, v?id=5
            // becomes v?id=5&invitationCode= followed by the app's code, while v becomes
            // v?invitationCode= plus the code.
            shareUrl = url + "&invitationCode=" + MyShopApplication.getInstance().getInvitationCode();
        } else {
            shareUrl = url + "?invitationCode=" + MyShopApplication.getInstance().getInvitationCode();
        }
        this.mMaterialItemBean = mMaterialItemBean;
    }

    public interface OnAnyItemClickListener {
        void onAnyItemClick();
    }

    public void setOnAnyItemClickListener(OnAnyItemClickListener listener) {
        this.listener = listener;
    }
}
