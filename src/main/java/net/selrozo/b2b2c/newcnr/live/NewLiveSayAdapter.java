/*
 * Lists a live room's description followed by its messages in a RecyclerView. Position 0 is always
 * a header row showing the description, and positions from 1 onward show message position - 1.
 * setRoomMessage swaps in a result bean together with the message list it carries, then redraws
 * every row. The header's message section is visible only when at least one message exists.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.material.bean.LiveRoomMessageItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.LiveRoomMessageResultBean;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.newcnr.widget.LiveRoomExpandableTextView;

public class NewLiveSayAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private LiveRoomMessageResultBean mLiveRoomMessageResultBean;

    private List<LiveRoomMessageItemBean> mLiveRoomMessageItemBeanList;


    /**
     * The view type ids are only compared with each other, so their values just need to differ.
     */
    private int HEADER_ITEM = 10000;

    private int NORMAL_ITEM = 10001;

    public NewLiveSayAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes position 0 whatever the data, which is why getItemCount never returns
        // 0.
        if (position == 0) {
            return HEADER_ITEM;
        } else {
            return NORMAL_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_say_header, parent, false);
            HeaderItemViewHolder headerItemViewHolder = new HeaderItemViewHolder(view);
            return headerItemViewHolder;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_say, parent, false);
        NormalItemViewHolder normalItemViewHolder = new NormalItemViewHolder(view);
        return normalItemViewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HeaderItemViewHolder) {
            HeaderItemViewHolder headerItemViewHolder = (HeaderItemViewHolder) holder;
            // The header's message section appears only when a result bean is set and its list
            // holds at least one message.
            if (mLiveRoomMessageResultBean != null && mLiveRoomMessageItemBeanList != null && mLiveRoomMessageItemBeanList.size() > 0) {
                headerItemViewHolder.mNewsSay.setVisibility(View.VISIBLE);
            } else {
                headerItemViewHolder.mNewsSay.setVisibility(View.GONE);
            }

            // Without a result bean the header text is left unchanged.
            if (mLiveRoomMessageResultBean != null) {
                if (TextUtils.isEmpty(mLiveRoomMessageResultBean.getRoomDesc())) {
                    // A null or empty description shows the fixed fallback text instead.
                    headerItemViewHolder.expandable_text.setText("商家还没有填写直播介绍哦~");
                } else {
                    headerItemViewHolder.expandable_text.setText(mLiveRoomMessageResultBean.getRoomDesc());
                }
            }


        } else {

            if (mLiveRoomMessageResultBean != null && mLiveRoomMessageItemBeanList != null) {
                NormalItemViewHolder normalItemViewHolder = (NormalItemViewHolder) holder;
                // Shifts by one to skip the header: position 3 reads list index 2.
                int index = position - 1;
                LiveRoomMessageItemBean liveRoomMessageItemBean = mLiveRoomMessageItemBeanList.get(index);
                // The image URL goes through CommonUtil.getZipUrl before Glide loads it into the
                // round image view.
                Glide.with(mContext).load(CommonUtil.getZipUrl(liveRoomMessageItemBean.getImgUrl())).into(normalItemViewHolder.newsSayImg);
                normalItemViewHolder.newsSayTime.setText(liveRoomMessageItemBean.getCreateTime());
                normalItemViewHolder.newsSayText.setText(liveRoomMessageItemBean.getContent());
            }

        }
    }


    @Override
    public int getItemCount() {
        // For example, 5 messages give 6 rows; a null or empty list gives 1 row, the header alone.
        int realCount = 0;
        if (mLiveRoomMessageItemBeanList != null && mLiveRoomMessageItemBeanList.size() > 0) {
            realCount = mLiveRoomMessageItemBeanList.size() + 1;
        } else {
            realCount = 1;
        }

        return realCount;
    }


    public void setRoomMessage(LiveRoomMessageResultBean liveRoomMessageResultBean) {
        this.mLiveRoomMessageResultBean = liveRoomMessageResultBean;
        // The argument must not be null, since the message list is read from it straight away.
        mLiveRoomMessageItemBeanList = mLiveRoomMessageResultBean.getLiveRoomMessageList();
        notifyDataSetChanged();
    }


    /**
     * Holder for one message row; its views are filled by ButterKnife.bind in the constructor.
     */
    class NormalItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_say_img)
        CircleImageView newsSayImg;

        @BindView(R.id.news_say_name)
        TextView newsSayName;

        @BindView(R.id.news_say_time)
        TextView newsSayTime;

        @BindView(R.id.news_say_text)
        TextView newsSayText;

        NormalItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the single header row at position 0.
     */
    class HeaderItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_say)
        LinearLayout mNewsSay;

        @BindView(R.id.expandable_text)
        LiveRoomExpandableTextView expandable_text;

        HeaderItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
