package com.zenronex.cnr_video.video.render;

import android.content.Context;

/**
 * Makes the render view of each play.
 */
public abstract class RenderViewFactory {

    public abstract IRenderView createRenderView(Context context);
}
