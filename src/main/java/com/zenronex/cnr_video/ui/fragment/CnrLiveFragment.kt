/*
 * Hosts the live hall. The anchor panel's callbacks set the follow label or close the activity,
 * while the embedded live player plays the activity's "args0" URL and is paused, resumed and
 * stopped along with the fragment.
 */
package com.zenronex.cnr_video.ui.fragment

import android.os.Bundle
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.cnr_video.databinding.FragmentCnrLiveBinding
import com.zenronex.cnr_video.interfaces.ShowAnchorClick

/**
 * The live hall: plays the stream its activity was opened with ("args0") under the host panel.
 */
class CnrLiveFragment : BaseFragment<FragmentCnrLiveBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.showanchorfunction.setShowAnchorClick(object : ShowAnchorClick {
            override fun followAttention() {
                // Only the label text changes on this click, and nothing else is updated here.
                mViewBind.showanchorfunction.binding.layoutTitle.tvTitleRightAttention.text = "已关注"
            }

            override fun close() {
                requireActivity().finish()
            }
        })
        // Without an args0 extra on the activity's intent, the live player is never started.
        requireActivity().intent.getStringExtra("args0")?.let {
            mViewBind.liveVideoPlayer.startPlay(it)
        }
    }

    override fun onPause() {
        super.onPause()
        mViewBind.liveVideoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mViewBind.liveVideoPlayer.resume()
    }

    override fun onDestroyView() {
        // Playback is stopped before the superclass handles the view's teardown.
        mViewBind.liveVideoPlayer.stopPlay()
        super.onDestroyView()
    }
}
