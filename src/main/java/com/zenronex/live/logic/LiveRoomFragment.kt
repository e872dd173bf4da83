/*
 * Runs a live room screen by wiring six UI processors to the fragment's bindings, its two
 * activity-scoped view models and one shared TimHelper, then driving video and group messaging
 * from view-model data. A successful room detail loads the background image, builds a TxVideoView
 * for the stream URL, registers a logging listener, and installs and starts messaging with the
 * room's app id and user credentials. The goods-list observer sends the last product marked as
 * explaining to the goods card. The network-state observer starts or pauses the player. onPause
 * and onDestroy pause and release the player and shut messaging down.
 */
package com.zenronex.live.logic

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.ext.util.logi
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.video.controller.player.BaseVideoView
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.live.core.TimError
import com.zenronex.live.core.TimListener
import com.zenronex.live.data.LiveRoomDetailRes
import com.zenronex.live.databinding.FragmentLiveRoomBinding
import com.zenronex.live.logic.goodscard.LiveRoomGoodsCardProcessor
import com.zenronex.live.logic.goodslist.LiveRoomBottomProcessor
import com.zenronex.live.logic.chat.LiveRoomChatProcessor
import com.zenronex.live.logic.notice.LiveRoomBuyingProcessor
import com.zenronex.live.logic.title.LiveRoomTitleProcessor
import com.zenronex.live.logic.topinfo.LiveRoomTopInfoProcessor
import com.zenronex.live.model.CustomTimMessage
import com.zenronex.live.model.TimMessage
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMGroupInfoResult

class LiveRoomFragment : BaseFragment<FragmentLiveRoomBinding>() {
    companion object {
        const val TAG = "LiveRoomFragment"
    }

    /**
     * Scoped to the activity, so every fragment in that activity asking for this class gets the
     * same instance; being lazy, its first access must happen while the fragment is attached, or
     * requireActivity throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[LiveRoomViewModel::class.java]
    }

    internal val sharedViewModel by lazy {
        ViewModelProvider(requireActivity())[LiveRoomSharedViewModel::class.java]
    }

    /**
     * A single instance that every processor reaches through its timHelper override, so the
     * install and start calls made here affect all of them.
     */
    private val timHelper by lazy { TimHelper() }
    /**
     * Assigned on each successful room detail and read live by the goods card through liveDetail;
     * it stays null until the first success.
     */
    internal var liveRoomDetailRes: LiveRoomDetailRes? = null

    /**
     * Touching each lazy processor here constructs it from mViewBind and viewLifecycleOwner, so
     * this must run after the view exists and before the observers below deliver data to the
     * processors.
     */
    override fun initView(savedInstanceState: Bundle?) {
        titleView.install()
        bottomView.install()
        chatView.install()
        goodsCard.install()
        topInfo.install()
        buying.install()
        // Failed results are dropped without feedback. Every successful emission repeats the whole
        // sequence: a new player, another addTimListener call, and another install and start.
        viewModel.liveRoomDetail.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.liveImage?.let { image ->
                    ZenronexImageLoad(mActivity).loadImage(image, mViewBind.bgLayout)
                }
                // Each non-null pullUrl2 goes to setData, which builds a new player view and adds
                // it to liveLayout.
                it.data?.pullUrl2?.let { url ->
                    setData(url)
                }
                timHelper.addTimListener(timListener)
                liveRoomDetailRes = it.data
                // Messaging is set up only when the response has data and a non-null sdkAppId;
                // otherwise the room still gets its image and video but no IM.
                val sdkAppId = it.data?.userGroupVo?.sdkAppId?.toInt()
                if (it.data != null && sdkAppId != null) {
                    // install receives the room id and an empty success callback; on failure only
                    // the numeric code is shown in the toast, and the description s is unused.
                    timHelper.install(
                        mActivity, sdkAppId, it.data!!.roomId,
                        {},
                    ) { i, s ->
                        showToast("IM异常${i}")
                    }

                    // Logs in with the user id and signature from userGroupVo; a failure shows the
                    // same code-only toast.
                    timHelper.start(
                        it.data!!.userGroupVo.userId,
                        it.data!!.userGroupVo.userSign
                    ) { i, s ->
                        showToast("IM异常${i}")
                    }
                }
            }
        }

        sharedViewModel.liveGoodsListData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.productList?.run {
                    // lastOrNull keeps the last match, so if products at positions 2 and 5 both
                    // have isExplain "1", the card shows position 5; with no match nothing is
                    // shown.
                    this.lastOrNull {
                        it.isExplain == "1"
                    }?.let {
                        // A null goodsPrice makes return@run leave the whole block, so that
                        // product produces no card. goodsOrderNum takes the same value as sort.
                        val customTimMessage = CustomTimMessage(
                            it.commonId,
                            it.goodsName,
                            it.goodsPrice ?: return@run,
                            it.goodsSource,
                            it.goodsImage,
                            it.isExplain,
                            "1",
                            "",
                            crossBorder = it.crossBorder,
                            sort = it.sort,
                            goodsOrderNum = it.sort,
                        )
                        goodsCard.showGoodsCard(customTimMessage)
                    }
                }
            }
        }

        viewModel.netSateChangte.observe(viewLifecycleOwner) {
            // Values 0 and 1 resume playback; every other value pauses.
            if (it == 0 || it == 1) {
                // No player exists until the stream URL has been loaded
                if (liveVideo?.isPlaying == false) {
                    liveVideo?.start()
                }
            } else {
                // Before setData has run liveVideo is null, so this pause and the start above do
                // nothing.
                liveVideo?.pause()
            }
        }
    }

    /**
     * The listener only logs. Being lazy, it is the same object every time it is passed to
     * addTimListener.
     */
    private val timListener by lazy {
        object : TimListener {
            override fun onReceiveTimMessage(timMessage: TimMessage) {
                // Each callback serializes its payload with a new Gson instance just for the log
                // line.
                logi("timListener onReceiveTimMessage:${Gson().toJson(timMessage)}", TAG)
            }

            override fun onReceiveOnlineMemberCount(onlineMemberCount: Int?) {
                logi("timListener onReceiveGroupOnlineMemberCount:${
                    onlineMemberCount
                }}", TAG)
            }

            override fun onReceiveGroupInfo(liveRoomInfo: V2TIMGroupInfoResult) {
                logi("timListener onReceiveGroupInfo:${Gson().toJson(liveRoomInfo)}", TAG)
            }

            override fun onError(timError: TimError, code: Int?, desc: String?) {
                // Logged under the tag "TimListener" rather than TAG, so a filter on TAG will not
                // show IM errors.
                Log.e("TimListener", "onError: $timError,code: $code,desc: $desc")
            }
        }
    }


    // region 标题视图
    private val titleView by lazy {
        // Each processor is an anonymous subclass whose getters read the fragment's state at call
        // time instead of copying it at construction; activity returns null whenever the fragment
        // is detached.
        object : LiveRoomTitleProcessor(
            mViewBind.titleContent,
            viewLifecycleOwner
        ) {
            override val activity: FragmentActivity? get() {
                return this@LiveRoomFragment.activity
            }

            override val viewModel: LiveRoomViewModel get() {
                return this@LiveRoomFragment.viewModel
            }

            override val shareViewModel: LiveRoomSharedViewModel get() {
                return this@LiveRoomFragment.sharedViewModel
            }

            override val timHelper: TimHelper get() {
                return this@LiveRoomFragment.timHelper
            }

            override val fragment: Fragment get() {
                return this@LiveRoomFragment
            }
        }
    }
    // endregion

    // region 底部视图：UI处理
    private val bottomView by lazy {
        // Same getter pattern as the title processor, but it is built from the bottom binding
        // alone, without a lifecycle owner.
        object : LiveRoomBottomProcessor(
            mViewBind.bottomContent
        ) {
            override val activity: FragmentActivity? get() {
                return this@LiveRoomFragment.activity
            }

            override val viewModel: LiveRoomViewModel get() {
                return this@LiveRoomFragment.viewModel
            }

            override val shareViewModel: LiveRoomSharedViewModel get() {
                return this@LiveRoomFragment.sharedViewModel
            }

            override val timHelper: TimHelper get() {
                return this@LiveRoomFragment.timHelper
            }

            override val fragment: Fragment get() {
                return this@LiveRoomFragment
            }
        }
    }

    // region 聊天：UI逻辑
    private val chatView by lazy {
        object : LiveRoomChatProcessor(
            mViewBind.chatContent,
        ) {
            override val activity: FragmentActivity? get() {
                return this@LiveRoomFragment.activity
            }

            override val viewModel: LiveRoomViewModel get() {
                return this@LiveRoomFragment.viewModel
            }

            override val shareViewModel: LiveRoomSharedViewModel get() {
                return this@LiveRoomFragment.sharedViewModel
            }

            override val timHelper: TimHelper get() {
                return this@LiveRoomFragment.timHelper
            }

            override val fragment: Fragment get() {
                return this@LiveRoomFragment
            }
        }
    }
    // endregion

    // region 商品卡片
    private val goodsCard by lazy {
        // The goods card also receives clGoods from the bottom processor's binding, so it depends
        // on bottomContent having been inflated.
        object : LiveRoomGoodsCardProcessor(
            mViewBind.goodsCardContent,
            mViewBind.bottomContent.binding.clGoods
        ) {
            override val activity: FragmentActivity? get() {
                return this@LiveRoomFragment.activity
            }

            override val viewModel: LiveRoomViewModel get() {
                return this@LiveRoomFragment.viewModel
            }

            override val shareViewModel: LiveRoomSharedViewModel get() {
                return this@LiveRoomFragment.sharedViewModel
            }

            override val timHelper: TimHelper get() {
                return this@LiveRoomFragment.timHelper
            }

            override val fragment: Fragment get() {
                return this@LiveRoomFragment
            }

            /**
             * Returns whatever the latest successful room detail stored, or null before one
             * arrives.
             */
            override val liveDetail: LiveRoomDetailRes? get() {
                return this@LiveRoomFragment.liveRoomDetailRes
            }
        }
    }
    // endregion


    // region 购买提示
    private val buying by lazy {
        object : LiveRoomBuyingProcessor(
            mViewBind.buyingContent
        ) {
            override val activity: FragmentActivity? get() {
                return this@LiveRoomFragment.activity
            }

            override val viewModel: LiveRoomViewModel get() {
                return this@LiveRoomFragment.viewModel
            }

            override val shareViewModel: LiveRoomSharedViewModel get() {
                return this@LiveRoomFragment.sharedViewModel
            }

            override val timHelper: TimHelper get() {
                return this@LiveRoomFragment.timHelper
            }

            override val fragment: Fragment get() {
                return this@LiveRoomFragment
            }
        }
    }
    // endregion

    // region 最新评论、最新点赞
    private val topInfo by lazy {
        object : LiveRoomTopInfoProcessor(
            mViewBind.topCommentContent
        ) {
            override val activity: FragmentActivity? get() {
                return this@LiveRoomFragment.activity
            }

            override val viewModel: LiveRoomViewModel get() {
                return this@LiveRoomFragment.viewModel
            }

            override val shareViewModel: LiveRoomSharedViewModel get() {
                return this@LiveRoomFragment.sharedViewModel
            }

            override val timHelper: TimHelper get() {
                return this@LiveRoomFragment.timHelper
            }

            override val fragment: Fragment get() {
                return this@LiveRoomFragment
            }
        }
    }
    // endregion




    private var liveVideo: TxVideoView? = null
    /**
     * The player is started before it is added to liveLayout. Its state listener only logs
     * play-state changes and ignores player-state changes.
     */
    private fun setData(videoUrl: String?) {
        // Overwrites any previous player reference without releasing that player or removing its
        // view first.
        liveVideo = TxVideoView(mActivity)
        liveVideo?.setUrl(videoUrl)
        liveVideo?.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                Log.e(TAG, "onPlayStateChanged   ---  playState:$playState ")

            }

        }
        )
        liveVideo?.start()
        mViewBind.liveLayout.addView(liveVideo)
    }

    /**
     * Every pause, not only leaving the room, pauses and releases the player and leaves the group
     * and IM. liveVideo still points at the released player afterwards.
     */
    override fun onPause() {
        super.onPause()
        liveVideo?.pause()
        liveVideo?.release()
        // 退出群组及IM
        timHelper.quietGroupAndIm()
    }

    /**
     * Pauses and releases the player again, then lets TimHelper clean up its own state through
     * onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        liveVideo?.pause()
        liveVideo?.release()
        timHelper.onDestroy()
    }
}
