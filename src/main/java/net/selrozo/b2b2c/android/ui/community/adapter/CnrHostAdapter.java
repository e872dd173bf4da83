/*
 * Shows the host list in a RecyclerView, where each row has an avatar, a name, an introduction and
 * a check overlay drawn over the avatar. The list comes in through setData. Taps on an avatar are
 * passed, with the row position, to the listener stored by getItemOnClickPosition. Row views are
 * filled into CnrHostViewHolder by ButterKnife.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.community.bean.CnrHostBean;

/**
 * 主播列表Adapter
 */

public class CnrHostAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<CnrHostBean.DatasBean.EmceeInfoListBean> mEmceeInfoList;
    private ItemOnClickPosition mItemOnClickPosition;

    public CnrHostAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list itself and does not refresh the rows, so the caller has to call
     * notifyDataSetChanged afterwards for the rows to show the new list.
     */
    public void setData(List<CnrHostBean.DatasBean.EmceeInfoListBean> emceeInfoList) {
        this.mEmceeInfoList = emceeInfoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHostList = LayoutInflater.from(mContext).inflate(R.layout.item_cnr_host_list, null, false);
        return new CnrHostViewHolder(viewHostList);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CnrHostViewHolder cnrHolder = (CnrHostViewHolder) holder;
        // Posting waits until the avatar has been laid out, so getWidth returns its real width
        // instead of 0. The avatar height and both sides of the overlay are then set to that
        // width, so a 300 px wide avatar and its overlay both become 300 x 300.
        cnrHolder.hostListHeadImg1.post(new Runnable() {
            @Override
            public void run() {
                int imageWidth = cnrHolder.hostListHeadImg1.getWidth();

                ViewGroup.LayoutParams hostListHeadImg1Params = cnrHolder.hostListHeadImg1.getLayoutParams();
                hostListHeadImg1Params.height = imageWidth;
                cnrHolder.hostListHeadImg1.setLayoutParams(hostListHeadImg1Params);
                cnrHolder.hostListHeadImg1.setImageURI(mEmceeInfoList.get(position).getPhotoUrl());

                ViewGroup.LayoutParams hostListIsCheckImg1Params = cnrHolder.hostListIsCheckImg1.getLayoutParams();
                hostListIsCheckImg1Params.height = imageWidth;
                hostListIsCheckImg1Params.width = imageWidth;
                cnrHolder.hostListIsCheckImg1.setLayoutParams(hostListIsCheckImg1Params);

            }
        });
        ((CnrHostViewHolder) holder).hostListHeadImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called directly, so it must be set before a row can be tapped.
                mItemOnClickPosition.onClick(view, position);
            }
        });
        ((CnrHostViewHolder) holder).hostListNameText1.setText(mEmceeInfoList.get(position).getName());
        ((CnrHostViewHolder) holder).hostListIntroduceText1.setText(mEmceeInfoList.get(position).getResume());
        // A getChick value of 0 hides the check overlay, and any other value shows it.
        if (mEmceeInfoList.get(position).getChick() == 0) {
            ((CnrHostViewHolder) holder).hostListIsCheckImg1.setVisibility(View.GONE);
        } else {
            ((CnrHostViewHolder) holder).hostListIsCheckImg1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the avatar click listener, replacing any earlier one.
     */
    public void getItemOnClickPosition(ItemOnClickPosition itemOnClickPosition) {
        this.mItemOnClickPosition = itemOnClickPosition;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return mEmceeInfoList == null ? 0 : mEmceeInfoList.size();
    }

    static class CnrHostViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView hostListHeadImg1;
        TextView hostListNameText1;
        TextView hostListIntroduceText1;
        //头像上面的选中view
        ImageView hostListIsCheckImg1;

        CnrHostViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemOnClickPosition {
        void onClick(View view, int position);
    }
}
