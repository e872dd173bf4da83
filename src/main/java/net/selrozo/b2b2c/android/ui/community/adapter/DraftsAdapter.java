/*
 * Lists playback items as cards that show a cover and a watch count, and a tapped card opens
 * NewTXLiveTVActivity for that item's room. Card width is fixed at half the screen less a margin,
 * and card height follows the cover's aspect ratio within limits. setData replaces the list and
 * addData appends to it, and both refresh every row.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.community.bean.PlayBackBean;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.newcnr.live.NewTXLiveTVActivity;

public class DraftsAdapter extends RecyclerView.Adapter<DraftsAdapter.InnerViewHolder> {
    private List<PlayBackBean> mDatas = new ArrayList<>();
    private LayoutInflater inflater;
    private String token;
    private Context context;
    private int mWidth;

    public DraftsAdapter(Context context, String token) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.token = token;
        // Half the screen width after taking off 30 dp, e.g. (1080 - 90) / 2 = 495 px on a 1080 px
        // screen at density 3.
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;
    }


    @Override
    public DraftsAdapter.InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InnerViewHolder(inflater.inflate(R.layout.item_playback, parent, false));
    }

    @Override
    public void onBindViewHolder(DraftsAdapter.InnerViewHolder holder, int position) {
        final PlayBackBean xpLiveCircleItemBean = mDatas.get(position);
        if (xpLiveCircleItemBean != null) {
            ViewGroup.LayoutParams params = holder.rl_show.getLayoutParams();
            int width = xpLiveCircleItemBean.getCoverImageWidth();
            int height = xpLiveCircleItemBean.getCoverImageHeight();
            // Without a usable cover size, the card falls back to 1.2 times the width, 594 px for
            // a 495 px card.
            if (width <= 0 || height <= 0) {
                params.height = (int) (mWidth * 1.2f);
            } else {
                float ratio = (height * 1.0f) / width;
                // Height over width is clamped to 0.5..2. A 400 x 1000 cover (ratio 2.5) gets 2 x
                // 495 = 990 px, and a 1000 x 300 cover (0.3) gets 0.5 x 495 = 247 px.
                if (ratio > 2) {
                    ratio = 2f;//为了规范图片，设置图片最长为2d
                } else if (ratio < 0.5) {
                    ratio = 0.5f;
                }
                params.height = (int) (mWidth * ratio);
            }
            holder.rl_show.setLayoutParams(params);


            //加载图片
            if (xpLiveCircleItemBean.getCoverImageUrl() != null && !TextUtils.isEmpty(xpLiveCircleItemBean.getCoverImageUrl())) {
                Glide.with(context).load(CommonUtil.getZipUrl(xpLiveCircleItemBean.getCoverImageUrl())).into(holder.mIvLiveImg);
            } else {
                // Loading null still goes through Glide for this view, so a recycled holder does
                // not keep the previous item's cover.
                Glide.with(context).load((String) null).into(holder.mIvLiveImg);
            }
            holder.rl_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context, "communityUC_goLiveRoom");
                    Intent intent = new Intent(context, NewTXLiveTVActivity.class);
                    // The room id is the only extra this card passes to the live room activity,
                    // and the analytics event is logged before the activity starts.
                    intent.putExtra("roomId", xpLiveCircleItemBean.getRoomId());
                    context.startActivity(intent);
                }
            });
            holder.mTvLookNum.setText(xpLiveCircleItemBean.getWatchNum()+ "观看");

        }


    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public void addData(List<PlayBackBean> list) {
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setData(List<PlayBackBean> list) {
        // A null or empty list is ignored and the old items stay on screen. Otherwise the caller's
        // list is kept as is, so later addData calls append to that same list.
        if (list != null && list.size() > 0) {
            mDatas = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<PlayBackBean> getData() {
        return mDatas;
    }

    class InnerViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvLiveImg;
        TextView mTvLookNum;
        CardView rl_show;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
