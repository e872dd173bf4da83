/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif; its decoder is native
 * and cannot run here): this app only names the type in its view bindings, so it is an ImageView,
 * which shows the first frame of a GIF source.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
