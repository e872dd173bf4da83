package net.selrozo.b2b2c.shortvideo.videojoiner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.selrozo.b2b2c.shortvideo.videochoose.TCVideoFileInfo;

/**
 * One picked file of the chooser; OnAddListener hears each file tapped in a chooser list.
 */
public class ItemView extends FrameLayout {

    public interface OnAddListener {
        void onAdd(TCVideoFileInfo fileInfo);
    }

    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
