/*
 * Screen for writing and publishing an evaluation of one purchased goods item. initView reads an
 * order id and a JSON goods item from the intent, copies the item's image and ids into fields, and
 * sets up the load service, the image upload proxy and the skeleton. A text watcher limits the
 * input to 500 characters and updates the hint and the publish button. The publish click checks
 * the text, turns the uploaded image URLs into a JSON array and sends the request through the view
 * model. createObserver reacts to the results, and both back paths go through leavePage, which
 * asks before discarding anything typed or uploaded.
 */
package com.zenronex.order.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.baselibrary.widget.uploadimage.UploadImageProxy
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.order.R
import com.zenronex.order.databinding.ActivityOrderEvaluationBinding
import com.zenronex.order.model.PublishEvaluationRequest
import com.zenronex.order.viewmodel.OrderViewModel
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class OrderPublishEvaluationActivity : BaseActivity<ActivityOrderEvaluationBinding>() {

    private lateinit var skeletonScreen: ViewSkeletonScreen

    private val viewModel : OrderViewModel by viewModels()

    private lateinit var orderId: String
    private lateinit var productImg: String
    private var productItem: GoodsItem? = null
    private var commonId: String? = null
    private var spuId: String? = null
    private var skuId: String? = null
    private var publishEvaluationRequest: PublishEvaluationRequest? = null

    /**
     * Created on first use, which is proxy.initView() in initView; later getImageUrls calls read
     * from the same instance.
     */
    private val proxy: UploadImageProxy by lazy { UploadImageProxy(mViewBind.uivEvaluationContent, lifecycleScope) }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing order id becomes an empty string instead of null.
        orderId = intent.getStringExtra("args0") ?: ""
        val goodsItem = intent.getStringExtra("args1") ?: ""
        val type = object : TypeToken<GoodsItem?>() {}.type
        productItem = Gson().fromJson(goodsItem, type)
        Log.d("OrderPublishEvaluationActivity", "productItem:${productItem}")
        // The ids are set only when the item parsed, so without an item they stay null and the
        // publish click builds no request.
        productItem?.let {
            productImg = it.goodsImageSrc
            commonId = it.commonId
            spuId = it.itemSpuid
            skuId = it.dwSpecsId
        }
        // When the load service asks to reload, the order detail is requested again for this order
        // id.
        loadsir = mViewBind.clEvaluationSkeletonScreen.loadServiceInit {
           viewModel.getOrderDetail(orderId)
        }

        initOnViewClick()
        proxy.initView()

        // The skeleton is shown here and hidden again by the last line of initView.
        skeletonScreen = Skeleton.bind(mViewBind.clEvaluationSkeletonScreen)
            .load(R.layout.skeleton_order_detail)
            .shimmer(false)
            .color(R.color.font_ffffff)
            .show()
        ZenronexImageLoad(this).loadImage(productImg,mViewBind.ivProductEvaluation,8f)
        // The limit tip is visible only while the text is over 500 characters.
        mViewBind.tvEvaluationLimitTip.text = Html.fromHtml("最多输入<font color='#F21A34'>500字</font>，可以精简下哦",Html.FROM_HTML_MODE_LEGACY)
        mViewBind.tvEvaluationLimitTip.setTextColor(Color.parseColor("#BAB9B9"))

        addLoadingObserve(viewModel)
        skeletonScreen.hide()
    }

    private fun initOnViewClick() {

        mViewBind.etEvaluation.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // Length is counted on the trimmed text, so leading and trailing spaces do not
                    // count.
                    val content = toString().trim()
                    val isEmpty = content.isEmpty()
                    val length = content.length
                    // Cap the evaluation text at 500 characters
                    if (length > 500) {
                        // setText calls this watcher again. At 503 characters the inner call sees
                        // 500 and hides the tip. The outer call then resumes with 503 and shows it
                        // again, so the tip stays visible.
                        mViewBind.etEvaluation.setText(content.substring(0, 500))
                    }
                    // The tip is made INVISIBLE rather than GONE, so it keeps its space in the
                    // layout.
                    mViewBind.tvEvaluationLimitTip.visibility = if (length > 500) View.VISIBLE else View.INVISIBLE
                    mViewBind.ivEvaluationHint.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    mViewBind.tvClickPublish.alpha = if (isEmpty) 0.5f else 1.0f
                    // The cursor moves to the end of the capped text. The scroll is posted so that
                    // it runs after the new text is laid out.
                    if (length >= 500) {
                        mViewBind.etEvaluation.setSelection(500)
                        mViewBind.nsMedical.post { mViewBind.nsMedical.fullScroll(View.FOCUS_DOWN) }
                    }
                }
            }
        })
        mViewBind.tvClickPublish.setOnClickListener {
            val text = mViewBind.etEvaluation.text.toString().trim()
            // Empty text is ignored without a message, and 1 to 9 characters give a toast. For
            // example, 9 characters are rejected and 10 pass.
            if (text.isEmpty()){
                return@setOnClickListener
            }
            if (text.length < 10) {
                showToast("请至少输入10字以上")
                return@setOnClickListener
            }
            val imageUrls = proxy.getImageUrls()
            // The image URLs are sent as a JSON array string, and an empty list becomes [].
            val result: String = JSONArray(imageUrls).toString()
            // A request is built only when commonId, spuId and skuId are all non-null, otherwise
            // the click sends nothing.
            val request = commonId?.let {
                spuId?.let { it1 ->
                    skuId?.let { it2 ->
                        PublishEvaluationRequest(orderId = orderId, commonId = it, spuId = it1, skuId = it2, content = text, image = result)
                    }
                }
            }
            request?.let { viewModel.publishEvaluation(it) }
        }
        mViewBind.ivBackEvaluation.setOnClickListener {
            this.leavePage()
        }
    }

    override fun onBackPressed() {
        this.leavePage()
    }

    private fun leavePage(){
        val imageUrls = proxy.getImageUrls()
        val text = mViewBind.etEvaluation.text.toString().trim()
        // Leaving asks first when there is any trimmed text or any uploaded image, otherwise the
        // page closes at once.
        if (text.isNotEmpty() || imageUrls.size > 0){
            showLeaveEvaluationDialog()
        } else {
            finish()
        }
    }

    private fun showLeaveEvaluationDialog(){

        val dialog = CustomDialog(this)
        dialog.setTitle("离开提示")
        dialog.setMultipleLinesContent("当前评价尚未提交，离开"+ "本页面将不再保存相关内容")
        // The labels are swapped: the OK button stays on the page and only dismisses the dialog,
        // while the cancel button confirms leaving and finishes.
        dialog.setOkText("取消")
        dialog.setCancelText("确认")
        dialog.setCancelListener(object : CustomDialog.CancelListener{
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
                finish()

            }

        })
        dialog.setOkListener(object : CustomDialog.OkListener{
            override fun ok(customDialog: CustomDialog) {
                customDialog.dismiss()

            }

        })
        dialog.show()
    }

    override fun createObserver() {
        super.createObserver()
        // A result for this LiveData only shows a toast.
        viewModel.orderCancelRes.observe(this, Observer {
            if (it.isSuccess) {
                showToast("评价删除成功")
            } else {
                showToast(it.errorMsg)
            }
        })

        // On success RESULT_OK is set for the launching screen before finishing, and on failure
        // the page stays open with the error toast.
        viewModel.publishEvaluation.observe(this, Observer {
            if (it.isSuccess) {
                showToast("提交成功")
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        })

    }


}
