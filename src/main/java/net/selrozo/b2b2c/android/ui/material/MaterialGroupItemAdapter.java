/*
 * Shows a list of marketing materials, each one a caption, an author avatar and zero to many
 * images, and wires the two share buttons of each row to the network. Each button first tells
 * PushMaterialPresenter to count one more share. It copies the caption to the clipboard. Where the
 * material is tied to goods, it also asks MaterialPresenter for a QR picture. The result goes to
 * the host through OnMaterialItemMoreClickListener, either directly or, for downloads, through
 * mHandler after CommonHelper saves the pictures. A single CustomProgressDialog field is shared by
 * all rows, so rows that overlap reuse or replace one dialog.
 */
package net.selrozo.b2b2c.android.ui.material;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.ui.good.material.BigPicShowActivity;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.GenGoodQRPicBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.view.GenGoodQRPicView;
import net.selrozo.b2b2c.android.ui.material.view.AddReleaseNumView;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.widget.CustomNineGridLayout;
import net.selrozo.b2b2c.android.widget.ExpandableTextView;

public class MaterialGroupItemAdapter extends RecyclerView.Adapter<MaterialGroupItemAdapter.MaterialGroupItemViewHolder>{

    /**
     * Host screen. It is used to inflate, load images and start activities. For downloads it is
     * also cast to MaterialGroupActivity or MainFragmentManager, so it must be one of those two.
     */
    private Context context;
    //list表示一个完整的组合，1条文案+n个图片（item中获取列表的size进行布局+图片展示）
    private List<MaterialItemBean> mArtificialMaterialList=new ArrayList<>();
    /**
     * Only one dialog is held for the whole adapter. showLoadingDialog replaces it only when none
     * is showing.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Passed to clickDownLoadRelease when mHandler gets the success message. Both download paths
     * set it to true before starting.
     */
    private boolean hasCommon=true;
    /**
     * May be null. Every callback site checks it first.
     */
    private OnMaterialItemMoreClickListener listener;
    public MaterialGroupItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MaterialGroupItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_width and layout_height from XML
        // are not applied as RecyclerView params.
        View view = View.inflate(context, R.layout.item_material_group_layout, null);
        return new MaterialGroupItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MaterialGroupItemViewHolder holder, final int position) {
        // Views are recycled, so every visibility and click listener set below is set on both
        // branches. Otherwise a row would keep state from the item it showed before.
        final MaterialItemBean artificialMaterialBean = mArtificialMaterialList.get(position);
        // The end-of-list footer replaces the divider only on the last row, and only when
        // setMaterialCategoryList said there is no further page.
        if (position==(mArtificialMaterialList.size()-1)){
            if (!hasPage){
                holder.mLastLayout.setVisibility(View.VISIBLE);
                holder.mCutOffLine.setVisibility(View.GONE);
            }else {
                holder.mLastLayout.setVisibility(View.GONE);
                holder.mCutOffLine.setVisibility(View.VISIBLE);
            }
        }else {
            holder.mLastLayout.setVisibility(View.GONE);
            holder.mCutOffLine.setVisibility(View.VISIBLE);
        }
        // Only category 1 shows the push-time badge. All other categories hide it.
        if (artificialMaterialBean.getCategoryId()==1){
            holder.mLlTime.setVisibility(View.VISIBLE);
            String quantum = artificialMaterialBean.getDateQuantumDesc();
            // The morning or afternoon prefix depends only on the first character. For example,
            // "9" gives "上午9点必推", while "14" gives "下午14点必推".
            if (quantum.startsWith("9")){//是上午流时间显示为上午推送时间
                holder.tv_time.setText("上午"+(quantum)+"点必推");
            }else {
                holder.tv_time.setText("下午"+(quantum)+"点必推");
            }
        }else {
            holder.mLlTime.setVisibility(View.GONE);
        }
        holder.mTvUserName.setText(artificialMaterialBean.getMemberName());
        final String materialBody = artificialMaterialBean.getMaterialBody();
        holder.mExpandableText.setText(materialBody);
        Glide.with(context)
                .load(artificialMaterialBean.getAvatar())
                .centerCrop()
                .error(R.drawable.icon_material_head)      //error 图
                .into(holder.mIvUserHeader);
        // The int is concatenated with an empty string so that setText gets a CharSequence and not
        // an int, which it would read as a string resource id.
        holder.mTvReleaseNumber.setText(""+artificialMaterialBean.getShareNum());
        final List<MaterialImageBean> materialImageList = artificialMaterialBean.getMaterialImageList();
        // Full image URLs, shared by the grid and by the download paths below. The single-image
        // view only displays a compressed URL from CommonUtil.getZipUrl, while this list keeps the
        // original URL.
        final ArrayList<String> imgList = new ArrayList<String>();

        // Exactly one image gets its own sized frame. Zero or several images go to the nine-grid
        // branch.
        if (materialImageList.size()==1){
            holder.mRlOnePic.setVisibility(View.VISIBLE);
            holder.mLayoutNineGrid.setVisibility(View.GONE);
            final MaterialImageBean materialImageBean = materialImageList.get(0);
            imgList.add(materialImageBean.getUrl());
            Glide.with(context)
                    .load(CommonUtil.getZipUrl(materialImageBean.getUrl()))
                    .fitCenter()
                    .placeholder(R.drawable.default_sucai_pic)      //占位图
                    .error(R.drawable.default_sucai_pic)      //error 图
                    .into(holder.mIvOnePic);
            // 按图片宽高比调整单图区域尺寸
            holder.mRlOnePic.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout so that mCurrentLayout.getWidth() is measured. The longer
                    // side of the image is set to the container width and the other side is scaled
                    // to keep the aspect ratio.
                    RelativeLayout.LayoutParams swipeLayout = (RelativeLayout.LayoutParams) holder.mRlOnePic.getLayoutParams();
                    if (materialImageBean.getWidth()*1.0f/materialImageBean.getHeight()>1.0){
                        float topWidthScale = materialImageBean.getHeight()*1.0f/materialImageBean.getWidth();
                        swipeLayout.width = holder.mCurrentLayout.getWidth();
                        // Landscape case. Example: an 800x400 image in a 1000 px container gives
                        // width 1000 and height 1000*0.5 = 500.
                        swipeLayout.height = (int) (swipeLayout.width*topWidthScale);
                    }else {
                        // Portrait or square case. Example: a 400x800 image with a 1000 px
                        // container gives height 1000 and width 1000*0.5 = 500.
                        float topHeightScale = materialImageBean.getWidth()*1.0f/materialImageBean.getHeight();
                        swipeLayout.height = holder.mCurrentLayout.getWidth();
                        swipeLayout.width = (int) (swipeLayout.height*topHeightScale);
                    }
                    holder.mRlOnePic.setLayoutParams(swipeLayout);
                }
            });
            // Opens the full-screen viewer at index 0 with the image beans and the material
            // itself.
            holder.mCurrentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,BigPicShowActivity.class);
                    intent.putExtra("isHide",1);
                    intent.putExtra("position",0);
                    intent.putExtra("list",(Serializable) materialImageList);
                    intent.putExtra("material",artificialMaterialBean);
                    context.startActivity(intent);
                }
            });
        }else {
            holder.mRlOnePic.setVisibility(View.GONE);
            holder.mLayoutNineGrid.setVisibility(View.VISIBLE);
            // Removes a click listener that a recycled holder may still carry from a single-image
            // row.
            holder.mCurrentLayout.setOnClickListener(null);
            for (int i = 0; i < materialImageList.size(); i++) {
                imgList.add(materialImageList.get(i).getUrl());
            }
            // With four images, a "pic_default" entry is put at index 2, so [a,b,c,d] becomes
            // [a,b,pic_default,c,d]. The click handler below undoes this shift.
            if (materialImageList.size()==4){
                imgList.add(2,"pic_default");
            }
            // The grid is cleared before new URLs are set, so cells from the previous item of a
            // recycled holder do not remain.
            holder.mLayoutNineGrid.removeAllViews();
            holder.mLayoutNineGrid.setIsShowAll(false);
            holder.mLayoutNineGrid.setUrlList(imgList);
            holder.mLayoutNineGrid.setOnItemViewClickListener(new CustomNineGridLayout.OnItemViewClickListener() {
                @Override
                public void itemClick(int position, List<String> urlList) {
                    // Maps a grid index back to an index into materialImageList when the
                    // placeholder is present.
                    if (urlList.size() > 3 && CommonHelper.containDefault("pic_default", urlList)) {
                        // The placeholder cell itself opens nothing.
                        if (position == 2) {
                            return;
                        } else if (position > 2) {
                            position -= 1;
                        }
                    }
                    Intent intent = new Intent(context,BigPicShowActivity.class);
                    intent.putExtra("isHide",1);
                    intent.putExtra("position",position);
                    intent.putExtra("list",(Serializable) materialImageList);
                    intent.putExtra("material",artificialMaterialBean);
                    context.startActivity(intent);
                }
            });
        }
        //一键发布推荐按钮
        holder.mLlOneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commonId 0 means the material has no linked goods. Its share is the caption
                // only, and the listener gets the row's own images.
                if (artificialMaterialBean.getCommonId()==0){
                    //文字
                    //分享数加1
                    new PushMaterialPresenter(new AddReleaseNumView() {
                        @Override
                        public void addReleaseNumSuccess(OperationResultBean bean) {
                            //复制文案
                            int shareNum = artificialMaterialBean.getShareNum()+1;
                            // The count is raised locally only after the server accepted the
                            // share, so the text matches what was counted.
                            artificialMaterialBean.setShareNum(shareNum);
                            holder.mTvReleaseNumber.setText(""+shareNum);
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText(null, artificialMaterialBean.getMaterialBody()));
                            if (listener!=null){
                                // Called after the clipboard copy, so the host can rely on the
                                // caption already being in the clipboard.
                                listener.clickOneStepRelease(position,materialImageList);
                            }
                        }

                        @Override
                        public void addReleaseNumFail(String msg) {
                            dissMissLoadingDialog();
                            TToast.showShort(context,"分享失败");
                        }
                    }).addReleaseNum(context, MyShopApplication.getInstance().getToken(), artificialMaterialBean.getMaterialId()+"");
                }else if (artificialMaterialBean.getGoodState()==0){
                    TToast.showShort(context,"该素材关联的商品找不到了");
                    dissMissLoadingDialog();
                }else {
                    //图片+二维码+文字
                    showLoadingDialog(context);
                    new PushMaterialPresenter(new AddReleaseNumView() {
                        @Override
                        public void addReleaseNumSuccess(OperationResultBean bean) {
                            //复制文案
                            int shareNum = artificialMaterialBean.getShareNum() + 1;
                            artificialMaterialBean.setShareNum(shareNum);
                            holder.mTvReleaseNumber.setText(""+shareNum);
                            //系统剪切版
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText(null, artificialMaterialBean.getMaterialBody()));
                            // The QR request starts only after the share count succeeds. If the
                            // count fails, no QR picture is requested.
                            new MaterialPresenter(new GenGoodQRPicView() {
                                @Override
                                public void genGoodQRPicSuccess(GenGoodQRPicBean bean) {
                                    // A new list is built so the QR picture is appended without
                                    // changing the row's materialImageList.
                                    final List<MaterialImageBean> materialImageList1 = new ArrayList<>();
                                    materialImageList1.clear();
                                    materialImageList1.addAll(materialImageList);
                                    // A bean with only its URL set, holding the QR picture that is
                                    // appended last.
                                    MaterialImageBean materialImageBean = new MaterialImageBean();
                                    materialImageBean.setUrl(bean.getShareQRUrl());
                                    materialImageList1.add(materialImageBean);
                                    dissMissLoadingDialog();
                                    if (listener!=null){
                                        listener.clickOneStepRelease(position,materialImageList1);
                                    }
                                }
                                @Override
                                public void genGoodQRPicFail(String msg) {
                                    TToast.showShort(context, "分享失败");
                                    dissMissLoadingDialog();
                                }
                            }).genGoodQRPic(context, MyShopApplication.getInstance().getToken(), artificialMaterialBean.getCommonId(),artificialMaterialBean.getCommonId()+"");
                        }

                        @Override
                        public void addReleaseNumFail(String msg) {
                            TToast.showShort(context,"分享失败");
                            dissMissLoadingDialog();
                        }
                    }).addReleaseNum(context,MyShopApplication.getInstance().getToken(),artificialMaterialBean.getMaterialId()+"");
                }
            }
        });
        //下载分享按钮
        holder.mLlDlInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download path for a material without linked goods. The share count is sent and
                // not awaited. The clipboard copy and download start right away, whatever the
                // count returns.
                if (artificialMaterialBean.getCommonId()==0){
                    //图片（多张）
                    //分享数加1
                    showLoadingDialog(context);
                    // On success this only updates the count, and the dialog is left for mHandler
                    // to close. On failure it closes the dialog, which may end a download's dialog
                    // early.
                    new PushMaterialPresenter(new AddReleaseNumView() {
                        @Override
                        public void addReleaseNumSuccess(OperationResultBean bean) {
                            int shareNum = artificialMaterialBean.getShareNum()+1;
                            artificialMaterialBean.setShareNum(shareNum);
                            holder.mTvReleaseNumber.setText(""+shareNum);
                        }

                        @Override
                        public void addReleaseNumFail(String msg) {
                            dissMissLoadingDialog();
                            TToast.showShort(context,"分享失败");
                        }
                    }).addReleaseNum(context, MyShopApplication.getInstance().getToken(), artificialMaterialBean.getMaterialId()+"");
                    //复制文案
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, artificialMaterialBean.getMaterialBody()));
                    // Without storage permission the dialog is closed and nothing is saved.
                    if (PermissionHelper.checkStoragePermission(context)) {
                        String state = Environment.getExternalStorageState();
                        // Pictures are saved to external storage, so anything other than mounted
                        // stops here with a toast.
                        if (!state.equals(Environment.MEDIA_MOUNTED)) {
                            TToast.showShort(context, "SD卡异常");
                            dissMissLoadingDialog();
                            return;
                        }
                        // A copy of imgList is passed, so the downloader never sees the shared
                        // list.
                        final List<String> dataList = new ArrayList<String>();
                        dataList.clear();
                        dataList.addAll(imgList);
                        hasCommon=true;
                        // Chooses which host type to cast to. Any other context type would fail
                        // with a ClassCastException.
                        if (context instanceof MaterialGroupActivity){
                            CommonHelper.downloadPicToLocal((MaterialGroupActivity)context, dataList,mHandler);
                        }else {
                            CommonHelper.downloadPicToLocal((MainFragmentManager)context, dataList,mHandler);
                        }
                    }else {
                        dissMissLoadingDialog();
                    }
                }else if (artificialMaterialBean.getGoodState()==0){
                    TToast.showShort(context,"该素材关联的商品找不到了");
                }else {
                    //图片（多张）+二维码
                    showLoadingDialog(context);
                    // The count request runs at the same time as the QR request below. Neither
                    // waits for the other.
                    new PushMaterialPresenter(new AddReleaseNumView() {
                        @Override
                        public void addReleaseNumSuccess(OperationResultBean bean) {
                            int shareNum = artificialMaterialBean.getShareNum() + 1;
                            artificialMaterialBean.setShareNum(shareNum);
                            holder.mTvReleaseNumber.setText(""+shareNum);
                        }

                        @Override
                        public void addReleaseNumFail(String msg) {
                           dissMissLoadingDialog();
                            TToast.showShort(context,"分享失败");
                        }
                    }).addReleaseNum(context,MyShopApplication.getInstance().getToken(),artificialMaterialBean.getMaterialId()+"");
                    //复制文案
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, artificialMaterialBean.getMaterialBody()));
                    //获取商品二维码
                    new MaterialPresenter(new GenGoodQRPicView() {
                        @Override
                        public void genGoodQRPicSuccess(GenGoodQRPicBean bean) {
                            // The permission and storage checks happen only after the QR picture
                            // is ready, so a failure here comes after both requests were sent.
                            if (PermissionHelper.checkStoragePermission(context)) {
                                String state = Environment.getExternalStorageState();
                                if (!state.equals(Environment.MEDIA_MOUNTED)) {
                                    TToast.showShort(context, "SD卡异常");
                                    dissMissLoadingDialog();
                                    return;
                                }
                                final List<String> dataList = new ArrayList<String>();
                                dataList.clear();
                                dataList.addAll(imgList);
                                // The QR picture is saved after the row's own images.
                                dataList.add(bean.getShareQRUrl());
                                hasCommon=true;
                                if (context instanceof MaterialGroupActivity) {
                                    CommonHelper.downloadPicToLocal((MaterialGroupActivity) context, dataList,mHandler);
                                }else {
                                    CommonHelper.downloadPicToLocal((MainFragmentManager) context, dataList,mHandler);
                                }
                            }else {
                                dissMissLoadingDialog();
                            }
                        }

                        @Override
                        public void genGoodQRPicFail(String msg) {
                            dissMissLoadingDialog();
                            TToast.showShort(context,"分享失败");
                        }
                    }).genGoodQRPic(context, MyShopApplication.getInstance().getToken(), artificialMaterialBean.getCommonId(),artificialMaterialBean.getCommonId()+"");
                    }
            }
        });
        //文案长按事件
        holder.mExpandableText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the hidden source text view's content, not the expandable view's,
                // together with the anchor view for the copy popup.
                if (listener!=null){
                    listener.longClickCopy(holder.mOtherLayout,holder.mIdSourceTextview.getText().toString());
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list or an empty list both give zero rows.
        if (mArtificialMaterialList != null && mArtificialMaterialList.size() > 0) {
            return mArtificialMaterialList.size();
        } else {
            return 0;
        }
    }

    /**
     * Read only for the last row. It is true while more pages can be loaded, which keeps the
     * divider and hides the end footer.
     */
    private boolean hasPage = false;

    /**
     * Keeps the caller's list object itself, not a copy, and redraws all rows. The new hasPage
     * value decides the footer on the last row.
     */
    public void setMaterialCategoryList(List<MaterialItemBean> materialCategoryList,boolean hasPage) {
        mArtificialMaterialList = materialCategoryList;
        this.hasPage=hasPage;
        notifyDataSetChanged();
    }
    /***
     * 操作中加载框
     */
    public void showLoadingDialog(Context context) {
        // Returns early while a dialog is already visible, so overlapping requests share one
        // dialog, and the first dismiss closes it for all of them.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            return;
        }
        customProgressDialog = CustomProgressDialog.createDialog(context);
        customProgressDialog.setMessage("");
        customProgressDialog.setCanceledOnTouchOutside(false);
        // Back can cancel the dialog but an outside tap cannot. Canceling does not stop the
        // pending requests.
        customProgressDialog.setCancelable(true);
        customProgressDialog.show();
    }
    /***
     * 关闭加载框
     */
    public void dissMissLoadingDialog() {
        // Safe to call when no dialog was ever created or when it is already closed. Several
        // failure paths rely on this.
        if (customProgressDialog != null) {
            if (customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        }
    }

    //下载子线程Handler处理
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This Handler is created on the thread that builds the adapter, so messages sent by
            // the downloader are handled on that thread. Only code 1003 is acted on. Any other
            // value leaves the dialog open.
            switch (msg.what) {
                case 1003://下载成功
                    dissMissLoadingDialog();
                    if (listener!=null){
                        listener.clickDownLoadRelease(hasCommon);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    //定义监听
    public interface OnMaterialItemMoreClickListener {
        /**
         * Told when the pictures have been saved, together with hasCommon.
         */
        void clickDownLoadRelease(boolean hasCommon);
        /**
         * Gets the row position and the images to share. The list has the QR picture appended last
         * when the material has linked goods.
         */
        void clickOneStepRelease(int position,List<MaterialImageBean> imageList);
        /**
         * Gets the anchor view and the caption text for a long-press copy.
         */
        void longClickCopy(View view,String coptText);
    }
    /**
     * Replaces any earlier listener. Passing null turns off all three callbacks.
     */
    public void setOnMaterialItemMoreClickListener(OnMaterialItemMoreClickListener listener) {
        this.listener = listener;
    }
    class MaterialGroupItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_header)
        CircleImageView mIvUserHeader;
        @BindView(R.id.big_v)
        ImageView mBigV;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.ll_time)
        LinearLayout mLlTime;
        @BindView(R.id.other_layout)
        View mOtherLayout;
        @BindView(R.id.id_source_textview)
        TextView mIdSourceTextview;
        @BindView(R.id.id_expand_textview)
        TextView mIdExpandTextview;
        @BindView(R.id.expandable_text)
        ExpandableTextView mExpandableText;
        @BindView(R.id.layout_nine_grid)
        CustomNineGridLayout mLayoutNineGrid;
        @BindView(R.id.iv_one_pic)
        ImageView mIvOnePic;
        @BindView(R.id.rl_one_pic)
        RelativeLayout mRlOnePic;
        @BindView(R.id.current_layout)
        RelativeLayout mCurrentLayout;
        @BindView(R.id.ll_one_input)
        LinearLayout mLlOneInput;
        @BindView(R.id.ll_dl_input)
        LinearLayout mLlDlInput;
        @BindView(R.id.tv_release_number)
        TextView mTvReleaseNumber;
        @BindView(R.id.ll_release_num)
        LinearLayout mLlReleaseNum;
        @BindView(R.id.cut_off_line)
        View mCutOffLine;
        @BindView(R.id.last_layout)
        TextView mLastLayout;
        @BindView(R.id.tv_time)
        TextView tv_time;
        MaterialGroupItemViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view. A view missing from the layout fails
            // here when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
