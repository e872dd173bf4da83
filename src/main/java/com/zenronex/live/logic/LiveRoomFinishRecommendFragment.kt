/*
 * Shows a horizontal list of recommended live rooms when a live stream has ended, with a close
 * button. The list is not loaded here. The fragment observes endRecommendRoomList on the
 * LiveRoomViewModel shared with its hosting activity. Tapping a room passes the room id and live
 * type to checkAndJumpToLiveRoom, along with a block that opens the live room page and backs out
 * of the current screen.
 */
package com.zenronex.live.logic

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.list.checkAndJumpToLiveRoom
import com.zenronex.live.adapter.LiveRoomFinishAdapter
import com.zenronex.live.data.RecommendLiveRoomData
import com.zenronex.live.databinding.FragmentLiveRoomFinishRecommendBinding
import com.zenronex.share.manager.ShareRecordManager

/**
 * 直播结束界面的推荐
 */
class LiveRoomFinishRecommendFragment : BaseDialogFragment<FragmentLiveRoomFinishRecommendBinding>() {

    companion object {
        private const val LIVE_ROOM_ID = "roomId"

        /**
         * The room id is stored in the arguments under the "roomId" key, and it may be null.
         */
        fun newInstance(roomId: String? = null): LiveRoomFinishRecommendFragment {
            val fragment = LiveRoomFinishRecommendFragment()
            val args = Bundle()
            args.putString(LIVE_ROOM_ID, roomId)
            fragment.arguments = args
            return fragment
        }
    }

    //ViewModel实例
    private val viewModel: LiveRoomViewModel by lazy {
        // The ViewModel is scoped to the activity, so this fragment sees the same instance, and
        // the same recommendation data, as the activity and its other fragments.
        ViewModelProvider(requireActivity())[LiveRoomViewModel::class.java]
    }

    private val liveRoomFinishAdapter: LiveRoomFinishAdapter by lazy {
        // The anonymous subclass overrides goLookLive so that a tap on a list item reaches this
        // fragment's navigation logic.
        object : LiveRoomFinishAdapter() {
            override fun goLookLive(recommendLiveRoomData: RecommendLiveRoomData) {
                this@LiveRoomFinishRecommendFragment.checkAndJumpToLiveRoom(
                    recommendLiveRoomData.roomId,
                    recommendLiveRoomData.liveType
                ) {
                    // The route argument is the room id converted to a String, so a null id
                    // becomes the text "null".
                    XRouter.navigatePageArgs(
                        requireContext(),
                        "/live/liveRoom",
                        recommendLiveRoomData.roomId.toString(),
                    )
                    requireActivity().onBackPressed()
                    //设置是否有直接购买操作
                    ShareRecordManager.isRecordDirectPurchase = false
                }
            }

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getString(LIVE_ROOM_ID)
        //横向列表
        val layoutManager = LinearLayoutManager(mViewBind.root.context, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.rvLiveRecommend.init(layoutManager, liveRoomFinishAdapter, false)

        // Items are replaced only when the result succeeds and holds a non-empty list. A failed,
        // null or empty result leaves the current items unchanged. A list of three rooms replaces
        // the adapter data and redraws the whole list.
        viewModel.endRecommendRoomList.observe(this){ resultUi ->
            if (resultUi.isSuccess && resultUi.data != null) {
                //结束直播推荐
                val endRecommendLiveRoomCount = resultUi.data?.recommendLiveRoomList?.size ?: 0
                if (endRecommendLiveRoomCount > 0) {
                    liveRoomFinishAdapter.data = resultUi.data!!.recommendLiveRoomList
                    liveRoomFinishAdapter.notifyDataSetChanged()
                }
            }
        }
        initListener()
    }


    private fun initListener() {
        // The close icon leaves through the activity's back handling, the same way a tapped room
        // does after navigating.
        mViewBind.ivFinish.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
