/*
 * Feeds a two-column grid of live rooms, turning each item bean into a card whose height follows
 * its image's aspect ratio. Each card shows the room image, the member's avatar and name, a live
 * or replay badge and the watch count. setXPLiveCircleList replaces the backing list and
 * addXPLiveCircleList appends to it, and both redraw every item. Tapping the card opens the live
 * room for the item's room id, while tapping the item view opens the member's home page. Card
 * width is fixed once in the constructor and every height is derived from it.
 */
package net.selrozo.b2b2c.android.ui.community;

import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.community.bean.XPLiveCircleItemBean;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.newcnr.live.NewTXLiveTVActivity;

public class XPLiveCircleAdapter extends RecyclerView.Adapter<XPLiveCircleAdapter.XPLiveCircleViewHolder> {

    private Context context;
    /**
     * Held as passed in, not copied, so later appends also change the caller's list.
     */
    private List<XPLiveCircleItemBean> mXPLiveCircleItemBeanList;
    /**
     * Column width in pixels, used as the base for every card height. For example, a 1080 px
     * screen at density 3 gives (1080 - 90) / 2 = 495.
     */
    private int mWidth;
    public XPLiveCircleAdapter(Context context) {
        this.context = context;
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;
    }

    public void setXPLiveCircleList(List<XPLiveCircleItemBean> xpLiveCircleItemBeanList) {
        mXPLiveCircleItemBeanList = xpLiveCircleItemBeanList;
        notifyDataSetChanged();
    }

    /**
     * Needs an earlier setXPLiveCircleList call with a non-null list that supports addAll, because
     * this appends straight into the held list.
     */
    public void addXPLiveCircleList(List<XPLiveCircleItemBean> xpLiveCircleItemBeanList) {
        mXPLiveCircleItemBeanList.addAll(xpLiveCircleItemBeanList);
        notifyDataSetChanged();
    }

    @Override
    public XPLiveCircleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the card height is set afterwards on rl_show's layout
        // params rather than coming from the parent.
        View view = View.inflate(context, R.layout.item_xp_live_circle_layout, null);
        XPLiveCircleViewHolder mXPLiveCircleViewHolder = new XPLiveCircleViewHolder(view);
        return mXPLiveCircleViewHolder;
    }

    @Override
    public void onBindViewHolder(XPLiveCircleViewHolder xpLiveCircleViewHolder, int position) {
        // position indexes directly into the held list, which getItemCount sizes.
        final XPLiveCircleItemBean xpLiveCircleItemBean = mXPLiveCircleItemBeanList.get(position);

        // Only the first item, and only while it is live (status 1), shows the anchor image
        // instead of the cover. Without that URL the card falls back to the default height and an
        // empty image.
        if (position == 0){
            if (xpLiveCircleItemBean.getStatus() == 1){
                if (xpLiveCircleItemBean.getAnchorImageUrl() != null && !TextUtils.isEmpty(xpLiveCircleItemBean.getAnchorImageUrl())){
                    // The height is reset on every bind because holders are reused, and a recycled
                    // card would otherwise keep the previous item's height.
                    ViewGroup.LayoutParams params =  xpLiveCircleViewHolder.rl_show.getLayoutParams();
                    int anchorImageWidth = xpLiveCircleItemBean.getAnchorImageWidth();
                    int anchorImageHeight = xpLiveCircleItemBean.getAnchorImageHeight();
                    if (anchorImageWidth > 0 && anchorImageHeight > 0){
                        // Height over width, clamped to the range 0.5 to 2. For example, 720 by
                        // 1280 gives 1.78, so a 495 px column yields 880 px, while 1000 by 300
                        // gives 0.3, which is raised to 0.5 and yields 247 px.
                        float ratio = anchorImageHeight*1.0f / anchorImageWidth;
                        if (ratio > 2)
                            ratio = 2;
                        else if (ratio < 0.5)
                            ratio = 0.5f;
                        params.height = (int) (mWidth * ratio);
                    }else {
                        // Missing or non-positive anchor dimensions fall back to a 1.2 ratio,
                        // which is 594 px for a 495 px column.
                        params.height = (int) (mWidth * 1.2f);
                    }
                    // The params object is changed in place, but setting it again is what makes
                    // the view lay out with the new height.
                    xpLiveCircleViewHolder.rl_show.setLayoutParams(params);
                    Glide.with(context)
                            .load(CommonUtil.getZipUrl(xpLiveCircleItemBean.getAnchorImageUrl()))
                            .into(xpLiveCircleViewHolder.mIvLiveImg);
                }else {
                    ViewGroup.LayoutParams params =  xpLiveCircleViewHolder.rl_show.getLayoutParams();
                    params.height = (int) (mWidth * 1.2f);
                    xpLiveCircleViewHolder.rl_show.setLayoutParams(params);
                    // Clearing stops a recycled holder from still showing, or later receiving, the
                    // previous item's image.
                    Glide.with(context).clear(xpLiveCircleViewHolder.mIvLiveImg);
                }
            }else {
                // The first item follows the same cover-image rules as the rest of the list when
                // it is not live.
                ViewGroup.LayoutParams params =  xpLiveCircleViewHolder.rl_show.getLayoutParams();
                int coverImageWidth = xpLiveCircleItemBean.getCoverImageWidth();
                int coverImageHeight = xpLiveCircleItemBean.getCoverImageHeight();
                if(coverImageWidth > 0 && coverImageHeight > 0){
                    float ratio = coverImageHeight*1.0f / coverImageWidth;
                    if (ratio > 2)
                        ratio = 2;
                    else if (ratio < 0.5)
                        ratio = 0.5f;
                    params.height = (int) (mWidth * ratio);
                }else {
                    params.height = (int) (mWidth * 1.2f);
                }
                xpLiveCircleViewHolder.rl_show.setLayoutParams(params);
                // Without a cover URL the image view is cleared.
                if (xpLiveCircleItemBean.getCoverImageUrl() != null && !TextUtils.isEmpty(xpLiveCircleItemBean.getCoverImageUrl())){
                    Glide.with(context)
                            .load(CommonUtil.getZipUrl(xpLiveCircleItemBean.getCoverImageUrl()))
                            .into(xpLiveCircleViewHolder.mIvLiveImg);
                }else {
                    Glide.with(context).clear(xpLiveCircleViewHolder.mIvLiveImg);
                }
            }
        }else {
            ViewGroup.LayoutParams params =  xpLiveCircleViewHolder.rl_show.getLayoutParams();
            int coverImageWidth = xpLiveCircleItemBean.getCoverImageWidth();
            int coverImageHeight = xpLiveCircleItemBean.getCoverImageHeight();
            if(coverImageWidth > 0 && coverImageHeight > 0){
                float ratio = coverImageHeight*1.0f / coverImageWidth;
                if (ratio > 2)
                    ratio = 2;
                else if (ratio < 0.5)
                    ratio = 0.5f;
                params.height = (int) (mWidth * ratio);
            }else {
                params.height = (int) (mWidth * 1.2f);
            }
            xpLiveCircleViewHolder.rl_show.setLayoutParams(params);
            if (xpLiveCircleItemBean.getCoverImageUrl() != null && !TextUtils.isEmpty(xpLiveCircleItemBean.getCoverImageUrl())){
                Glide.with(context)
                        .load(CommonUtil.getZipUrl(xpLiveCircleItemBean.getCoverImageUrl()))
                        .into(xpLiveCircleViewHolder.mIvLiveImg);
            }else {
                Glide.with(context).clear(xpLiveCircleViewHolder.mIvLiveImg);
            }
        }

        // The avatar is loaded on every bind with no empty check, unlike the cover and anchor
        // images.
        Glide.with(context)
                .load(CommonUtil.getZipUrl(xpLiveCircleItemBean.getAvatar()))
                .into(xpLiveCircleViewHolder.mCivXpHead);

        xpLiveCircleViewHolder.tv_xp_live_member_name.setText(xpLiveCircleItemBean.getMemberName());

        // Only status 1 shows the living badge, and every other status value shows the replay
        // badge.
        if (xpLiveCircleItemBean.getStatus() == 1)
            xpLiveCircleViewHolder.mIvLiveState.setImageResource(R.drawable.icon_xp_live_circle_living);
        else
            xpLiveCircleViewHolder.mIvLiveState.setImageResource(R.drawable.icon_xp_live_circle_replay);

        // The watch count is shown as a number followed by a fixed suffix string.
        xpLiveCircleViewHolder.mTvLookNum.setText(xpLiveCircleItemBean.getWatchNum() + "\u89c2\u770b");

        // Both listeners are replaced on every bind and capture this position's bean, so a reused
        // holder opens the item it currently shows.
        xpLiveCircleViewHolder.rl_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "community_goLiveRoom");
                Intent intent = new Intent(context, NewTXLiveTVActivity.class);
                intent.putExtra("roomId",xpLiveCircleItemBean.getRoomId());
                context.startActivity(intent);
            }
        });

        xpLiveCircleViewHolder.mLlItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "community_goUserCenter");
                Intent intent = new Intent();
                intent.setClass(context, ExpertHomePage.class);
                intent.putExtra("key_of_homepage", xpLiveCircleItemBean.getMemberId());
                intent.putExtra("defaultOpenPage", 0);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 both before any list is set and for an empty list.
        return mXPLiveCircleItemBeanList != null && mXPLiveCircleItemBeanList.size() > 0 ? mXPLiveCircleItemBeanList.size() : 0;
    }

    /**
     * The fields are filled by ButterKnife.bind through the matching ViewBinding class, which
     * throws at creation time if any id is missing.
     */
    class XPLiveCircleViewHolder extends RecyclerView.ViewHolder{
        ImageView mIvLiveImg;
        ImageView mIvLiveState;
        TextView mTvLookNum;
        CircleImageView mCivXpHead;
        LinearLayout mLlItemView;
        CardView rl_show;
        TextView tv_xp_live_member_name;
        public XPLiveCircleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
