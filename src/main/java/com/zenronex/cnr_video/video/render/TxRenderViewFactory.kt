/*
 * Supplies a new TxRenderView on each createRenderView call; create() returns a fresh factory with
 * no state of its own.
 */
package com.zenronex.cnr_video.video.render

import android.content.Context

class TxRenderViewFactory : RenderViewFactory() {
   override fun createRenderView(context: Context): IRenderView {
        return TxRenderView(context = context)
    }


    companion object {
        fun create(): TxRenderViewFactory {
            return TxRenderViewFactory()
        }
    }

}
