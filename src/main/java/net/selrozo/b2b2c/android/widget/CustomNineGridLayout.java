/*
 * A NineGridLayout subclass that supplies how its cells load images and what a tap does. Both load
 * hooks pass the URL through CommonUtil.getZipUrl and load it with Glide, centre-cropped, with one
 * drawable as placeholder and on error, caching the fetched data on disk. Taps are forwarded to an
 * optional listener with the index and whole URL list.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.newcnr.widget.RatioImageView;

public class CustomNineGridLayout extends NineGridLayout {
    private OnItemViewClickListener listener;
    protected static final int MAX_W_H_RATIO = 3;

    public CustomNineGridLayout(Context context) {
        super(context);
    }

    public CustomNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean displayOneImage(final RatioImageView imageView, String url, int parentWidth) {
        // mContext comes from NineGridLayout.
        Glide.with(mContext).load(CommonUtil.getZipUrl(url))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.default_sucai_pic)
                .error(R.drawable.default_sucai_pic)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {

                          imageView.setImageDrawable(resource);

                    }
                });
        // Returns false at once; the image appears later when the asynchronous load completes.
        return false;
    }

    @Override
    protected void displayImage(final RatioImageView imageView, String url) {
        // The literal "pic_default" selects a local drawable and skips Glide and the network.
        if (TextUtils.equals("pic_default", url)) {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.nc_icon_null));
        } else {
            Glide.with(mContext)
                    .load(CommonUtil.getZipUrl(url))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.default_sucai_pic)
                    .error(R.drawable.default_sucai_pic)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                                imageView.setImageDrawable(resource);
                        }
                    });
        }
    }


    @Override
    protected void onClickImage(int i, String url, List<String> urlList) {
            // With no listener set, image taps are ignored.
            if (listener != null) {
                listener.itemClick(i, urlList);
            }

    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemViewClickListener {
        void itemClick(int i, List<String> urlList);
    }
}
