/*
 * Binds the top block of a goods-detail page inside a multitype RecyclerView. This block holds a
 * banner of videos followed by images, the title, the selling point, the coupon labels, the paid
 * count and the price area. One BannerLayout lives on this inflater and is shared by every bind.
 * Its backing list is refilled in place, and the view is moved into whichever holder is bound. The
 * price area is chosen first by whether activityPrice is set, then by priceStyle, and subclasses
 * supply the two click handlers. A countdown timer and its text views are also held here, and
 * onDestroy cancels the timer only if it was ever started.
 */
package com.zenronex.goods.item.basetop

import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemGoodsDetailBaseBinding
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.view.clickNoRepeat
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.cnr_video.interfaces.PlayerListener
import com.zenronex.goods.item.banner.BannerLayout
import com.zenronex.goods.item.banner.GoodsBanner
import com.zenronex.goods.viewmodel.GoodsDetailViewModel
import com.drakeet.multitype.ViewHolderInflater
import me.hgj.jetpackmvvm.ext.util.toJson
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

abstract class GoodsDetailBaseUiHolder(
    private var playerListener: PlayerListener,
    private var requestGoodsDetailViewModel: GoodsDetailViewModel,
    private var lifecycleOwner: LifecycleOwner
) : ViewHolderInflater<GoodsDetailBaseTop, GoodsDetailBaseUiHolder.ViewHolder>() {

    /**
     * Single banner view shared by every holder this inflater binds; it stays null until the first
     * bind creates it.
     */
    private var bannerLayout: BannerLayout? = null
    /**
     * Passed to BannerLayout once at construction and afterwards only mutated in place, so the
     * banner's adapter sees new entries after notifyDataSetChanged.
     */
    private val bannerImgs: MutableList<GoodsBanner> = ArrayList()
    /**
     * Title expanded/collapsed flag, kept on the inflater rather than per holder and flipped by
     * each title tap.
     */
    private var _isLockMode = false
    private val videourl = "http://vod.example/video/v.mp4"
    /**
     * Binds the generated binding once at construction so every later bind reuses the same view
     * references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemGoodsDetailBaseBinding
        init {
            binding = ItemGoodsDetailBaseBinding.bind(itemView)
        }
    }

    /**
     * Forwards to the banner; does nothing before any bind has created it.
     */
    fun setBackPressBannerBg(){
      bannerLayout?.setBackPressBannerBg()
    }




    /**
     * Builds the banner list, places the banner, then fills the text and price views from
     * goodsDetailBaseData.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailBaseTop) {
        var goodsImgs: MutableList<GoodsBanner> = ArrayList()
        val goodsDetailData = item.goodsDetailBaseData
        val goodsImgsStr = goodsDetailData?.imageList
        val videoStr = goodsDetailData?.video
        val videoStrList = goodsDetailData?.videos
        var firstFrameImage :String = ""
        // Each video with a name becomes a type-2 entry. The first list element takes the first
        // image as its cover, and later videos use their own firstFrameImage, falling back to the
        // first image when that is empty. Example: videos [A,B] with B's frame "" and images [p,q]
        // give (p,A,2),(p,B,2),(p,p,1),(q,q,1).
        if (!videoStrList.isNullOrEmpty()){
            for (i in videoStrList.indices ){
                 // A nameless video adds no entry but still uses up its index, so the i == 0 cover
                 // rule follows list position, not the first kept video.
                 videoStrList[i].videoName?: continue
                 if (i == 0){
                     firstFrameImage =  if (!goodsImgsStr.isNullOrEmpty()) goodsImgsStr.first()  else ""
                 }else{
                     firstFrameImage = videoStrList[i].firstFrameImage.toString()
                     if (firstFrameImage.isEmpty()&&!goodsImgsStr.isNullOrEmpty()){
                         firstFrameImage =  if (!goodsImgsStr.isNullOrEmpty()) goodsImgsStr.first()  else ""
                     }
                 }
                goodsImgs.add(GoodsBanner( firstFrameImage, videoStrList[i].videoName?:"", 2))

            }
        }

        LogUtils.debugInfo("GoodsDetailBaseUiHolder","添加图片前： goodsImgs=${goodsImgs.toJson()}")
        // Images come after all videos, each using its own URL as both cover and content with type
        // 1.
        if (!goodsImgsStr.isNullOrEmpty()) {
            for ( item in goodsImgsStr) {
                goodsImgs.add(GoodsBanner(item ,item, 1))
            }
        }
        LogUtils.debugInfo("GoodsDetailBaseUiHolder","添加图片后： goodsImgs=${goodsImgs.toJson()}")
        // Only the first bind builds the banner, over bannerImgs. A later bind with other pictures
        // or videos refills that list in place, and a bind onto another holder moves the banner
        // there.
        if (bannerLayout == null) {
            bannerImgs.addAll(goodsImgs)
            bannerLayout= BannerLayout(
                holder.binding.framelayout.context,
                bannerImgs,
                requestGoodsDetailViewModel,
                lifecycleOwner
            ).setPlay(playerListener)
        } else if (bannerImgs != goodsImgs) {
            bannerImgs.clear()
            bannerImgs.addAll(goodsImgs)
            bannerLayout?.adapter?.notifyDataSetChanged()
            // Counter shows the banner's postion over the new size, e.g. postion 1 with four
            // entries gives "1/4".
            bannerLayout?.findViewById<TextView>(R.id.banner_num)?.text = "${bannerLayout?.postion}/${bannerImgs.size}"
        }
        // A View can have only one parent, so it is detached from the previous holder's frame
        // first; addView would throw otherwise.
        if (bannerLayout?.parent != holder.binding.framelayout) {
            (bannerLayout?.parent as? ViewGroup)?.removeView(bannerLayout)
            holder.binding.framelayout.addView(bannerLayout)
        }
        // With no detail data only the banner is placed; the text, prices and full-span setting
        // below are all skipped.
        goodsDetailData ?: return
        goodsDetailData?.let {detail ->
            //商品名称
            detail.also {
                // crossBorder 1 adds the "跨境" tag to the title, and any other value passes null
                // tags.
                if (it.crossBorder == 1) {
                    holder.binding.productName.setContentAndTag(it.goodsName, arrayListOf("跨境"))
                } else {
                    holder.binding.productName.setContentAndTag(it.goodsName, null)
                }
            }
            //设置商品卖点
            var consLayoutFeatureshHight = holder.binding.consLayoutFeatures.context.resources.getDimensionPixelSize(R.dimen.dp_35)
            // The feature row is 35dp high when a jingle is present; when the jingle is null or
            // blank it shrinks to 15dp with the text hidden.
            if(detail.jingle.isNullOrBlank()){
                holder.binding.tvFeatures.visibility = View.GONE
                consLayoutFeatureshHight = holder.binding.consLayoutFeatures.context.resources.getDimensionPixelSize(R.dimen.dp_15)
            }else{
                holder.binding.tvFeatures.visibility = View.VISIBLE
            }
            val params = holder.binding.consLayoutFeatures.layoutParams
            params.height = consLayoutFeatureshHight
            holder.binding.consLayoutFeatures.layoutParams = params
            holder.binding.tvFeatures.text = detail.jingle
            // Line count is only known after layout. The listener therefore waits for the next
            // global layout and removes itself so it runs once. It then clamps titles over two
            // lines to two and shows the arrow; if layout is null nothing changes.
            holder.binding.productName.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    holder.binding.productName.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layout = holder.binding.productName.getLayout()
                    if (layout != null) {
                        if (layout.getLineCount() > 2) {
                            // 超出两行，显示展开/折叠按钮
                            holder.binding.productName.setMaxLines(2)
                            holder.binding.ivTitleArrow.visibility = View.VISIBLE
                        } else {
                            // 未超出两行，隐藏展开/折叠按钮
                            holder.binding.ivTitleArrow.visibility = View.GONE
                        }
                    }
                }
            })
            // A plain click and a label click on the promotion view both route to
            // onItemOnClickLable.
            holder.binding.productPromotion.clickNoRepeat {
                onItemOnClickLable()
            }
            holder.binding.productPromotion.setOnLabelClickListener { _, _, _ ->
                onItemOnClickLable()
            }
            holder.binding.tvShopMIc.setOnClickListener {
               onItemOnClickBuyMenoy()
            }

            // When the flag is true the title collapses to two lines with a down arrow, otherwise
            // it expands with an up arrow, and then the flag flips. Since it starts false, the
            // first tap expands.
            holder.binding.productName.setOnClickListener {
                if(_isLockMode){
                    holder.binding.productName.setMaxLines(2)
                    holder.binding.ivTitleArrow.setBackgroundResource(R.drawable.icon_arrow_down)
                }else{
                    holder.binding.productName.setMaxLines(Int.MAX_VALUE)
                    holder.binding.ivTitleArrow.setBackgroundResource(R.drawable.icon_arrow_up)
                }
                _isLockMode =!_isLockMode
            }
            //设置优惠券
            if (!detail.discountList.isNullOrEmpty()) {
                // Coupon labels and their arrow are shown together only when discountList has
                // entries.
                holder.binding.productPromotion.setLabelsLongTitle(detail.discountList)
                holder.binding.productPromotion.visibility=View.VISIBLE
                holder.binding.ivLabtagArrow.visibility=View.VISIBLE
            }else{
                holder.binding.productPromotion.visibility=View.GONE
                holder.binding.ivLabtagArrow.visibility=View.GONE
            }
            //付款人数
            var goodsSaleNumStr = detail.goodsSaleNumStr
            Log.e("TAG", "goodsSaleNumStr: " + detail.goodsSaleNumStr )
            // A null or empty count gives blank text, otherwise "付款" is appended, e.g. "100+"
            // becomes "100+付款"; both price layouts get the same text.
            if (goodsSaleNumStr.isNullOrEmpty()){
                goodsSaleNumStr=""
            }else{
                goodsSaleNumStr="${goodsSaleNumStr}付款"
            }
            holder.binding.basetopOrdinary.tvPayPeo.text = goodsSaleNumStr
            holder.binding.tvPayPeople.text = goodsSaleNumStr
            //设置价格
            if (!detail?.activityPrice.isNullOrBlank()) {
                // A non-blank activityPrice selects the promotion layout. All three promotion
                // badges are hidden first, so only the priceStyle branch below re-shows one.
                holder.binding.basetopPromotons.promotionsLayout.visibility = View.VISIBLE
                holder.binding.basetopOrdinary.ordinaryLayout.visibility = View.GONE
                holder.binding.rlPriceLayout.visibility = View.VISIBLE

                holder.binding.basetopPromotons.activiysReducePriceLayout.visibility = View.GONE
                holder.binding.ivSmallLightning.visibility = View.GONE
                holder.binding.activityMid.visibility = View.GONE
                holder.binding.activityLargeLayout.visibility = View.GONE
                // A null priceStyle maps to "" and falls into the else branch.
                val priceStyle = detail.priceStyle?:""
                when(priceStyle){
                    "01"->{
                        //小促
                        holder.binding.basetopPromotons.priceDiscountLayout.setBackgroundResource(R.mipmap.discount_small)
                        holder.binding.tvPrice.setBackgroundResource(R.drawable.goods_daily_price_b_orange)
                        holder.binding.tvPrice.setTextColor(holder.binding.tvPrice.resources.getColor(R.color.color_F21A34))
                        holder.binding.basetopPromotons.activityReducePriceSmall.text = "减${detail.directDescentPrice}"

                        holder.binding.basetopPromotons.activiysReducePriceLayout.visibility = View.VISIBLE
                        holder.binding.ivSmallLightning.visibility = View.VISIBLE
                    }
                    "02"->{
                        //中促
                        holder.binding.basetopPromotons.activiysReducePriceLayout.visibility =View.GONE
                        holder.binding.basetopPromotons.priceDiscountLayout.setBackgroundResource(R.mipmap.discount_mid)
                        holder.binding.tvPrice.setBackgroundResource(R.drawable.goods_daily_price_b_purple)
                        holder.binding.tvPrice.setTextColor(holder.binding.tvPrice.resources.getColor(R.color.color_632EE4))

                        holder.binding.activityMid.visibility = View.VISIBLE
                        holder.binding.tvDirectDescentPriceMid.text = detail.directDescentPrice
                    }
                    "03"->{
                        //大促
                        holder.binding.basetopPromotons.activiysReducePriceLayout.visibility =View.GONE
                        holder.binding.basetopPromotons.priceDiscountLayout.setBackgroundResource(R.mipmap.discount_large)
                        holder.binding.tvPrice.setBackgroundResource(R.drawable.goods_daily_price_b_blue)
                        holder.binding.tvPrice.setTextColor(holder.binding.tvPrice.resources.getColor(R.color.color_1A5AEA))

                        holder.binding.activityLargeLayout.visibility = View.VISIBLE
                        holder.binding.tvDirectDescentPriceLarge.text = detail.directDescentPrice
                    }
                    else -> {
                        //普通模式
                        holder.binding.basetopPromotons.promotionsLayout.visibility = View.GONE
                        holder.binding.basetopOrdinary.ordinaryLayout.visibility=View.VISIBLE
                        holder.binding.rlPriceLayout.visibility = View.GONE
                        holder.binding.basetopOrdinary.ordinaryLayout.visibility=View.VISIBLE
                        detail.goodsPrice?.let {
                            holder.binding.basetopOrdinary.tvPriceBig.apply {
                                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(this,
                                    it,1.5f)
                            }
                        }
                    }
                }
                //活动价与日常价
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(holder.binding.basetopPromotons.activityPrice,
                    detail.activityPrice!!,1.5f)
                // e.g. goodsPrice "99" shows as "日常价￥99".
                holder.binding.tvPrice.text = "日常价￥${detail.goodsPrice}"

            }else{
                //普通模式
                holder.binding.basetopPromotons.activiysReducePriceLayout.visibility = View.GONE
                holder.binding.ivSmallLightning.visibility = View.GONE
                holder.binding.activityMid.visibility = View.GONE
                holder.binding.activityLargeLayout.visibility = View.GONE
                holder.binding.basetopPromotons.promotionsLayout.visibility = View.GONE
                holder.binding.rlPriceLayout.visibility = View.GONE
                holder.binding.basetopOrdinary.ordinaryLayout.visibility=View.VISIBLE
                detail.goodsPrice?.let {
                    holder.binding.basetopOrdinary.tvPriceBig.apply {
                        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(this,
                            it,1.5f)
                    }
                }
            }
        }
        // Makes the item span every column; the cast requires the list to use
        // StaggeredGridLayoutManager, or it throws ClassCastException.
        val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        lp.isFullSpan = true
        holder.itemView.layoutParams = lp
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        var view = inflater.inflate(R.layout.item_goods_detail_base,parent,false)
        return GoodsDetailBaseUiHolder.ViewHolder(view)
    }






    /**
     * Subclass hooks: the first runs on taps of tvShopMIc, the second on taps of the promotion
     * labels.
     */
    abstract fun onItemOnClickBuyMenoy()
    abstract fun onItemOnClickLable()

    /**
     * The text views are lateinit and must be assigned before startCountdown, because the first
     * tick writes to all four.
     */
    private lateinit var countDownTimer: CountDownTimer
    private var timeLeftInMillis: Long = 0
    private lateinit var dayTv : TextView
    private lateinit var hourTv : TextView
    private lateinit var minutesTv : TextView
    private lateinit var secondTv : TextView
    /**
     * Ticks every 1000 ms for time ms, storing the remaining time and refreshing the text;
     * onFinish only logs.
     */
    private fun startCountdown(time: Long) {
        countDownTimer = object : CountDownTimer(time,1000){
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis = millisUntilFinished
                updateCountdownText()
            }
            override fun onFinish() {
                "倒计时结束".loge()
            }

        }.start()
    }

    /**
     * The shown values come from the distance between a fixed start moment and now, not from
     * timeLeftInMillis. The absolute seconds are then split into days, hours, minutes and seconds.
     * Example: 90061 s gives 1 day, remainder 3661, so 1 h, 1 min and 1 s.
     */
    private fun updateCountdownText() {
        val startDate = LocalDateTime.of(2024, 7, 16, 0, 0, 0)
        val currentTime = LocalDateTime.now()

        // 计算时间差
        val duration = ChronoUnit.SECONDS.between(startDate, currentTime)

        // 获取绝对值
        val absoluteSeconds = Math.abs(duration)

        // 将秒转换为天、小时、分钟和秒
        val days = absoluteSeconds / (24 * 3600)
        val remainder = absoluteSeconds % (24 * 3600)
        val hours = remainder / 3600
        val minutes = (remainder % 3600) / 60
        val seconds = (remainder % 3600) % 60

        dayTv.text = "距离结束${days}天"
        // Single digits are padded to two places, e.g. 7 becomes "07".
        hourTv.text = if(hours.toString().length>1) hours.toString() else "0${hours.toString()}"
        minutesTv.text = if(minutes.toString().length>1) minutes.toString() else "0${minutes.toString()}"
        secondTv.text = if(seconds.toString().length>1) seconds.toString() else "0${seconds.toString()}"
    }


    /**
     * 销毁倒计时
     */
    fun onDestroy(){
        // The timer exists only after startCountdown has run; touching an unset lateinit would
        // throw, so this check guards the cancel.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

}
