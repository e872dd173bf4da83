/*
 * Shows a grid of remote images whose cells are half the screen wide, each sized from its item's
 * declared width and height, and sends taps to HomeLoadDataHelper.doClick plus an analytics event.
 * setData supplies the rows and one ItemBean that all rows share. It must be called with a
 * non-null bean before binding, because onBindViewHolder writes to that bean. Each bind stores the
 * row's position as the image view's tag, and the click listener reads the position back from
 * there.
 */
package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.newcnr.ItemBean;

public class Home3RecyclerViewAdapter extends RecyclerView.Adapter {


    /**
     * Replaced whole by setData, which does not notify the adapter, so new rows appear only after
     * the caller notifies it.
     */
    private List<ItemData> mData;
    private Context mContext;
    private ItemBean mItenBean;

    public Home3RecyclerViewAdapter(Context context) {

        this.mData = new ArrayList();
        this.mContext = context;

    }

    public void setData(List<ItemData> data, ItemBean itemBean) {
        this.mData = data;
        this.mItenBean = itemBean;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //填充布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_home_item_home3_gridview_item, parent, false);
        return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Sizing by aspect ratio needs both dimensions non-empty, and Integer.parseInt throws
        // NumberFormatException if either is not a plain integer. Otherwise zeros select the
        // fixed-ratio fallback in resetWH.
        if(!TextUtils.isEmpty(mData.get(position).getHeight()) && !TextUtils.isEmpty(mData.get(position).getWidth())){
            int h = Integer.parseInt(mData.get(position).getHeight());
            int w = Integer.parseInt(mData.get(position).getWidth());
            resetWH(((ViewHolder) holder).imageView, h, w, holder.getPosition());

        }else{
            resetWH(((ViewHolder) holder).imageView, 0, 0, holder.getPosition());

        }
        LoadImage.loadRemoteImg(mContext, ((ViewHolder) holder).imageView, mData.get(position).getImageUrl());

        ((ViewHolder) holder).imageView.setTag(position);
        // One bean is shared by all rows, so the click sets the tapped position on it before the
        // event reports that value.
        mItenBean.setListPosition(position);
        ((ViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each bind resets the tag, so a recycled view reports the row it currently shows.
                int listPosition = (int) v.getTag();
                mItenBean.setListPosition(listPosition);
                OnImageViewClick(((ViewHolder) holder).imageView, mData.get(listPosition).getType(),
                        mData.get(listPosition).getData(),true,mData.get(listPosition),mItenBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size() == 0 ? 0 : mData.size();
    }

    //重设图片大小
    private void resetWH(ImageView img, int h, int w, int position) {
        // Cell width is half the screen width in pixels, and the height keeps the image's ratio.
        // Example: a screen 1080 wide gives 540, and a 640 by 320 image gets 320*540/640 = 270.
        int width = ScreenUtil.getScreenSize(mContext).x/2;
        if (h != 0 && w != 0) {
            int heigth = h * width /w;

            AutoFrameLayout.LayoutParams linearParams = new AutoFrameLayout.LayoutParams(width,heigth);

            img.setLayoutParams(linearParams);
        } else {
            // Without dimensions the cell uses a 320:180 ratio. With width 540 this is 97200/320 =
            // 303 after integer division.
            int heigth = width * 180/320;
            AutoFrameLayout.LayoutParams linearParams = new AutoFrameLayout.LayoutParams(width,heigth);
            img.setLayoutParams(linearParams);

        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.ImageViewImagePic01);
        }
    }

    private void OnImageViewClick(View imageView, final String type,
                                  final String data, boolean isOnClick, final ItemData itemData, final ItemBean bean) {
        if (isOnClick) {
            HomeLoadDataHelper.doClick(mContext, type, data, itemData);
            if(bean != null){
                MobclickAgent.onEvent(mContext,"home-module-"+(bean.getLinePosition()+1)+"-"+(bean.getListPosition()+1));
                Log.e("module","home-module-1-"+(bean.getListPosition()+1));
            }

        } else {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeLoadDataHelper.doClick(mContext, type, data, itemData);
                    if(bean != null){
                        MobclickAgent.onEvent(mContext,"home-module-"+(bean.getLinePosition()+1)+"-"+(bean.getListPosition()+1));
                        Log.e("module","home-module-1-"+(bean.getListPosition()+1));
                    }
                }
            });

        }

    }


}
