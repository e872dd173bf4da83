/*
 * Banner item holder that inflates one image layout and loads each item's URL into it with Glide.
 * createView must run before UpdateUI, because UpdateUI finds the image view inside the view saved
 * there. Each URL passes through CommonUtil.getZipUrl before loading.
 */
package net.selrozo.b2b2c.android.newcnr.viewcnr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class LocalImageHolderView implements Holder<String> {
    private View view;
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.convenient_img_item, null);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, String item) {
        imageView = (ImageView) view.findViewById(R.id.convenient_img);
        // Only the fetched source data is cached on disk. A placeholder shows while the image
        // loads, and the member icon shows if loading fails.
        Glide.with(context).load(CommonUtil.getZipUrl(item)).
                diskCacheStrategy( DiskCacheStrategy.DATA )
                .placeholder(R.drawable.default_sucai_pic).error(R.drawable.nc_icon_member).into(imageView);
    }
}
