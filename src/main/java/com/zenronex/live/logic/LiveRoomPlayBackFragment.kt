/*
 * Plays back a recorded live room's video and shows how many goods the room has, with a goods-list
 * dialog opened on tap. When the activity-scoped room detail arrives successfully, it builds a
 * player for the video URL, registers an IM listener on the helper and asks the shared view model
 * for the goods. That goods result then feeds both the dialog and the count label. Both view
 * models come from the activity, so other fragments of that activity see the same data. onDestroy
 * pauses and releases the player, then ends the helper.
 */
package com.zenronex.live.logic

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.cnr_video.video.StandardVideoController
import com.zenronex.cnr_video.video.component.LivePlayBackView
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.live.data.LiveRoomDetailRes
import com.zenronex.live.databinding.FragmentLiveRoomPlaybackBinding
import com.zenronex.live.logic.dialog.LiveGoodsListDialog
import com.zenronex.live.logic.goodslist.data.LiveGoodsItemData
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.OnBindView

class LiveRoomPlayBackFragment :
    BaseFragment<FragmentLiveRoomPlaybackBinding>() {


    /**
     * Replaced whole on each successful goods result, then handed to the dialog.
     */
    private var productList = ArrayList<LiveGoodsItemData>()
    /**
     * One dialog instance kept for the fragment's life; the click handler reuses it, and the title
     * processor exposes it as its fragment.
     */
    var fragment = LiveGoodsListDialog()

    private var liveProductListDialog: OnBindView<FullScreenDialog>? = null

    companion object {
        const val TAG = "LiveRoomPlayBackFragment"
    }

    /**
     * Holds the last successful room detail; the goods click reads roomId and status from it, so
     * before any detail arrives both arguments are null.
     */
    private var liveRoomDetailRes: LiveRoomDetailRes? = null

    internal val viewModel: LiveRoomViewModel by lazy {
        ViewModelProvider(requireActivity())[LiveRoomViewModel::class.java]
    }

    internal val sharedViewModel: LiveRoomSharedViewModel by lazy {
        ViewModelProvider(requireActivity())[LiveRoomSharedViewModel::class.java]
    }

    /**
     * Shared with the title processor through its timHelper override.
     */
    internal val timHelper: TimHelper by lazy { TimHelper() }

    private val timListener: LiveRoomPlayBackTimListener by lazy {
        LiveRoomPlayBackTimListener()
    }

    /**
     * Lazy because it reads mViewBind and viewLifecycleOwner, which exist only once the view is
     * created; initView is where it is first used.
     */
    private val titleView: LiveRoomPlayBackTitleProcessor by lazy {
        LiveRoomPlayBackTitleProcessor(this, mViewBind.titleContent, viewLifecycleOwner)
    }

    override fun initView(savedInstanceState: Bundle?) {

        val viewBind = mViewBind
        titleView.install()

        // On success it starts playback only when a URL is present, then adds the IM listener,
        // then requests goods only when roomId is non-null; a null status becomes the text "null"
        // through toString().
        viewModel.liveRoomDetail.observe(this) {
            if (it.isSuccess) {
                liveRoomDetailRes = it.data
                it.data?.videoUrl?.let { videoUrl ->
                    setData(videoUrl)
                }
                // 初始化IM服务
                timHelper.addTimListener(timListener)
                it.data?.let { data ->
                    data.roomId?.let {roomId ->
                        sharedViewModel.getLiveGoodsList(roomId, it.data?.status.toString(),false)

                    }
                }
            }
        }

        // Observed with the activity as owner; an empty list blanks the label instead of showing
        // 0, while three items show "3".
        sharedViewModel.liveGoodsListData.observe(mActivity) {
            if (it.isSuccess) {
                productList = it.data?.productList!!
                productList?.apply {
                    fragment.initGoodsList(productList)

                }
                if (it.data?.productList?.size == 0){
                    mViewBind.tvGoodsCount.text = ""
                }else{
                    mViewBind.tvGoodsCount.text = it.data?.productList?.size.toString()
                }
            }
        }

        if (activity == null) {
            return
        }

        // The isAdded check keeps the same instance from being added twice; its arguments are
        // rebuilt on each tap from the latest detail.
        viewBind.clGoods.setOnClickListener {
            if (fragment.isAdded) return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("roomId", liveRoomDetailRes?.roomId)
            bundle.putString("status", liveRoomDetailRes?.status?.toString())
            fragment.arguments = bundle

            val fragmentManager = activity?.supportFragmentManager?.beginTransaction()
            // Adds the same dialog instance when it is not already added, tagged with its class name.
            fragmentManager?.add(fragment, fragment::class.java.name)
            // Runs the transaction at once, even if the activity's state has already been saved.
            fragmentManager?.commitNowAllowingStateLoss()
        }
    }

    private var liveVideo: TxVideoView? = null
    /**
     * Each call creates a new player, gives it a controller carrying the playback component,
     * starts it, then adds it to liveLayout.
     */
    private fun setData(videoUrl: String) {
        val controller = StandardVideoController(mActivity)
        liveVideo = TxVideoView(mActivity)
        liveVideo?.apply {
            setUrl(videoUrl)
        }

        controller.addControlComponent(LivePlayBackView(mActivity))

        liveVideo?.setVideoController(controller)
        liveVideo?.start()
        mViewBind.liveLayout.addView(liveVideo)
    }

    override fun onDestroy() {
        super.onDestroy()
        liveVideo?.pause()
        liveVideo?.release()
        timHelper.onDestroy()
    }


}
