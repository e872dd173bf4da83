/*
 * Implements IRenderView on a TextureView that sizes itself through MeasureHelper and hands its
 * surface to the attached player, while getView exposes a separately created TXCloudVideoView
 * rather than this view. attachToPlayer must come before the surface first becomes available, or
 * that surface is never passed to the player. The first SurfaceTexture is kept and reattached
 * whenever the view's surface comes back, and release frees it along with the cloud view.
 */
package com.zenronex.cnr_video.video.render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View

import com.zenronex.cnr_video.video.controller.player.AbstractPlayer
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class TxRenderView(context: Context) : TextureView(context), IRenderView, TXLivePlayer.ITXSnapshotListener, TextureView.SurfaceTextureListener {
    private var mMeasureHelper: MeasureHelper = MeasureHelper()
    private var mMediaPlayer: AbstractPlayer? = null
    private var mSurfaceTexture: SurfaceTexture? = null
    private var mSurface: Surface? = null
    private var mTXCloudVideoView: TXCloudVideoView? = null

    init {
        surfaceTextureListener = this
        mTXCloudVideoView = TXCloudVideoView(context)
    }

    override fun attachToPlayer(player: AbstractPlayer) {
        mMediaPlayer = player
    }

    /**
     * Zero or negative sizes are ignored, keeping the previous measurement.
     */
    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            mMeasureHelper.setVideoSize(videoWidth, videoHeight)
            requestLayout()
        }
    }

    /**
     * Rotates the whole view as well as recording the angle in MeasureHelper.
     */
    override fun setVideoRotation(degree: Int) {
        mMeasureHelper.setVideoRotation(degree)
        rotation = degree.toFloat()
    }

    override fun setScaleType(scaleType: Int) {
        mMeasureHelper.setScreenScale(scaleType)
        requestLayout()
    }

    override fun getView(): View? {
        return mTXCloudVideoView
    }

    /**
     * Copies the current TextureView frame through getBitmap.
     */
    override fun doScreenShot(): Bitmap? {
        return bitmap
    }

    /**
     * After this, getView returns null.
     */
    override fun release() {
        mTXCloudVideoView?.onDestroy()
        mTXCloudVideoView = null
        if (mSurface != null) mSurface?.release()
        if (mSurfaceTexture != null) mSurfaceTexture?.release()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredSize = mMeasureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredSize[0], measuredSize[1])
    }

    /**
     * Reattaching the kept texture keeps the same Surface the player already holds; this works
     * because onSurfaceTextureDestroyed returns false, which tells TextureView not to release the
     * texture.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (mSurfaceTexture != null) {
            setSurfaceTexture(mSurfaceTexture!!);
        } else {
            mSurfaceTexture = surface;
            mSurface = Surface(surface);
            mMediaPlayer?.setSurface(mSurface);
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
       return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
       TODO("Not yet implemented")
    }

    override fun onSnapshot(bitmap: Bitmap?) {
       TODO("Not yet implemented")
    }


}
