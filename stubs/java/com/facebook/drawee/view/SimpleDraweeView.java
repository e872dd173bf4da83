/*
 * Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco; needs native SoLoader and
 * Fresco.initialize, which cannot run here): an ImageView that loads the image a URI names with
 * the served Glide 4. Only the members this app calls; written from its callers.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class SimpleDraweeView extends AppCompatImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the image at uriString (a URL, file path or content URI); null clears the view. */
    public void setImageURI(String uriString) {
        if (uriString == null || uriString.isEmpty()) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
            return;
        }
        Glide.with(this).load(uriString).into(this);
    }
}
