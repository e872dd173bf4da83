/*
 * Displays each TCBGMBean as a row showing name, singer and formatted duration, and forwards row
 * taps as positions to a listener. The list starts as an empty ArrayList and setBGMList replaces
 * it whole, then refreshes every row. The adapter stores the caller's list without copying it, so
 * a reported position indexes that same list.
 */
package net.selrozo.b2b2c.shortvideo.videoeditor.bgm;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.shortvideo.common.utils.TCUtils;
import net.selrozo.b2b2c.shortvideo.videoeditor.bgm.utils.TCBGMBean;

public class EditVideoBGMListAdapter extends RecyclerView.Adapter<EditVideoBGMListAdapter.EditVideoBGMListViewHolder> {
    private final Context mContext;
    private List<TCBGMBean> mBGMList = new ArrayList<>();
    private OnBGMListItemClickListener listener;

    @Override
    public EditVideoBGMListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so its root layout parameters are not resolved
        // against the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_edit_video_bgm_layout, null);
        return new EditVideoBGMListViewHolder(view);
    }

    public EditVideoBGMListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(EditVideoBGMListViewHolder holder, final int position) {
        TCBGMBean tcbgmBean = mBGMList.get(position);
        // The listener field is read when the click happens, so a listener set after binding still
        // receives taps. The position is the one captured at bind time.
        holder.mRl_bgm_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBGMListItemClick(position);
                }
            }
        });
        holder.mTv_name.setText(tcbgmBean.getFileName());
        holder.mTv_singer.setText(tcbgmBean.getSinger());
        holder.mTv_long.setText(TCUtils.duration(tcbgmBean.getDuration()));
    }

    @Override
    public int getItemCount() {
        // The null check covers a null passed to setBGMList, so the count is 0 instead of an
        // exception.
        if (mBGMList != null && mBGMList.size() > 0) {
            return mBGMList.size();
        }
        return 0;
    }

    public void setBGMList(List<TCBGMBean> mAllSongs) {
        // Later changes to the caller's list are only drawn after another notify call.
        this.mBGMList = mAllSongs;
        notifyDataSetChanged();
    }

    public class EditVideoBGMListViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout mRl_bgm_layout;
        public TextView mTv_name;
        public TextView mTv_singer;
        public TextView mTv_long;

        public EditVideoBGMListViewHolder(View item) {
            super(item);
            // These casts require the item layout to declare these ids with these view types.
            mRl_bgm_layout = (RelativeLayout) item.findViewById(R.id.rl_bgm_layout);
            mTv_name = (TextView) item.findViewById(R.id.tv_name);
            mTv_singer = (TextView) item.findViewById(R.id.tv_singer);
            mTv_long = (TextView) item.findViewById(R.id.tv_long);
        }
    }

    /**
     * Setting null turns off tap forwarding, because onClick checks for null.
     */
    public void setOnBGMListItemClickListener(OnBGMListItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnBGMListItemClickListener {
        void onBGMListItemClick(int position);
    }
}
