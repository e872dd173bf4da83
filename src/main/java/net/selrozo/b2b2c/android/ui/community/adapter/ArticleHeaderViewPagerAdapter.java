/*
 * Supplies banner images to a ViewPager, with a page count a hundred times the number of banners
 * so the user can keep swiping while the images repeat. Each page is a new ImageView whose bitmap
 * Glide loads asynchronously, and destroyItem removes that view from the container again.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.bean.ImageBean;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class ArticleHeaderViewPagerAdapter extends PagerAdapter {

    /**
     * Banner list passed in once at construction; the adapter makes no copy.
     */
    private List<ImageBean> bannerList;

    public ArticleHeaderViewPagerAdapter(List<ImageBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * With 3 banners the pager has 300 pages. With none it has 0, so instantiateItem is never
     * reached with an empty list.
     */
    @Override
    public int getCount() {
        // 放大页数以实现循环滑动
        return bannerList != null && bannerList.size() > 0 ?
                bannerList.size() * 100 : 0;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Maps a virtual page to a banner: with 3 banners, page 7 shows banner 1.
        int newPosition = position % bannerList.size();
        // The URL passes through CommonUtil.getZipUrl before loading, and the view stays empty
        // until the bitmap arrives.
        Glide.with(container.getContext()).asBitmap().load(CommonUtil.getZipUrl(bannerList.get(newPosition).getUrl())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                if(resource!= null){
                    imageView.setImageBitmap(resource);
                }else{
                    TToast.showShort(container.getContext(), "图片为空");
                }
            }
            // A failed load leaves the page blank and shows no message.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }
        });

        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by the ImageView itself, which instantiateItem returns as the page
        // key.
        return view == object;
    }

}
