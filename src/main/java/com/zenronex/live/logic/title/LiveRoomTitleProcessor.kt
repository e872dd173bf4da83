/*
 * Drives the live room's title bar. install() wires the close, share and follow taps and registers
 * a timHelper listener that finishes the activity when the cached user appears in a kick or ban
 * list. Once per viewModel it also observes room detail, subscription and end-of-room
 * recommendation results. liveRoomDetailRes is filled from liveRoomDetail, and the tap handlers
 * read it, so before detail arrives share and follow do nothing and close finishes at once.
 * Closing takes two steps: the tap requests recommendations, and the endRecommendRoomList observer
 * then shows the recommendation dialog or finishes.
 */
package com.zenronex.live.logic.title

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ThreadUtils
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.live.R
import com.zenronex.live.core.BaseProcessor
import com.zenronex.live.core.TimListener
import com.zenronex.live.data.LiveRoomDetailRes
import com.zenronex.live.data.LiveRoomTopicSubscribeReq
import com.zenronex.live.logic.LiveRoomFinishRecommendFragment
import com.zenronex.live.model.TimMessage
import com.zenronex.share.dialog.ShareDialogFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class LiveRoomTitleProcessor(
    internal val view: LiveRoomTitleView,
    private var viewLifecycleOwner: LifecycleOwner
) :
    BaseProcessor() {

    /**
     * Holds the latest detail from a successful liveRoomDetail result and stays null until one
     * arrives.
     */
    private var liveRoomDetailRes: LiveRoomDetailRes? = null
    /**
     * A local follow toggle that flips on each tap. Only a flip to true sends a subscribe request,
     * so every second tap sends nothing.
     */
    private var attention = false
    /**
     * Time of the last accepted close tap in milliseconds. It starts at 0, so the first tap always
     * passes the 500 ms check.
     */
    private var doubleClickTime = 0L

    fun install() {

        // Once a roomId is known, closing does not finish directly; the endRecommendRoomList observer below decides
        // whether to show recommendations or finish.
        view.binding.layoutTitle.ivClose.setOnClickListener {
            // Ignore repeated taps within 500 ms
            if (System.currentTimeMillis() - doubleClickTime < 500) {
                return@setOnClickListener
            }
            doubleClickTime = System.currentTimeMillis()
            val roomId = liveRoomDetailRes?.roomId
            if (roomId == null) {
                activity?.finish()
                return@setOnClickListener
            }
            // The answer arrives through the endRecommendRoomList observer registered below. That
            // observer decides whether the activity finishes.
            viewModel.getEndRecommendRoomList(roomId, 1)
        }
        view.binding.layoutTitle.ivShare.setOnClickListener {
            liveRoomDetailRes?.roomId?.let {
                // Nothing opens until room detail has supplied a roomId.
                ShareDialogFragment.newInstance(ShareDialogFragment.ShareType.LIVE_ROOM, it).show(activity?.supportFragmentManager)
            }
        }
        view.binding.layoutTitle.tvTitleRightAttention.setOnClickListener {
            attention = !attention
            if (attention) {
                liveRoomDetailRes?.liveType?.let {
                    viewModel.liveRoomTopicSubscribe(LiveRoomTopicSubscribeReq(it))
                }
            }
        }

        timHelper.addTimListener(object : TimListener {
            override fun onReceiveTimMessage(timMessage: TimMessage) {
                if (timMessage.action == TimMessage.Action.KICK_OFF) {
                    if (timMessage.kickOutList.contains(CacheUtil.getUser()?.userId)) {
                        showToast("您已被踢出直播间")
                        activity?.finish()
                    }
                } else if (timMessage.action == TimMessage.Action.BAN) {
                    if (timMessage.blacklist.contains(CacheUtil.getUser()?.userId)) {
                        showToast("您已被请出直播间")
                        activity?.finish()
                    }
                }
            }

            override fun onReceiveOnlineMemberCount(onlineMemberCount: Int?) {
                Log.d("updateGroupsInfo", "onReceiveOnlineMemberCount 被调用")
                val map = hashMapOf("viewers" to (timHelper.getviewers().toInt() + 1).toString())
            }

        })
        // The flag lives on the viewModel. A later install() with the same viewModel adds another
        // TIM listener but no more observers, and the existing observers keep the first view and
        // lifecycle owner.
        if (!viewModel.observerRegistered) {
            viewModel.observerRegistered = true

            // On success the follow button loses its text, shows the success background and is
            // hidden two seconds later.
            viewModel.liveRoomTopicSubscribe.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    view.binding.layoutTitle.tvTitleRightAttention.text = ""
                    view.binding.layoutTitle.tvTitleRightAttention.setBackgroundResource(R.mipmap.cnr_live_attention_bg_success)
                    // A GlobalScope coroutine without a dispatcher runs off the main thread, so
                    // the visibility change is posted back to the UI thread.
                    GlobalScope.launch {
                        delay(2000)
                        ThreadUtils.runOnUiThread {
                            view.binding.layoutTitle.tvTitleRightAttention.visibility = View.GONE
                        }
                    }
                }
            }

            viewModel.liveRoomDetail.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    liveRoomDetailRes = it.data
                    liveRoomDetailRes?.topicImageUrl?.let {
                        ZenronexImageLoad(view.context).circleCrop(it, view.binding.layoutTitle.ivAnchorHead)
                    }
                    view.binding.layoutTitle.tvTitleName.text = liveRoomDetailRes?.liveTypeName
                    // A value of 0 shows the follow button. Any other value, or a null detail,
                    // hides it.
                    if (liveRoomDetailRes?.isSubscribe == 0) {
                        view.binding.layoutTitle.tvTitleRightAttention.visibility = View.VISIBLE
                    } else {
                        view.binding.layoutTitle.tvTitleRightAttention.visibility = View.GONE
                    }
                }
            }
            // This is a second observer on the same LiveData, so both run for each result. This
            // one only logs errorMsg, and it logs even on success.
            viewModel.liveRoomTopicSubscribe.observe(viewLifecycleOwner) {
                loge("liveRoomTopicSubscribe: ${it.errorMsg}")
            }

            viewModel.endRecommendRoomList.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    // Example: a list of 3 rooms opens the recommendation dialog. Null data, a
                    // null list or an empty list finishes the activity, and so does a failed
                    // request.
                    if (it.data != null && (it.data?.recommendLiveRoomList?.size ?: 0) > 0) {
                        LiveRoomFinishRecommendFragment.newInstance(liveRoomDetailRes?.roomId).show(activity?.supportFragmentManager)
                    } else {
                        activity?.finish()
                    }
                } else {
                    activity?.finish()

                }
            }
        }
    }

}
