/*
 * Feeds a RecyclerView of result rows, each showing an avatar and a row of three equal square
 * images, plus one extra position after the entries. Strings come in through append, which also
 * sets the inherited currentState to COMPLETE or LOADING before refreshing. Row bodies are built
 * in onBindViewHolder from sizes worked out once in the constructor.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;

public class GrassResultAdapter extends HaveFootViewAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private int screenWidth;
    private int thirdImgLayoutWidth;//三张图片布局的宽度
    private int imageWidth;
    private int imageHeight;
    private int cutOffLineWidth;
    private List<String> list;
    private LayoutInflater inflater;

    public GrassResultAdapter(Context context) {
        this.context = context;
        this.thirdImgLayoutWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(75);
        this.cutOffLineWidth = SizeUtils.dp2px(5);
        // The three images share the row width minus two 5 dp gaps. On a 1080 px screen at density
        // 3 the row is 1080 - 225 = 855 px, each gap is 15 px, and each image is (855 - 30) / 3 =
        // 275 px.
        this.imageWidth = (thirdImgLayoutWidth - cutOffLineWidth * 2) / 3;
        this.imageHeight = imageWidth;
        this.inflater = LayoutInflater.from(context);
        this.screenWidth = ScreenUtils.getScreenWidth();
        list = new ArrayList<>();
    }

    public void append(List<String> productLIst) {
        append(productLIst, false);
    }

    public void append(List<String> productLIst, boolean isComplete) {
        // A null or empty list changes nothing, neither the data nor the state.
        if (productLIst != null && productLIst.size() > 0) {
            list.addAll(productLIst);
            if (isComplete) {
                currentState = STATE.COMPLETE;
            } else {
                currentState = STATE.LOADING;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        if (viewType == LOAD_MORE_VIEW) {
            View foot = inflater.inflate(R.layout.expert_footview, parent, false);
            return new ProgressViewHolder(foot);
        } else {
            View view = inflater.inflate(R.layout.item_grass_result, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only result rows are filled in here, and every other holder gets just the base class
        // binding.
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            //加载头像
            Glide.with(context).load("http://s9.rr.itc.cn/r/wapChange/201611_15_9/a5zce6549390804709.jpeg").into(mHolder.headerView);

            LinearLayout thirdImgLayout = mHolder.thirdImgLayout;

            //清除thirdImgLayout中所有View
            if (thirdImgLayout.getChildCount() > 0) {
                // Rows are recycled, so the old images are removed first. Without this step each
                // rebind would add three more images to the row.
                thirdImgLayout.removeAllViews();
            }
            //三个图片
            for (int i = 0; i < 3; i++) {
                ImageView img = new ImageView(context);
                // The image is added before its layout params are read, because addView gives it
                // LinearLayout.LayoutParams. Reading them earlier would return null.
                thirdImgLayout.addView(img);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;
                // Each image after the first gets a left margin of one gap, so three widths plus
                // two gaps span the row.
                layoutParams.leftMargin = i > 0 ? cutOffLineWidth : 0;
                img.setLayoutParams(layoutParams);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                //加载图片
                Glide.with(context).load("http://s9.rr.itc.cn/r/wapChange/201611_15_9/a5zce6549390804709.jpeg").into(img);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is one more than the entries, so an empty list still has one position.
        return list.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView headerView;

        LinearLayout thirdImgLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
