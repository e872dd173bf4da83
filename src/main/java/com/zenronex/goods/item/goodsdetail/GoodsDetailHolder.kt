/*
 * Binds the goods detail row, which hosts a nested vertical RecyclerView listing the row's images
 * and then an optional medical-devices entry. onBindViewHolder copies both into
 * imgMedicalDevicesList, registers the two item binders on the shared pdAdapter and attaches it to
 * the nested list. Image taps pass through goodsDetailImageHolder to the abstract imageClick with
 * the current imgs and ivRv. Those fields hold whatever the most recent bind or setImgData stored.
 */
package com.zenronex.goods.item.goodsdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.belralix.goods.R
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.goods.item.image.GoodsDetailImageHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater

abstract class GoodsDetailHolder(var context: Context) : ViewHolderInflater<GoodsDetail, GoodsDetailHolder.ViewHolder>() {
    lateinit var imgs: ArrayList<String>
    private var isExpand = false

    lateinit var ivRv: RecyclerView
    /**
     * One adapter instance is reused by every bind of this binder.
     */
    var pdAdapter: MultiTypeAdapter = MultiTypeAdapter()
    var imgMedicalDevicesList: MutableList<Any> = mutableListOf<Any>()


    abstract fun imageClick(imgs: List<String>, position: Int, recyclerView: RecyclerView, imageView: ImageView)
    abstract fun imageOneClick(imgs: List<String>)



    /**
     * Forwards each image tap to imageClick, reading imgs and ivRv at tap time, so they reflect
     * the latest bind.
     */
    var goodsDetailImageHolder: GoodsDetailImageHolder =
        object : GoodsDetailImageHolder(context) {
            override fun onItemClick(position: Int, imageView: ImageView) {
                imageClick(imgs,position,ivRv,imageView)
            }
        }
    fun setImgData(imgs: List<String>) {
        // The cast needs an ArrayList at runtime; any other List implementation throws
        // ClassCastException.
        this.imgs = imgs as ArrayList<String>
        GoodsDetailImageHolder.preloadImages(context,imgs)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetail) {
        ivRv = holder.ivRv
        imgs = item.imgs as ArrayList<String>
        // Clearing first keeps rebinding from duplicating entries; with three images and a devices
        // entry the list holds four items, the entry at index 3.
        imgMedicalDevicesList.clear()
        imgMedicalDevicesList.addAll(item.imgs)
        if (item.goodsMedicalDevices!=null){
            imgMedicalDevicesList.add(item.goodsMedicalDevices!!)
        }

        holder.ivRv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        pdAdapter.notifyDataSetChanged()

        // Only the first tap, while linlayout is hidden, reveals it, hides this button and swaps
        // the background; every tap flips isExpand.
        holder.tvbt.setOnClickListener {
            if (holder.linlayout.visibility != View.VISIBLE) {
                holder.firstlayout.setBackgroundResource(R.drawable.shape_bg_white_t_16)
                holder.linlayout.visibility = View.VISIBLE
                holder.tvbt.visibility = View.GONE
                holder.linlayout.visibility = View.VISIBLE
                holder.ivRv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                pdAdapter.notifyDataSetChanged()
            }
            isExpand = !isExpand
        }

        val manager = LinearLayoutManager(holder.linlayout.context)
        manager.orientation = LinearLayoutManager.VERTICAL
        pdAdapter.register(String::class.java, goodsDetailImageHolder)
        pdAdapter.register(GoodsDetailData.GoodsMedicalDevicesDto::class.java, GoodsMedicalDevicesDtoHolder())
        holder.ivRv.layoutManager = manager
        holder.ivRv.adapter = pdAdapter
        holder.ivRv.setHasFixedSize(false)
        // With no item animator, notifyDataSetChanged redraws the nested list without change
        // animations.
        holder.ivRv.itemAnimator = null

        // With an empty list, the adapter keeps the items it already has.
        if (imgMedicalDevicesList.size > 0) {
            pdAdapter.items = imgMedicalDevicesList
            pdAdapter.notifyDataSetChanged()
        }

        // The cast needs the outer RecyclerView to use StaggeredGridLayoutManager, otherwise it
        // throws ClassCastException; isFullSpan makes this row span every column.
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
        holder.itemView.layoutParams = layoutParams


    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(R.layout.item_goods_detail, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivRv: RecyclerView = itemView.findViewById(R.id.ivrv)
        var linlayout: LinearLayout = itemView.findViewById(R.id.linrv)
        var firstlayout: ConstraintLayout = itemView.findViewById(R.id.first_image_layout)
        var tvbt: ImageView = itemView.findViewById(R.id.linear_expand)
    }


}
