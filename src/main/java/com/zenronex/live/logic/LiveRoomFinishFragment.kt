/*
 * Shows the end-of-stream screen for a live room: a subscribe prompt for the host, a horizontal
 * row of recommended rooms and a two-column grid of recommended products. Fragment arguments set
 * the starting view state. The fragment then asks the activity-scoped LiveRoomViewModel to load
 * both recommendation lists and observes their LiveData. A successful room response overwrites the
 * host avatar, the name and the subscribe prompt with the server's liveRoomDetail.
 */
package com.zenronex.live.logic

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.live.R
import com.zenronex.live.adapter.LiveProductRecommendAdapter
import com.zenronex.live.adapter.LiveRoomRecommendAdapter
import com.zenronex.live.data.LiveRoomTopicSubscribeReq
import com.zenronex.live.databinding.FragmentLiveRoomFinishBinding

class LiveRoomFinishFragment : BaseFragment<FragmentLiveRoomFinishBinding>() {

    //初始化ViewModel对象
    private val viewModel: LiveRoomViewModel by lazy {
        // The ViewModel is scoped to the activity, so this fragment shares one LiveRoomViewModel
        // instance with the activity and with any other fragment that requests it from the
        // activity.
        ViewModelProvider(requireActivity()).get(LiveRoomViewModel::class.java)
    }

    private val liveRoomRecommendAdapter by lazy {
        LiveRoomRecommendAdapter()
    }

    private val liveProductRecommendAdapter by lazy {
        LiveProductRecommendAdapter()
    }

    private val roomId: String by lazy {
        arguments?.getString("roomId") ?: ""
    }

    /**
     * Typed Any because the value is either the Int from arguments or an empty string when there
     * are no arguments. Bundle.getInt yields 0 when the key is absent, and only the Int 1 hides
     * the subscribe prompt.
     */
    private val isSubscribe: Any by lazy {
        arguments?.getInt("isSubscribe") ?: ""
    }

    /**
     * Read from the "liveType" argument and sent as the topic of the subscribe request.
     */
    private val topicId: String by lazy {
        arguments?.getString("liveType") ?: ""
    }

    private val storeImage: String by lazy {
        arguments?.getString("storeImage") ?: ""
    }


    override fun initView(savedInstanceState: Bundle?) {

        val lm = LinearLayoutManager(mViewBind.root.context, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.rvLiveRecommend.init(lm, liveRoomRecommendAdapter, false)

        val lm2 = GridLayoutManager(mViewBind.root.context, 2, RecyclerView.VERTICAL, false)
        mViewBind.rvLiveProductRecommend.init(lm2, liveProductRecommendAdapter, false)

        if (isSubscribe == 1) {
            mViewBind.roomFinishAttention.visibility = View.GONE
        } else {
            mViewBind.roomFinishAttention.visibility = View.VISIBLE
            mViewBind.liveAvatar.setOnClickListener {
                val liveRoomTopicSubscribeReq = LiveRoomTopicSubscribeReq(topicId)
                viewModel.liveRoomTopicSubscribe(liveRoomTopicSubscribeReq)
                // Clearing earlier observers first stops repeated taps from stacking up observers
                // that would each react to the same result.
                viewModel.liveRoomTopicSubscribe.removeObservers(this)
                viewModel.liveRoomTopicSubscribe.observe(this) {
                    if (it.isSuccess) {
                        mViewBind.roomFinishAttention.visibility = View.GONE
                    } else {
                        "liveRoomTopicSubscribe: ${it.errorMsg}".loge()
                        it.errorMsg.showToast()
                    }
                }
            }
        }

        // With no host image, the default avatar is set as the background instead of loading a
        // circle-cropped image.
        if (storeImage.isEmpty()) {
            mViewBind.ivAnchorHead.setBackgroundResource(R.mipmap.live_default_avatar_icon)
        } else {
            activity?.let { ZenronexImageLoad(it).circleCrop(storeImage, mViewBind.ivAnchorHead) }
        }

        viewModel.getEndRecommendRoomList(roomId, 2)
        viewModel.getEndRecommendProductList_2()

        // The section shows only for a successful response with at least one room. A failure or an
        // empty list hides it: for example, a null list makes the null-safe count 0, and the else
        // branch runs.
        viewModel.endRecommendRoomList.observe(this, Observer {
            if (it.isSuccess && (it.data?.recommendLiveRoomList?.size
                    ?: 0) > 0) {
                mViewBind.clLiveRoomRecommend.visibility = View.VISIBLE
                liveRoomRecommendAdapter.data = it.data!!.recommendLiveRoomList
                liveRoomRecommendAdapter.notifyDataSetChanged()

                it.data ?: return@Observer
                val it1 = activity ?: return@Observer
                // The server's detail replaces the avatar and subscribe-prompt state chosen from
                // the arguments above. So an isSubscribe of 1 here hides the prompt even if the
                // argument said otherwise.
                ZenronexImageLoad(it1).circleCrop(it.data!!.liveRoomDetail.topicImageUrl, mViewBind.ivAnchorHead)
                mViewBind.roomFinishName.text = it.data!!.liveRoomDetail.liveTypeName
                mViewBind.roomFinishAttention.visibility = if (it.data!!.liveRoomDetail.isSubscribe != 1) View.VISIBLE else View.GONE
            } else {
                mViewBind.clLiveRoomRecommend.visibility = View.GONE
            }
        })

        viewModel.endRecommendProductList.observe(this, Observer {
            if (it.isSuccess) {
                // A successful response whose goodsPageInfo is null leaves the product section's
                // visibility unchanged.
                if (it.data?.goodsPageInfo != null) {
                    if ((it.data!!.goodsPageInfo.list?.size ?: 0) > 0) {
                        val list: List<ProductItemData>? = it.data?.goodsPageInfo?.list
                        mViewBind.clLiveProductRecommend.visibility = View.VISIBLE
                        list?.let { goods -> liveProductRecommendAdapter.data = goods }
                        liveProductRecommendAdapter.notifyDataSetChanged()
                    } else {
                        mViewBind.clLiveProductRecommend.visibility = View.GONE
                    }
                }
            } else {
                mViewBind.clLiveProductRecommend.visibility = View.GONE
            }
        })

        initListener()
    }

    private fun initListener() {
        // Closing hands off to the activity's back handling instead of removing the fragment
        // directly.
        mViewBind.roomFinishClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
