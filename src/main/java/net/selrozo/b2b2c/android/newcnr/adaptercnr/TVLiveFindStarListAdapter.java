/*
 * Feeds a ListView of star authors. Each row shows an avatar, name, abstract, verified badge,
 * follow button, up to three content thumbnails, and fan, download and like counts. setmDatas
 * replaces the list and refreshes it. getView reuses rows through the holder kept in the view's
 * tag and rebinds every part of the row, since a recycled view still carries the previous row's
 * state. Follow taps go by position to an optional OnAttentClickListener, and taps on the row body
 * open ExpertHomePage for that author's member id.
 */
package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.newcnr.beancnr.TVLiveStarListBean;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class TVLiveFindStarListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty so getCount works before setmDatas. setmDatas keeps the caller's list by
     * reference.
     */
    private List<TVLiveStarListBean.DatasBean.AdvertorialArticleListBean> mBeanList = new ArrayList<TVLiveStarListBean.DatasBean.AdvertorialArticleListBean>();
    private boolean isSub = false;
    private OnAttentClickListener onAttentClickListener;


    public TVLiveFindStarListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list, which setmDatas accepts, counts as zero rows, so getView is then never
        // asked for one.
        if (mBeanList != null && mBeanList.size()>0){
            return mBeanList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no view to reuse, the row is inflated, its holder is bound through ButterKnife, and
        // the holder is kept in the tag for later reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_tv_find_star, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TVLiveStarListBean.DatasBean.AdvertorialArticleListBean listBean = mBeanList.get(position);
        holder.itemTvFdStarNameText.setText(listBean.getAuthorName());
        // The avatar falls back to nc_icon_member if loading fails. DATA caches the original
        // download.
        Glide.with(context)
                .load(CommonUtil.getZipUrl(listBean.getAuthorAvatarUrl()))
                .error(R.drawable.nc_icon_member)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.itemTvFdStarHeadImg);
        holder.itemTvFdStarVipText.setText(listBean.getAuthorAbstract());
        // Only bigV equal to 1 shows the badge. Both branches set visibility, so a reused row
        // never keeps the last row's value.
        if (listBean.getBigV() == 1) {
            holder.itemTvFdStarVipImg.setVisibility(View.VISIBLE);
        } else {
            holder.itemTvFdStarVipImg.setVisibility(View.GONE);
        }
        // isSub 0 gives the plus icon and white text on the red background. Any other value gives
        // the focused icon, c888 text and the white-grey background.
        if (listBean.getIsSub() == 0) {
            holder.tvLvAttentionImg.setImageResource(R.mipmap.expert_home_page_plus);
            holder.tvLvAttentionText.setText("关注");
            holder.tvLvAttentionText.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvLvAttentionLayout.setBackgroundResource(R.drawable.red_round_small);
        } else {
            holder.tvLvAttentionImg.setImageResource(R.mipmap.expert_home_page_focused);
            holder.tvLvAttentionText.setText("已关注");
            holder.tvLvAttentionText.setTextColor(context.getResources().getColor(R.color.c888));
            holder.tvLvAttentionLayout.setBackgroundResource(R.drawable.bg_round3_white_gray);
        }
        // Cancels any pending Glide load on each thumbnail and resets it to the default, so a row
        // with fewer image URLs does not show a reused row's pictures. A row with two URLs, for
        // example, leaves the third slot at the default.
        for (ImageView slot : new ImageView[]{holder.itemTvFdStarImg1, holder.itemTvFdStarImg2, holder.itemTvFdStarImg3}) {
            Glide.with(context).clear(slot);
            slot.setImageResource(R.drawable.default_sucai_pic);
        }
        // A missing template or image list leaves all three slots at the default. URLs past the
        // third are ignored.
        if (listBean.getContentTemplate() != null){
           List<TVLiveStarListBean.DatasBean.AdvertorialArticleListBean.ContentTemplateBean.ImageUrlBean> imageUrl = listBean.getContentTemplate().getImageUrl();
            if (imageUrl != null){
                if(imageUrl.size()>0){
                    Glide.with(context)
                            .load(CommonUtil.getZipUrl(imageUrl.get(0).getUrl()))
                            .placeholder(R.drawable.default_sucai_pic)
                            .error(R.drawable.default_sucai_pic)
                            .into(holder.itemTvFdStarImg1);
                }
                if(imageUrl.size()>1){
                    Glide.with(context)
                            .load(CommonUtil.getZipUrl(imageUrl.get(1).getUrl()))
                            .placeholder(R.drawable.default_sucai_pic)
                            .error(R.drawable.default_sucai_pic)
                            .into(holder.itemTvFdStarImg2);
                }
                if(imageUrl.size()>2){
                    Glide.with(context)
                            .load(CommonUtil.getZipUrl(imageUrl.get(2).getUrl()))
                            .placeholder(R.drawable.default_sucai_pic)
                            .error(R.drawable.default_sucai_pic)
                            .into(holder.itemTvFdStarImg3);
                }

            }
        }
        String fansCount = listBean.getFansNum()+"粉丝";
        String downCount = listBean.getDownloadNum()+"下载";
        String zanCount = listBean.getLikeNum()+"赞";
        holder.itemTvFdStarFansNum.setText(fansCount);
        holder.itemTvFdStarUploadNum.setText(downCount);
        holder.itemTvFdStarZanNum.setText(zanCount);
        /**
         * 关注按钮监听
         */
        holder.tvLvAttentionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener a follow tap does nothing. The adapter does not
                // change isSub itself, so the button's look changes only when new data is bound.
                if (onAttentClickListener != null){
                    onAttentClickListener.onAttentClick(position);
                }
            }
        });

        // listBean is captured at this bind and the listener is replaced on every bind, so a tap
        // opens the author of the row currently shown.
        holder.itemIvFindStarLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpertHomePage.class);
                intent.putExtra("key_of_homepage",listBean.getMemberId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter. Fields are package-private so the
     * binding class can assign them.
     */
    static
    class ViewHolder {
        @BindView(R.id.item_tv_fd_star_head_img)
        CircleImageView itemTvFdStarHeadImg;
        @BindView(R.id.item_tv_fd_star_vip_img)
        ImageView itemTvFdStarVipImg;
        @BindView(R.id.item_tv_fd_star_name_text)
        TextView itemTvFdStarNameText;
        @BindView(R.id.item_tv_fd_star_vip_text)
        TextView itemTvFdStarVipText;

        @BindView(R.id.tv_lv_attention_img)
        ImageView tvLvAttentionImg;
        @BindView(R.id.tv_lv_attention_text)
        TextView tvLvAttentionText;
        @BindView(R.id.tv_lv_attention_layout)
        LinearLayout tvLvAttentionLayout;

        @BindView(R.id.item_tv_fd_star_img1)
        ImageView itemTvFdStarImg1;
        @BindView(R.id.item_tv_fd_star_img2)
        ImageView itemTvFdStarImg2;
        @BindView(R.id.item_tv_fd_star_img3)
        ImageView itemTvFdStarImg3;

        @BindView(R.id.item_tv_fd_star_fans_num)
        TextView itemTvFdStarFansNum;
        @BindView(R.id.item_tv_fd_star_upload_num)
        TextView itemTvFdStarUploadNum;
        @BindView(R.id.item_tv_fd_star_zan_num)
        TextView itemTvFdStarZanNum;

        @BindView(R.id.item_iv_find_star_ll)
        LinearLayout itemIvFindStarLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Replaces the list by reference and calls notifyDataSetChanged so the ListView asks for its
     * rows again.
     */
    public void setmDatas(List<TVLiveStarListBean.DatasBean.AdvertorialArticleListBean> datasBeanList){
        this.mBeanList = datasBeanList;
        notifyDataSetChanged();
    }

    /**
     * Receives the position that getView was given for the row whose follow button was tapped.
     */
    public interface OnAttentClickListener{
        void onAttentClick(int position);
    }

    public void setOnAttentClickListener(OnAttentClickListener listener){
        this.onAttentClickListener = listener;
    }

}
