/*
 * Bottom-anchored, full-width share sheet for an article. setShareData must be called before any
 * button is tapped, because every tap first reads the stored article detail to build a web share
 * payload: a title naming the author, a title-plus-summary description, a banner thumbnail, and a
 * link carrying the article id and invitation code. WeChat and WeChat Moments pass that payload to
 * ShareHelper, copy puts the link on the clipboard, and cancel only closes.
 */
package net.selrozo.b2b2c.android.ui.community.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleDetailBean;
import net.selrozo.b2b2c.android.ui.good.material.tools.ShareHelper;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class ShareArticleDialog extends Dialog {
    @BindView(R.id.ll_wx)
    LinearLayout mLlWx;
    @BindView(R.id.ll_wx_circle)
    LinearLayout mLlWxCircle;
    @BindView(R.id.ll_copy)
    LinearLayout mLlCopy;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    /**
     * Activity used for the thumbnail image, the clipboard service, sharing and the toast.
     */
    private Activity mContext;
    private GetArticleDetailBean articleDetail;

    public ShareArticleDialog(Activity context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_article);
        // Binding must follow setContentView, since the bound views are looked up in the dialog's
        // content.
        ButterKnife.bind(this);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @OnClick({R.id.ll_wx, R.id.ll_wx_circle, R.id.ll_copy, R.id.tv_cancel})
    public void onViewClicked(View view) {
        String nickName = articleDetail.getAdvertorialArticleVo().getAuthorName();
        // An empty or null author name falls back to a fixed placeholder word; otherwise an author
        // named "abc" becomes "@abc".
        nickName = TextUtils.isEmpty(nickName) ? "有人" : ("@" + nickName);
        String shareTitle = "快来看看" + nickName + "在示例商城发布的心得";
        // The article id is appended straight onto CommonUtil.shareUrl with no separator, followed
        // by the invitation code parameter.
        String shareMsg = articleDetail.getAdvertorialArticleVo().getTitle() + " " + articleDetail.getAdvertorialArticleVo().getSummary();

        //创建分享内容
        UMWeb web = new UMWeb(CommonUtil.shareUrl + articleDetail.getAdvertorialArticleVo().getArticleId() + "&invitationCode="+MyShopApplication.getInstance().getInvitationCode());
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(mContext, articleDetail.getAdvertorialArticleVo().getBannerImage()));
        web.setDescription(shareMsg);

        // The payload is built before the branch, so cancel also needs share data to be set.
        switch (view.getId()) {
            case R.id.ll_wx:
                dismiss();
                ShareHelper.shareUMWeb(mContext, SHARE_MEDIA.WEIXIN, web, shareMsg);
                break;
            case R.id.ll_wx_circle:
                dismiss();
                ShareHelper.shareUMWeb(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, web, shareMsg);
                break;
            case R.id.ll_copy:
                dismiss();
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Rebuilds the same link as the share payload, so any change to the link must be
                // made in both places.
                ClipData clipData = ClipData.newPlainText(null, CommonUtil.shareUrl + articleDetail.getAdvertorialArticleVo().getArticleId() + "&invitationCode="+MyShopApplication.getInstance().getInvitationCode());
                clipboardManager.setPrimaryClip(clipData);
                TToast.showShort(mContext, "复制成功");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setShareData(GetArticleDetailBean articleDetail) {
        this.articleDetail = articleDetail;
    }
}
