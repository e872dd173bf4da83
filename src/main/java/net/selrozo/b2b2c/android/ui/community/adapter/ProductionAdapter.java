/*
 * Shows a list of articles as cards, each with a banner image, title, author avatar and name, and
 * a like count. Cards are filled from an internal list that setData replaces and addData extends.
 * Each card's banner height follows the image's own aspect ratio when the bean supplies one.
 * Tapping a card's like area posts a like request with the stored token and the article id. On
 * response, setLike flips the bean's like state and count and redraws every row. The binding class
 * above supplies the holder's views.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.community.bean.ProductionBean;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class ProductionAdapter extends RecyclerView.Adapter<ProductionAdapter.InnerViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<ProductionBean> mDatas = new ArrayList<>();
    /**
     * dp5 is derived by doubling dp2_5, so it stays exactly twice the small padding after pixel
     * rounding.
     */
    private int dp2_5 = 0;
    private int dp5 = 0;
    /**
     * Width of one of two columns after 15dp of spacing. For example, a 1080px screen at density 3
     * gives (1080 - 45) / 2 = 517px.
     */
    private int bannerWidth;
    /**
     * Sent unchanged as the "token" field of every like request.
     */
    private String token = "";

    public ProductionAdapter(Context context,String tokens) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        dp2_5 = SizeUtils.dp2px(2.5f);
        dp5 = dp2_5 * 2;
        bannerWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15)) / 2;
        token = tokens;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tag_main, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InnerViewHolder holder, final int position) {
        // Gives each card 2.5dp on the left and right and 5dp on top, with no bottom padding.
        holder.itemView.setPadding(dp2_5, dp5, dp2_5, 0);
        // The tag is reset on each bind because recycled views keep the tag of their previous row.
        holder.itemView.setTag(position);

        final ProductionBean bean = mDatas.get(position);
        if (bean != null) {
            // An 800x1200 image gives radio 0.667, so the banner becomes 517 / 0.667 = 775px tall
            // on the example screen and is stretched to fill it. Both sizes must be non-zero, so
            // the division cannot be by zero.
            if (bean.getBannerImageWidth() != 0 && bean.getBannerImageHeight() != 0) {
                float radio = (float) bean.getBannerImageWidth() / (float) bean.getBannerImageHeight();
                LinearLayout.LayoutParams bannerLp = (LinearLayout.LayoutParams) holder.banner.getLayoutParams();
                bannerLp.height = (int) ((float) bannerWidth / radio);
                holder.banner.setLayoutParams(bannerLp);
                holder.banner.setTag(bannerLp);
                if (holder.banner.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    holder.banner.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            } else {
                // Without image sizes the banner is made square and center-cropped. Before the
                // first layout, width and height are both 0 and equal, so nothing changes on that
                // pass.
                if (holder.banner.getHeight() != holder.banner.getWidth()) {
                    LinearLayout.LayoutParams bannerLp = (LinearLayout.LayoutParams) holder.banner.getLayoutParams();
                    bannerLp.height = holder.banner.getWidth();
                    holder.banner.setLayoutParams(bannerLp);
                    if (holder.banner.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                        holder.banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
            }
            // Liked cards get the filled icon and a red count; others get the outline icon and a
            // grey count.
            holder.isLikeImg.setImageResource(bean.isLike() ? R.drawable.icon_video_like : R.drawable.icon_video_unlike);
            holder.likeNum.setTextColor(Color.parseColor(bean.isLike() ? "#F34B48" : "#888888"));
            holder.likeNum.setText(String.valueOf(bean.getLikeNum()));
            if (!TextUtils.isEmpty(bean.getVideoImage())) {
                Glide.with(mContext).load(bean.getVideoImage())
                        .placeholder(R.drawable.default_img).into(holder.banner);
            }
            if (!TextUtils.isEmpty(bean.getAuthorAvatarUrl())) {
                Glide.with(mContext).load(bean.getAuthorAvatarUrl())
                        .into(holder.image);
            }
            holder.name.setText(bean.getAuthorName());
            holder.content.setText(bean.getTitle());
            // A new listener is set on each bind, so a recycled view always acts on its current
            // bean.
            holder.isLikeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", token);
                    map.put("articleId", String.valueOf(bean.getArticleId()));
                    // Any delivered response toggles the like locally; the response text itself is
                    // not read.
                    OkHttpUtil.postAsyn(mContext, LXConstanUrl.LIKE_ARTICLE, new BeanCallback<String>() {
                        @Override
                        public void response(String response) {
                            setLike(bean, position);
                        }
                    }, map);
                }
            });
        }
    }

    /**
     * Flips the bean in place. A liked bean loses one like and gets flag "0"; an unliked one gains
     * one and gets flag "1". For example, unliked with 4 likes becomes 5 likes with flag "1".
     */
    private void setLike(ProductionBean bean, int position) {
        boolean isLike = bean.isLike();
        int likeNum = bean.getLikeNum();
        if (isLike) {
            --likeNum;
        } else {
            ++likeNum;
        }
        bean.setLikeNum(likeNum);
        bean.setLikeFlag(isLike ? "0" : "1");
        // indexOf uses equals, so it finds the same object only if the bean is still in the
        // current list.
        int index = mDatas.indexOf(bean);
        if (index >= 0) {
            mDatas.set(index, bean);
        }
        // Rebinds every row, not just the changed one, so the icon, color and count all redraw
        // from the updated bean.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * A null or empty page is ignored without a notify.
     */
    public void addData(List<ProductionBean> data) {
        if (data != null && data.size() > 0) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * A non-empty list is kept by reference rather than copied, so later addData calls append into
     * the caller's list. Null or empty input resets the adapter to a fresh empty list.
     */
    public void setData(List<ProductionBean> data) {
        if (data != null && data.size() > 0) {
            mDatas = data;
            notifyDataSetChanged();
        } else {
            mDatas = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    public List<ProductionBean> getData() {
        return mDatas == null ? new ArrayList<ProductionBean>() : mDatas;
    }

    private String repleaceNoneStr(String content) {
        return content == null ? "" : content;
    }

    /**
     * Fields stay package-visible because the binding class assigns them directly.
     */
    class InnerViewHolder extends RecyclerView.ViewHolder {

        ImageView banner;
        TextView content;
        CircleImageView image;
        TextView name;
        ImageView isLikeImg;
        TextView likeNum;
        View isLikeLayout;

        public InnerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
