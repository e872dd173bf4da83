/*
 * Shows goods videos as cards with a cover image, author avatar, optional VIP badge, title and
 * like count. Each card's video area is 1.5 times a precomputed column width. Tapping the like
 * area sends the current attention state through MaterialPresenter. On success, the callback flips
 * the bean's flag and redraws the icon and count in place, without notifying the adapter. Tapping
 * the card copies the bean's fields into a MaterialItemBean and opens the video player with it.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.bean.GoodsVideoBean;
import net.selrozo.b2b2c.android.ui.community.bean.GoodsVideoItemBean;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.MaterialVideoPlayerActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialVideoAttentionBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialVideoBean;
import net.selrozo.b2b2c.android.ui.good.material.view.MaterialVideoAttentionView;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class StaggeredGoodsVideoAdapter extends RecyclerView.Adapter<StaggeredGoodsVideoAdapter.StaggeredGoodsVideoViewHolder> {

    private Context context;
    /**
     * Width of one of two columns after 30dp of spacing. For example, a 1080px screen at density 3
     * gives (1080 - 90) / 2 = 495px.
     */
    private int mWidth;
    /**
     * Stays null until setGoodsVideoList is called; getItemCount reports 0 until then.
     */
    private List<GoodsVideoItemBean> goodsVideoList;

    public StaggeredGoodsVideoAdapter(Context context) {
        this.context = context;
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;
    }

    @Override
    public StaggeredGoodsVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.item_goods_video_list_layout, null);
        return new StaggeredGoodsVideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final StaggeredGoodsVideoViewHolder holder, int position) {
        final GoodsVideoItemBean goodsVideoItemBean = goodsVideoList.get(position);
        final GoodsVideoBean videoAlbumFiles = goodsVideoItemBean.getVideoAlbumFiles();
        ViewGroup.LayoutParams layoutParams = holder.mRrVideoBg.getLayoutParams();
        // The video area is always 1.5 times the column width, for example 495 * 1.5 = 742px,
        // whatever the cover's own size.
        layoutParams.height = (int) (mWidth * 1.5f);
        holder.mRrVideoBg.setLayoutParams(layoutParams);
        Glide.with(context)
                .load(CommonUtil.getZipUrl(goodsVideoItemBean.getVideoImage()))
                .placeholder(R.drawable.default_sucai_pic)
                .error(R.drawable.default_sucai_pic)
                .into(holder.iv_video_bg);
        Glide.with(context)
                .load(CommonUtil.getZipUrl(goodsVideoItemBean.getAvatar()))
                .error(R.drawable.default_head)
                .into(holder.mCivUserHead);

        // The badge shows only when getBigV is exactly 1.
        holder.iv_user_vip.setVisibility(goodsVideoItemBean.getBigV()==1?View.VISIBLE:View.GONE);

        holder.mTvUserName.setText(goodsVideoItemBean.getMemberName());
        holder.tv_video_title.setText(goodsVideoItemBean.getMaterialBody());

        int att_num = videoAlbumFiles.getAttentionNum();
        // A zero count shows the word "赞" instead of "0"; the success callback later parses this
        // label back.
        String like_num = att_num == 0 ? "赞" : att_num + "";
        holder.mTvLikeNum.setText(like_num);
        holder.iv_like.setImageDrawable(context.getResources().getDrawable(goodsVideoItemBean.getIsAttention() == 0 ? R.drawable.icon_article_like_white : R.drawable.icon_article_like_selected));

        holder.ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured before the request, so the presenter receives the state as it was when
                // tapped.
                int isAttention = goodsVideoItemBean.getIsAttention();
                MaterialVideoAttentionView materialVideoAttentionView = new MaterialVideoAttentionView() {
                    @Override
                    public void setMaterialVideoAttentionSuccess(MaterialVideoAttentionBean materialVideoAttentionBean) {
                        String like = "赞";
                        // The count is read back from the label rather than the bean. "赞" or
                        // unparsable text counts as 0.
                        String like_num = holder.mTvLikeNum.getText().toString().trim();
                        int att_num = 0;
                        try {
                            if (!TextUtils.equals("赞", like_num)) {
                                att_num = Integer.parseInt(like_num);
                            }
                        } catch (Exception e) {
                        }
                        // Cancelling a like when the label already reads 0 would go negative. The
                        // bean and icon are then left unchanged and a failure toast is shown.
                        if (goodsVideoItemBean.getIsAttention() == 1) {
                            // 避免出现attentionNum变为负数
                            if (att_num == 0) {
                                //异常情况
                                TToast.showShort(context, "操作失败，请稍后重试");
                                return;
                            }
                            //取消点赞
                            goodsVideoItemBean.setIsAttention(0);
                            holder.iv_like.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_article_like_white));
                            --att_num;
                        } else {
                            // 点赞
                            goodsVideoItemBean.setIsAttention(1);
                            holder.iv_like.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_article_like_selected));
                            ++att_num;
                        }
                        // Writes the new count to the nested video bean so a later bind and the
                        // player screen see it.
                        videoAlbumFiles.setAttentionNum(att_num);
                        like_num = att_num == 0 ? like : att_num + "";
                        holder.mTvLikeNum.setText(like_num);
                    }

                    @Override
                    public void setMaterialVideoAttentionFail(String msg) {
                        TToast.showShort(context, msg);
                    }
                };
                MaterialPresenter materialPresenter = new MaterialPresenter(materialVideoAttentionView);
                // The final argument is 1 when the item was liked at tap time, else 0.
                materialPresenter.setMaterialVideoAttention(context,
                        MyShopApplication.getInstance().getToken(),
                        goodsVideoItemBean.getMemberId(),
                        goodsVideoItemBean.getMaterialId(),
                        (isAttention == 1 ? 1 : 0));
            }
        });

        holder.rl_video_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MaterialVideoPlayerActivity.class);
                MaterialItemBean materialItem = new MaterialItemBean();
                materialItem.setVideoUrl(goodsVideoItemBean.getVideoUrl());
                materialItem.setMaterialId(goodsVideoItemBean.getMaterialId());
                // These values are a snapshot taken at tap time. Changes made in the player are
                // not written back to this adapter's beans.
                materialItem.setIsAttention(goodsVideoItemBean.getIsAttention());
                materialItem.setShareNum(goodsVideoItemBean.getShareNum());
                materialItem.setMaterialBody(goodsVideoItemBean.getMaterialBody());
                materialItem.setMemberId(goodsVideoItemBean.getMemberId());
                materialItem.setAvatar(goodsVideoItemBean.getAvatar());
                materialItem.setMemberName(goodsVideoItemBean.getMemberName());
                materialItem.setCommonId(goodsVideoItemBean.getCommonId());

                materialItem.setIsCollect(goodsVideoItemBean.getIsCollect());
                MaterialVideoBean materialVideoBean = new MaterialVideoBean();
                materialVideoBean.setAttentionNum(videoAlbumFiles.getAttentionNum());
                materialVideoBean.setDownloadNum(videoAlbumFiles.getDownloadNum());
                materialItem.setVideoAlbumFiles(materialVideoBean);
                materialItem.setVideoImage(goodsVideoItemBean.getVideoImage());
                // The player receives the item under the extra key "video".
                intent.putExtra("video", materialItem);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (goodsVideoList != null && goodsVideoList.size() > 0) {
            return goodsVideoList.size();
        }
        return 0;
    }

    /**
     * The list is kept by reference, and every row is redrawn.
     */
    public void setGoodsVideoList(List<GoodsVideoItemBean> mList) {
        this.goodsVideoList = mList;
        notifyDataSetChanged();
    }

    class StaggeredGoodsVideoViewHolder extends RecyclerView.ViewHolder {

        CircleImageView mCivUserHead;
        ImageView iv_user_vip;
        TextView mTvUserName;
        TextView mTvLikeNum;
        RelativeLayout mRrVideoBg;
        ImageView iv_video_bg;
        ImageView iv_start_play;
        TextView tv_video_title;
        ImageView iv_like;
        FrameLayout rl_video_item;
        LinearLayout ll_like;

        /**
         * Binding happens once per holder; onBindViewHolder then reuses the bound fields for every
         * row shown.
         */
        StaggeredGoodsVideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
