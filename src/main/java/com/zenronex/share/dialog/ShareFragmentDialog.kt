/*
 * Shows a bottom share dialog that loads share data for an id and type, builds an off-screen
 * poster from it, and sends either a mini-program card to the WEIXIN platform or a bitmap of the
 * poster to WEIXIN_CIRCLE. Callers create it through newInstance, which stores the id, the type
 * and the live extras as arguments. initView reads them back, asks the activity-scoped
 * ShareViewModel for data, builds a first poster at once and rebuilds it whenever a successful
 * result arrives. The shareInfo and posterView fields carry the latest data and poster from the
 * observer to the click handlers. Every share result goes to shareListener, which shows a toast.
 */
package com.zenronex.share.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.base.appContext
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.share.data.ShareInfoData
import com.zenronex.share.databinding.DialogFragmentShareBinding
import com.zenronex.share.R
import com.zenronex.share.viewmodel.ShareViewModel
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin

/**
 * Relies on the base class to inflate DialogFragmentShareBinding into mViewBind before initView
 * runs, since initView and the share methods all read it.
 */
class ShareFragmentDialog : BaseDialogFragment<DialogFragmentShareBinding>() {

    override fun getStyle() = dialogStyle

    /**
     * The style comes from the base module's R class, not this module's R.
     */
    private val dialogStyle = com.zenronex.R.style.dialog_fragment_base_style_navigation_white


    /**
     * Scoped to the activity, so it shares one ShareViewModel with other screens of the same
     * activity. The first access must come after the fragment is attached, or requireActivity
     * throws.
     */
    private val viewModel: ShareViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner)[ShareViewModel::class.java]
    }

    companion object {
        const val SHARE_ID = "SHARE_ID"
        const val SHARE_TYPE = "SHARE_TYPE"

        /**
         * Every parameter defaults to null, and a null value is stored as a null string entry. The
         * live avatar, title and view count are stored only for type "2".
         */
        fun newInstance(
            shareId: String? = null,
            shareType: String? = null,
            liveAvatar: String? = null,
            liveTitle: String? = null,
            liveLookNum: String? = null,
        ): ShareFragmentDialog {
            val shareDialog = ShareFragmentDialog()
            val bundle = Bundle()
            bundle.putString(SHARE_ID, shareId)
            bundle.putString(SHARE_TYPE, shareType)
            // For example, newInstance("9", "1", "a", "b", "c") stores only the id and type; the
            // three live values are dropped.
            if ("2" == shareType) {
                bundle.putString("liveAvatar", liveAvatar)
                bundle.putString("liveTitle", liveTitle)
                bundle.putString("liveLookNum", liveLookNum)
            }
            shareDialog.arguments = bundle
            return shareDialog
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The three live fields stay null unless the type argument is "2".
     */
    private var shareType: String? = null
    private var shareId: String? = null
    private var shareLiveAvatar: String? = null
    private var shareLiveTitle: String? = null
    private var shareLiveLookNum: String? = null
    /**
     * Starts as null and is replaced only by a successful, non-null result from the view model.
     */
    private var shareInfo: ShareInfoData? = null

    override fun initView(savedInstanceState: Bundle?) {
        shareId = arguments?.getString(SHARE_ID)
        shareType = this.arguments?.getString(SHARE_TYPE)
        if ("2" == shareType) {
            shareLiveTitle = this.getArguments()?.getString("liveTitle")
            shareLiveAvatar = this.getArguments()?.getString("liveAvatar")
            shareLiveLookNum = this.getArguments()?.getString("liveLookNum")
        }
        // Both arguments are required here: a dialog created without an id or a type throws at
        // this call.
        viewModel.getShareInfo(shareType!!, shareId!!)

        // Builds a poster before any data arrives, so the moments-share button always has a view
        // to capture.
        posterView = createPoster(shareInfo)
        // The observer is tied to the fragment's lifecycle. Failed or empty results leave the
        // previous shareInfo and poster in place.
        viewModel.shareInfoData.observe(this) {
            if (it.isSuccess) {
                if (it.data != null) {
                    shareInfo = it.data
                    posterView = createPoster(it.data!!)
                }
            }
        }

        // The mini-program share runs only once data has loaded. The dialog closes either way.
        mViewBind.clShareWechat.setOnClickListener {
            shareInfo?.let { it1 -> shareMINApp(it1) }
            dismiss()
        }
        // Captures whatever poster exists at click time, which is the data-less one if no result
        // has arrived yet.
        mViewBind.clShareCircleFriends.setOnClickListener {
            shareCircleFriend()
            dismiss()
        }
        mViewBind.vShareBackground.setOnClickListener {
            dismiss()
        }
        mViewBind.tvCancelShare.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The poster is never attached to a window, so this capture depends on createPoster having
     * measured and laid it out. Only the ll_share_poster child is turned into the bitmap.
     */
    private fun shareCircleFriend() {
        val bitmap = ImageUtils.view2Bitmap(posterView?.findViewById<LinearLayout>(R.id.ll_share_poster))
        val image = UMImage(mViewBind.root.context, bitmap)
        image.compressStyle = UMImage.CompressStyle.QUALITY
        ShareAction(activity)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .setCallback(shareListener)
            .withMedia(image)
            .share()
    }

    private var posterView: View? = null

    /**
     * Inflates the poster without a parent and fills it by share type. The main image is a square
     * whose side is the screen width minus 90dp: on a 1080px screen at density 3, that is 1080 -
     * 270 = 810, so the image is 810x810.
     */
    private fun createPoster(shareInfo: ShareInfoData?): View {
        val shareView: View = LayoutInflater.from(activity).inflate(R.layout.share_poster_layout, null)
        val posterWidth = ScreenUtils.getScreenWidth(mViewBind.root.context) - SizeUtils.dp2px(90f)
        val posterHeight = posterWidth

        val unLoginTitleView = shareView.findViewById<TextView>(R.id.share_un_login_title)
        val posterHeadLayout = shareView.findViewById<ConstraintLayout>(R.id.share_poster_head)
        val liveQrGuideView = shareView.findViewById<TextView>(R.id.live_qr_guide)
        val sharePhotoView = shareView.findViewById<ImageView>(R.id.share_photo)
        val shareTitleView = shareView.findViewById<TextView>(R.id.share_title)
        val shareDescView = shareView.findViewById<TextView>(R.id.share_desc)
        val shareContentView = shareView.findViewById<TextView>(R.id.share_content)
        val productPriceView = shareView.findViewById<TextView>(R.id.share_product_price)
        val dayPriceView = shareView.findViewById<TextView>(R.id.share_day_price)
        val shareQrView = shareView.findViewById<ImageView>(R.id.share_qr)
        val shareImgView = shareView.findViewById<ImageView>(R.id.share_img)
        // The image size is set before measuring so the measured poster includes the square
        // image.
        val layoutParams: ViewGroup.LayoutParams = shareImgView.layoutParams
        layoutParams.width = posterWidth
        layoutParams.height = posterHeight
        shareImgView.layoutParams = layoutParams


        // Type "1" shows a product with prices, and type "2" shows the live QR guide and hides the
        // prices. Type "3" and any other value keep the layout's own defaults.
        when (shareType) {
            "1" -> {
                // A logged-in user gets a header with their avatar, nickname and the goods slogan.
                // Otherwise the header is hidden and the slogan moves to the standalone title.
                if (CacheUtil.isLogin()) {
                    Glide.with(mViewBind.root.context)
                        .load(CacheUtil.getUser()?.avatar)
                        .apply(
                            RequestOptions().transforms(
                                RoundedCorners(
                                    ScreenUtils.dp2PxInt(
                                        context,
                                        12f
                                    )
                                )
                            )
                        )
                        .placeholder(com.zenronex.R.mipmap.skeleton_product_bg)
                        .into(sharePhotoView)
                    shareTitleView.text = CacheUtil.getUser()?.nickName
                    shareDescView.text = shareInfo?.goodsSlogan
                    unLoginTitleView.visibility = View.GONE
                    posterHeadLayout.visibility = View.VISIBLE
                } else {
                    unLoginTitleView.text = shareInfo?.goodsSlogan
                    unLoginTitleView.visibility = View.VISIBLE
                    posterHeadLayout.visibility = View.GONE
                }
                // Both prices are shown for type "1" whether or not the user is logged in.
                productPriceView.text = shareInfo?.activityPrice
                dayPriceView.text = shareInfo?.goodsPrice
                productPriceView.visibility = View.VISIBLE
                dayPriceView.visibility = View.VISIBLE
            }
            "2" -> {
                liveQrGuideView.visibility = View.VISIBLE
                productPriceView.visibility = View.GONE
                dayPriceView.visibility = View.GONE
            }
            "3" -> {

            }
        }

        // The content text, main image and QR code are filled only when data is present; with null
        // data these views keep their layout defaults.
        if (shareInfo != null) {
            shareContentView.text = shareInfo.title
            Glide.with(mViewBind.root.context)
                .load(shareInfo.imageURL)
                .apply(
                    RequestOptions().transforms(
                        RoundedCorners(
                            ScreenUtils.dp2PxInt(
                                context,
                                12f
                            )
                        )
                    )
                )
                .placeholder(com.zenronex.R.mipmap.skeleton_product_bg)
                .into(shareImgView)
            Glide.with(mViewBind.root.context)
                .load(shareInfo.qr)
                .into(shareQrView)
        }

        // 对view进行显示测量
        shareView.measure(0, 0)
        // 对分享的view进行布局,从0,0的位置显示，大小为自身的大小
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
        // The returned view is laid out at the size it asked for under unspecified measure specs,
        // and that is the size view2Bitmap captures later.
        return shareView
    }

    /**
     * Sends a mini-program card with a local thumbnail. Its title, page path and target user name
     * all come from the loaded share data.
     */
    private fun shareMINApp(shareInfo: ShareInfoData) {
        val userId = CacheUtil.getUser()?.userId
        val umMin = UMMin("http://mobile.umeng.com/social")
        umMin.setThumb(UMImage(mViewBind.root.context, R.mipmap.share_wechat_icon))//小程序消息封面图片
        umMin.setTitle(shareInfo.title) //小程序消息title
        umMin.path = "pagesA/goodsDetails/index?sid=${userId}&commonId=${shareId}"//小程序页面路径
        umMin.path = shareInfo.path//小程序页面路径
        umMin.userName = shareInfo.userName//小程序原始id

        // The share needs the hosting activity, and its outcome is reported through shareListener.
        ShareAction(activity)
            .withMedia(umMin)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share()
    }

    /**
     * Each callback shows a long toast through appContext, which stays valid after the dialog has
     * dismissed itself right after starting the share.
     */
    private val shareListener = object : UMShareListener {
        /**
         * @desc 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA) {
            Toast.makeText(appContext, "开始分享", Toast.LENGTH_LONG).show()
        }

        /**
         * @desc 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(appContext, "分享成功", Toast.LENGTH_LONG).show()
        }

        /**
         * @desc 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            // When the throwable has no message, Kotlin's string concatenation appends the text
            // "null".
            Toast.makeText(appContext, "分享失败" + t.message, Toast.LENGTH_LONG).show()
        }

        /**
         * @desc 分享取消的回调
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(appContext, "分享取消", Toast.LENGTH_LONG).show()
        }
    }
}
