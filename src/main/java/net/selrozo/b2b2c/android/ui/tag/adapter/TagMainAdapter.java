/*
 * Shows a list of article cards, each with a cover image half the screen wide and sized to the
 * video's shape, an author avatar and name, a title and a like counter. onCreate inflates a row,
 * and its holder binds the views. onBind fills the row from one AdvertorialArticleList and
 * attaches a tap handler that posts a like request with the token and article id. When that
 * request answers, setLike flips the item's like flag, moves its count by one and redraws the
 * whole list. Items are changed in place, so the shown state lives in the beans themselves.
 */
package net.selrozo.b2b2c.android.ui.tag.adapter;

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
import net.selrozo.b2b2c.android.adapter.BaseRecyclerAdapter;
import net.selrozo.b2b2c.android.ui.tag.bean.AdvertorialArticleList;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class TagMainAdapter extends BaseRecyclerAdapter<AdvertorialArticleList> {

    private LayoutInflater inflater;
    private final Context mContext;
    private final String token;

    /**
     * Cover width in pixels is half the screen width less 20dp. For example, a 1080px screen at
     * density 3 gives (1080 − 60) / 2 = 510.
     */
    private final int bannerWidth;
    /**
     * setLike writes here only when its index lies within this list's size.
     */
    private List<AdvertorialArticleList> mDatas = new ArrayList<>();

    public TagMainAdapter(Context context, String token) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        this.token = token;
        bannerWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_tag_main, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int realPosition, final AdvertorialArticleList bean) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (bean != null) {
            // Both sizes must be non-zero, which also keeps the ratio from dividing by zero.
            // Height is width / (videoWidth / videoHeight), so a 720×1280 video on a 510px cover
            // gives 510 / 0.5625 = 906px, and FIT_XY stretches the image to that box.
            if (bean.getVideoWidth() != 0 && bean.getVideoHeight() != 0) {
                //按视频宽高比设置banner高度
                float ratio = (float) bean.getVideoWidth() / bean.getVideoHeight();
                LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) myViewHolder.banner.getLayoutParams();
                bannerParams.height = (int) (bannerWidth / ratio);
                myViewHolder.banner.setLayoutParams(bannerParams);
                myViewHolder.banner.setTag(bannerParams);
                if (myViewHolder.banner.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    myViewHolder.banner.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            } else if (myViewHolder.banner.getHeight() != myViewHolder.banner.getWidth()) {
                LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) myViewHolder.banner.getLayoutParams();
                bannerParams.height = myViewHolder.banner.getWidth();
                myViewHolder.banner.setLayoutParams(bannerParams);
                if (myViewHolder.banner.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                    myViewHolder.banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
            bean.isLike();
            // Like state comes from isSelf being "1". A liked item shows the filled icon and a red
            // count; otherwise the icon and count are grey.
            myViewHolder.isLikeImg.setImageResource(bean.isLike() ? R.drawable.icon_video_like : R.drawable.icon_video_unlike);
            myViewHolder.likeNum.setTextColor(Color.parseColor(bean.isLike() ? "#F34B48" : "#888888"));
            // browseNum is the number shown beside the like icon, and setLike moves it by one.
            myViewHolder.likeNum.setText(String.valueOf(bean.getBrowseNum()));
            if (!TextUtils.isEmpty(bean.getVideoImage())) {
                Glide.with(mContext).load(bean.getVideoImage())
                        .placeholder(R.drawable.default_img)
                        .into(myViewHolder.banner);
            } else {
                // Clearing Glide before setting the placeholder stops an earlier load for a
                // recycled row from landing in this view later.
                Glide.with(mContext).clear(myViewHolder.banner);
                myViewHolder.banner.setImageResource(R.drawable.default_img);
            }
            if (!TextUtils.isEmpty(bean.getAuthorAvatar())) {
                Glide.with(mContext).load(bean.getAuthorAvatar())
                        .into(myViewHolder.image);
            } else {
                // The avatar gets the same treatment, and it is left empty when there is no URL.
                Glide.with(mContext).clear(myViewHolder.image);
                myViewHolder.image.setImageDrawable(null);
            }
            myViewHolder.name.setText(bean.getAuthorName());
            myViewHolder.content.setText(bean.getArticleTitle());

            // The new listener replaces the one from the row's previous item. It captures this
            // bean and position, so a reply updates the item that was tapped.
            myViewHolder.isLikeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> params = new HashMap<>();
                    params.put("token", token);
                    params.put("articleId", String.valueOf(bean.getArticleId()));
                    // Nothing changes locally until the server answers; only the response path
                    // calls setLike.
                    OkHttpUtil.postAsyn(mContext, LXConstanUrl.LIKE_ARTICLE, new BeanCallback<String>() {
                        @Override
                        public void response(String entity) {
                            setLike(bean, realPosition);
                        }
                    }, params);
                }
            });

        }

    }

    /**
     * Flips the like state of videoBean. A liked item with count 10 becomes unliked with 9 and
     * isSelf "0"; an unliked one goes up by one and gets "1". The bean is the same object onBind
     * reads, so notifyDataSetChanged redraws all rows and the tapped one shows the new icon,
     * colour and count.
     */
    private void setLike(AdvertorialArticleList videoBean, int index) {
        boolean isLike = videoBean.isLike();
        int likeNum = videoBean.getBrowseNum();
        if(isLike) {
            likeNum--;
        } else {
            likeNum++;
        }
        videoBean.setBrowseNum(likeNum);
        videoBean.setIsSelf(isLike ? "0" : "1");
        if (index >= 0 && index < mDatas.size()) {
            mDatas.set(index, videoBean);
        }
        notifyDataSetChanged();
    }

    public void getSize() {
    }


    /**
     * Holds one row's views. ButterKnife.bind fills these fields through the generated binding, so
     * field names and types must stay in step with it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView banner;
        TextView content;
        CircleImageView image;
        TextView name;
        ImageView isLikeImg;
        TextView likeNum;
        View isLikeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
