/*
 * Shows local media files as a grid of thumbnails and tracks two kinds of state on each
 * TCVideoFileInfo: a selected flag and an index counter. Tapping a thumbnail does three things in
 * order. It notifies the add listener, changes selection in single or multiple mode, and then
 * increments the counter that drives the tv_index badge. deleteFile decrements that counter for
 * matching entries. addAll replaces the list, and the getters read selection back from the same
 * list.
 */
package net.selrozo.b2b2c.shortvideo.videochoose;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.shortvideo.common.utils.TCUtils;
import net.selrozo.b2b2c.shortvideo.videojoiner.ItemView;

public class TCVideoEditerListAdapter extends RecyclerView.Adapter<TCVideoEditerListAdapter.ViewHolder> {

    private ArrayList<TCVideoFileInfo> data = new ArrayList<>();
    private Context mContext;
    private boolean mMultiplePick;
    /**
     * Position of the item picked in single-selection mode, or -1 before any pick;
     * changeSingleSelection reads it to clear the previous item.
     */
    private int mLastSelected = -1;
    private ItemView.OnAddListener mOnAddListener;
    /**
     * Thumbnail height in pixels. For example, on a 1080px-wide screen at density 3, this is 270
     * minus 6, which gives 264.
     */
    private int mHeight;
    /**
     * Controls only whether the duration label is visible; the label's text is still set from the
     * file type.
     */
    private boolean mIsVideo;

    public TCVideoEditerListAdapter(Context context, boolean isVideo) {
        this.mContext = context;
        this.mIsVideo = isVideo;
        // four thumbnails per row
        mHeight = (ScreenUtils.getScreenWidth() / 4) - SizeUtils.dp2px(2);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_ugc_video, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The height is reapplied on every bind so each recycled cell keeps the computed grid
        // height.
        ViewGroup.LayoutParams layoutParams = holder.thumb.getLayoutParams();
        layoutParams.height = mHeight;
        holder.thumb.setLayoutParams(layoutParams);
        final TCVideoFileInfo fileInfo = data.get(position);
        if (fileInfo.getFileType() == 0) {
            // The duration is divided by 1000 before formatting, so 65000 becomes 65.
            holder.duration.setText(TCUtils.formattedTime(fileInfo.getDuration() / 1000));
        }
        Glide.with(mContext)
                .load(Uri.fromFile(new File(fileInfo.getFilePath())))
                .dontAnimate()
                .into(holder.thumb);
        // The click handler captures the bind-time position, which is used for the selection
        // change and the data.set write-back.
        holder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnAddListener != null) {
                    mOnAddListener.onAdd(fileInfo);
                }
                if (mMultiplePick) {
                    changeMultiSelection(position);
                } else {
                    changeSingleSelection(position);
                }

                // index counts how many times this file has been added
                fileInfo.setIndex(fileInfo.getIndex() + 1);
                data.set(position, fileInfo);
                // Shows the badge immediately on click, without waiting for a rebind.
                holder.tv_index.setVisibility(fileInfo.getIndex() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        holder.duration.setVisibility(mIsVideo ? View.VISIBLE : View.GONE);
        // Recycled holders keep their old badge state, so visibility is recomputed from the
        // counter on every bind.
        holder.tv_index.setVisibility(fileInfo.getIndex() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumb;
        private final TextView duration;
        public TextView tv_index;

        public ViewHolder(View view) {
            super(view);
            thumb = (ImageView) view.findViewById(R.id.iv_thumb);
            duration = (TextView) view.findViewById(R.id.tv_duration);
            tv_index = (TextView) view.findViewById(R.id.tv_index);
        }
    }

    public void setMultiplePick(boolean multiplePick) {
        mMultiplePick = multiplePick;
    }

    public void setOnItemAddListener(ItemView.OnAddListener onAddListener) {
        mOnAddListener = onAddListener;
    }

    /**
     * Matches by both file name and duration, and decrements every matching entry whose counter is
     * above zero, so no counter drops below zero; a null argument does nothing.
     */
    public void deleteFile(TCVideoFileInfo tcVideoFileInfo) {
        if (tcVideoFileInfo != null) {
            for (int i = 0; i < data.size(); i++) {
                TCVideoFileInfo fileInfo = data.get(i);
                if (TextUtils.equals(tcVideoFileInfo.getFileName(), fileInfo.getFileName()) && tcVideoFileInfo.getDuration() == fileInfo.getDuration()) {
                    if (fileInfo.getIndex() > 0) {
                        data.get(i).setIndex(fileInfo.getIndex() - 1);
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Collects the selected files in list order; the result is empty if nothing is selected.
     */
    public ArrayList<TCVideoFileInfo> getMultiSelected() {
        ArrayList<TCVideoFileInfo> videoFileInfoList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                videoFileInfoList.add(data.get(i));
            }
        }
        return videoFileInfoList;
    }

    /**
     * Returns the first selected file in list order, or null when none is selected.
     */
    public TCVideoFileInfo getSingleSelected() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                return data.get(i);
            }
        }
        return null;
    }

    /**
     * Replaces the contents wholesale. If list is null, ArrayList.addAll throws, the catch prints
     * it, data stays empty, and the refresh still runs.
     */
    public void addAll(ArrayList<TCVideoFileInfo> list) {
        try {
            data.clear();
            data.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, so a caller that changes it bypasses any notify
     * call.
     */
    public ArrayList<TCVideoFileInfo> getAll() {
        return data;
    }

    /**
     * Clears the previously selected item and marks the new one. For example, picking 3 and then 5
     * unselects 3, selects 5 and sets mLastSelected to 5.
     */
    public void changeSingleSelection(int position) {
        if (mLastSelected != -1) {
            data.get(mLastSelected).setSelected(false);
        }
        notifyItemChanged(mLastSelected);
        data.get(position).setSelected(true);
        notifyItemChanged(position);
        mLastSelected = position;
    }

    /**
     * Flips the selected flag of one item and leaves every other item as it is.
     */
    public void changeMultiSelection(int position) {
        if (data.get(position).isSelected()) {
            data.get(position).setSelected(false);
        } else {
            data.get(position).setSelected(true);
        }
        notifyItemChanged(position);
    }
}
