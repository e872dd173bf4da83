/*
 * Shows the detail of one product evaluation and lets the user delete it. The order id and the
 * product come in as intent extras, and the product's evaluateId drives every detail request.
 * Results come back through two view-model LiveData streams that createObserver watches. A
 * successful delete triggers a fresh detail request, and each detail result redraws the content,
 * the deleted-state text and the image grid. The parsed image URLs are kept both in the grid
 * adapter and in imgs, so a tapped thumbnail can open the full-screen viewer over the same list.
 */
package com.zenronex.order.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.baselibrary.widget.photoview.loader.GlideImageLoader
import com.zenronex.baselibrary.widget.photoview.viewer.PhotoViewer
import com.zenronex.baselibrary.widget.photoview.viewer.TransferConfig
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.order.R
import com.zenronex.order.adapter.EvaluationImgAdapter
import com.zenronex.order.databinding.ActivityOrderPublishEvaluationBinding
import com.zenronex.order.viewmodel.OrderViewModel
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * 订单商品评价详情
 */
class OrderProductEvaluationActivity : BaseActivity<ActivityOrderPublishEvaluationBinding>() {
    /**
     * 商品图片
     */
    private var productImg: String ? = null
    /**
     * 跳转过来的商品详情数据
     */
    private var productItem: GoodsItem? = null
    /**
     * 订单的orderId
     */
    private var orderId: String? = null
    /**
     * 评价id
     */
    private var evaluateId: String? = null

    /**
     * Image URLs for the full-screen viewer. They are set only when a detail result parses to at
     * least one URL, so before that a tap passes null.
     */
    private var imgs: List<String>? = null

    private val viewModel: OrderViewModel by viewModels()

    private lateinit var photoViewer: PhotoViewer

    private lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * Created with the activity so the click callback can be attached in initView before any data
     * arrives.
     */
    private val evaluationImgAdapter = EvaluationImgAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("args0")?:""
        val type = object : TypeToken<GoodsItem>() {}.type
        // The product comes in as a JSON string; a missing extra becomes an empty string, which
        // Gson turns into null, leaving productImg and evaluateId null.
        productItem = Gson().fromJson(intent.getStringExtra("args1") ?:"", type)
        Log.d("OrderPublishEvaluationActivity","productItem:$productItem")
        productItem?.let {
            productImg = it.goodsImageSrc
            evaluateId = it.evaluateId
        }
        // The retry callback of the load-state wrapper asks for the detail again through the
        // one-argument overload.
        loadsir = mViewBind.clEvaluationSkeletonScreen.loadServiceInit {
            evaluateId?.let {
                viewModel.getEvaluationDetail(it)
            }
        }
        initOnViewClick()

        skeletonScreen = Skeleton.bind(mViewBind.clEvaluationSkeletonScreen)
            .load(R.layout.skeleton_order_detail)
            .shimmer(false)
            .color(R.color.font_ffffff)
            .show()

        ZenronexImageLoad(this).loadImage(productImg, mViewBind.ivProductEvaluation, 8f)
        addLoadingObserve(viewModel)

        // The grid uses three columns, so thumbnails wrap into rows of three.
        skeletonScreen.hide()
        val layoutManager = GridLayoutManager(this, 3)
        mViewBind.rvEvaluationProduct.init(layoutManager, evaluationImgAdapter, false)
        evaluateId?.let {
            viewModel.getEvaluationDetail(it,false)
        }
        // photoViewer is assigned only after this callback is set. That works because the callback
        // reads it only on a tap, which comes after initView has finished.
        evaluationImgAdapter.imageClick = { index, imageView ->
            // 打开评价图片大图预览
            val config = TransferConfig.build().apply {
                setSourceUrlList(imgs)
                setMissPlaceHolder(R.mipmap.ic_cnr_logo)
                setErrorPlaceHolder(R.mipmap.ic_cnr_logo)
                setImageLoader(GlideImageLoader.with(applicationContext))
                setBackgroundColor(Color.parseColor("#000000"))
                setDuration(300)
                setOffscreenPageLimit(2)
                // The tapped adapter position selects the starting page, so imgs must hold the
                // same order as the adapter data.
                setNowThumbnailIndex(index)
                enableJustLoadHitPage(true)
                enableDragClose(true)
                enableDragHide(false)
                enableDragPause(false)
                enableHideThumb(false)
                enableScrollingWithPageChange(false)
                // Binding the recycler view and the tapped ImageView lets the viewer tie each page
                // to its thumbnail in the grid.
                bindRecyclerView(mViewBind.rvEvaluationProduct, imageView)
            }

            photoViewer.apply(config.create()).show()
        }
        photoViewer = PhotoViewer.getDefault(this)
    }


    private fun initOnViewClick() {
        mViewBind.ivBackEvaluation.setOnClickListener {
            finish()
        }
        // With no evaluateId the delete button does nothing, because no dialog is shown.
        mViewBind.tvDeleteEvaluation.setOnClickListener {
            evaluateId?.let {
                showDeleteEvaluationDialog(it)
            }
        }
    }
    /**
     * 显示删除评价确认对话框
     */
    private fun showDeleteEvaluationDialog(evaluationId : String) {
        val dialog = CustomDialog(this)
        dialog.setTitle("删除提示")
        dialog.setMultipleLinesContent("确认删除当前评价信息嘛？删除后不可再次提交评价。")
        // The labels are swapped relative to the listener slots. The cancel slot shows the confirm
        // text, so the deletion is placed in the cancel listener below.
        dialog.setOkText("取消")
        dialog.setCancelText("确认")
        dialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(dialog: CustomDialog) {
                dialog.dismiss()
                viewModel.deleteEvaluation(evaluationId)
            }
        })
        dialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(dialog: CustomDialog) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    override fun createObserver() {
        super.createObserver()

        // After a successful delete, the detail is requested again so the page can redraw from the
        // server's new state instead of changing views locally.
        viewModel.deleteEvaluation.observe(this) {
            if (it.isSuccess) {
                showToast("评价删除成功")
                evaluateId?.let {
                    viewModel.getEvaluationDetail(it,true)
                }
            }else {
                showToast(it.errorMsg)
            }
        }

        viewModel.evaluationDetailResult.observe(this) {
            if (it.isSuccess) {
                it.data?.let {
                    Glide.with(this)
                        .load(it.avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(mViewBind.ivEvaluationAvatar)

                    mViewBind.tvEvaluationNickname.text = it.createName
                    mViewBind.tvEvaluationTime.text = it.createId
                    val publishDate = it.publishDate
                    mViewBind.tvEvaluationTime.text = "$publishDate 发布  已匿名"
                    // Only "1" and "0" are handled. Any other delFlag leaves the content views as
                    // they were, while the avatar, name and time above are still updated.
                    if (it.delFlag == "1") {
                        //评价被删除了
                        mViewBind.tvEvaluationContent.visibility = View.GONE
                        mViewBind.tvDeleterEvaluationContent.visibility = View.VISIBLE
                        mViewBind.tvDeleterEvaluationContent.text = it.content
                        mViewBind.tvDeleteEvaluation.visibility = View.GONE
                        // A deleted evaluation hides both the grid and the delete button, so no
                        // second delete or image preview is possible.
                        mViewBind.rvEvaluationProduct.visibility = View.GONE
                    }else if (it.delFlag == "0") {
                        mViewBind.tvEvaluationContent.visibility = View.VISIBLE
                        mViewBind.tvDeleterEvaluationContent.visibility = View.GONE
                        mViewBind.tvEvaluationContent.text = it.content
                        mViewBind.tvDeleteEvaluation.visibility = View.VISIBLE
                        // An empty image string leaves the grid's visibility as it was. A string
                        // that parses to no URLs shows the grid but keeps the old adapter data.
                        if (it.image.isNotEmpty()) {
                            val imageUrls = parseImageUrls(it.image)
                            mViewBind.rvEvaluationProduct.visibility = View.VISIBLE
                            if (imageUrls.isNotEmpty()) {
                                // imgs and the adapter get separate copies of the same parsed
                                // list, so the viewer and the grid always match in order.
                                imgs = imageUrls.toMutableList()
                                evaluationImgAdapter.data = imageUrls.toMutableList()
                                evaluationImgAdapter.notifyDataSetChanged()
                            }

                        }
                    }
                }
            }else {
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * 解析图片url列表字符串
     * @param imageString 包含图片url的JSON数组字符串
     * @return 解析后的url列表，如果解析失败则返回空列表
     */
    private fun parseImageUrls(imageString: String): List<String> {
        // For example, ["a.jpg","b.jpg"] gives [a.jpg, b.jpg]. getString turns non-string elements
        // into their text form, and text that is not a JSON array throws, which the catch turns
        // into an empty list.
        return try {
            // 创建JSONArray对象并解析字符串
            val jsonArray = JSONArray(imageString)
            val urlList = mutableListOf<String>()

            // 遍历JSONArray，将每个元素添加到列表中
            for (i in 0 until jsonArray.length()) {
                urlList.add(jsonArray.getString(i))
            }

            urlList
        } catch (e: Exception) {
            // 如果解析失败，返回空列表
            emptyList()
        }
    }
}
