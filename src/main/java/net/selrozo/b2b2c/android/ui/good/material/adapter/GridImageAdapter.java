/*
 * Shows a grid of picked media cells, built in code, plus an optional trailing add cell. The item
 * count is the list size plus one while the list holds fewer than selectMax items, and the cell at
 * position list.size() binds as the add cell. Deleting a picture removes it from the held list at
 * its current adapter position and issues matching notify calls, which bring the add cell back
 * when a full grid drops below selectMax. Taps on the add cell go to onAddPicClickListener, and
 * taps on a picture go to OnItemClickListener.
 */
package net.selrozo.b2b2c.android.ui.good.material.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures of a release screen, square cells in a grid, each with a delete mark. While
 * fewer than selectMax are picked, a last "+" cell asks for more (onAddPicClickListener).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View type of the trailing add cell; TYPE_PICTURE covers every other cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Held by reference from setList, so deletes here also remove items from the caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Number of pictures at which the add cell disappears; 9 unless setSelectMax changes it.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.mContext = context;
        this.mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 pictures give 4 cells, the last of which is the add cell; 9 pictures
        // give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when the add cell is counted, so a full grid never
        // reaches TYPE_CAMERA.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one cell: a 100dp-high frame with 4dp margins holding the image, a
        // centred text mark and a 20dp delete square at the top end; binding decides what shows.
        int size = SizeUtils.dp2px(100);
        FrameLayout cell = new FrameLayout(mContext);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        int margin = SizeUtils.dp2px(4);
        lp.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(lp);

        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#EEEEEE"));
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView mark = new TextView(mContext);
        mark.setGravity(Gravity.CENTER);
        mark.setTextColor(Color.parseColor("#666666"));
        cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView delete = new TextView(mContext);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(Color.parseColor("#99000000"));
        delete.setGravity(Gravity.CENTER);
        int d = SizeUtils.dp2px(20);
        cell.addView(delete, new FrameLayout.LayoutParams(d, d, Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, image, mark, delete);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A recycled picture cell may still hold an image and a visible delete mark, so both
            // are cleared here.
            holder.image.setImageDrawable(null);
            holder.mark.setText("+");
            holder.mark.setTextSize(32);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Clears a "+" left over from an earlier add-cell binding.
        holder.mark.setText("");
        holder.delete.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(media.getAvailablePath()).into(holder.image);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, not the bound one, because earlier deletions
                // shift cells; NO_POSITION appears while the cell is being removed or laid out.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // For example, with selectMax 9, deleting one of 9 pictures leaves 8, so the
                    // add cell is inserted at position 8.
                    if (list.size() == selectMax - 1) {
                        // the grid was full: the "+" cell comes back at the end
                        notifyItemInserted(list.size());
                    }
                    // Rebinds the cells from the deleted index onward so the shifted cells are
                    // redrawn.
                    notifyItemRangeChanged(index, list.size() + 1);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Reports the current adapter position, which can be NO_POSITION while a
                    // removal is pending.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView mark;
        final TextView delete;

        ViewHolder(View itemView, ImageView image, TextView mark, TextView delete) {
            super(itemView);
            this.image = image;
            this.mark = mark;
            this.delete = delete;
        }
    }
}
