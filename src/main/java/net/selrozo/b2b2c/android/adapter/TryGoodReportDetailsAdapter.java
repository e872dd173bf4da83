package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

/**
 * Recycler adapter that shows one report image per item. Each item string is the address the image
 * is loaded from.
 */
public class TryGoodReportDetailsAdapter extends RRecyclerAdapter<String> {
    private List<String> images;
    public TryGoodReportDetailsAdapter(Context context) {
        super(context, R.layout.recyclerview_try_good_report_details_item);
    }

    @Override
    public void convert(RecyclerHolder holder, String s, int position) {
        final ImageView imageView = holder.getView(R.id.ivImg);
        // The image is loaded straight into the ImageView, so the request is sized from it and tied
        // to the reused row. The same icon serves as placeholder and error image.
        Glide.with(context)
                .load(s)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.nc_icon_null)
                .error(R.drawable.nc_icon_null)
                .into(imageView);
    }
}
