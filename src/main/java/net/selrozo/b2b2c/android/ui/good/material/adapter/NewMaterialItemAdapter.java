/*
 * Shows a list of material posts, each with author details, text and either pictures or a video,
 * and wires the actions taken on a row. onBindViewHolder decides per row whether a "热门" or "最新"
 * section header appears, sizes the single picture or video cover once the row has been laid out,
 * and attaches click handlers. Those handlers open the picture viewer or video player, raise the
 * share count through MaterialPresenter, copy the post text to the clipboard, and download
 * pictures plus a generated QR image, or the video, to external storage. Download results come
 * back as messages to mHandler. All rows share the loading dialog, the cancel dialog and the
 * download thread fields. Callers provide data through setMaterialList and receive events through
 * OnMaterialItemMoreClickListener.
 */
package net.selrozo.b2b2c.android.ui.good.material.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.ui.good.material.BigPicShowActivity;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.MaterialVideoPlayerActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.AddShareNumBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GenGoodQRPicBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialVideoBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CancelDownloadDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.view.AddShareNumView;
import net.selrozo.b2b2c.android.ui.good.material.view.GenGoodQRPicView;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.widget.CustomNineGridLayout;
import net.selrozo.b2b2c.android.widget.ExpandableTextView;

public class NewMaterialItemAdapter extends RecyclerView.Adapter<NewMaterialItemAdapter.MaterialItemViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before data arrives. setMaterialList
     * replaces this reference with the caller's list.
     */
    private List<MaterialItemBean> mMaterialList = new ArrayList<>();
    private Activity mContext;
    private int type;
    /**
     * One progress dialog shared by all rows. showLoadingDialog reuses it while it is showing
     * instead of opening a second one.
     */
    private CustomProgressDialog customProgressDialog;
    private OnMaterialItemMoreClickListener listener;
    /**
     * Created on the first video download and reused after that. Its cancel listener is set again
     * on every download so that it points at the current file.
     */
    private CancelDownloadDialog mCancelDownloadDialog;
    /**
     * The thread of the latest video download, kept so the cancel dialog can interrupt it.
     */
    private Thread mThread;
    /**
     * Gives the commonId and imageSrc for the QR image request and is passed to the video player.
     * The picture download path needs it to be non-null.
     */
    private GoodDetailVo mGoodDetailVo;

    public NewMaterialItemAdapter(Activity context, GoodDetailVo goodDetailVo) {
        mContext = context;
        mGoodDetailVo = goodDetailVo;
    }

    @Override
    public NewMaterialItemAdapter.MaterialItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's own layout_ attributes from the XML are
        // not applied.
        View view = View.inflate(mContext, R.layout.item_new_material, null);
        return new NewMaterialItemAdapter.MaterialItemViewHolder(view);
    }

    /**
     * 0 means there are no more pages to load. When it is 0, the last row shows the last_layout
     * footer; setMaterialList sets it from isMore.
     */
    private int hasPage = 0;

    @Override
    public void onBindViewHolder(final MaterialItemViewHolder holder, final int position) {
        final MaterialItemBean materialItemBean = mMaterialList.get(position);
        int itemType = materialItemBean.getMaterialItemType();
        //设置头部浮动View
        if (itemType == 1 && position == 0) {
            holder.mHeaderLayout.setVisibility(View.VISIBLE);
            holder.mTvHeader.setText("热门");
        } else if (itemType == 2 && (position == 0 || mMaterialList.get(position - 1).getMaterialItemType() == 1)) {
            holder.mHeaderLayout.setVisibility(View.VISIBLE);
            holder.mTvHeader.setText("最新");
        } else {
            holder.mHeaderLayout.setVisibility(View.GONE);
        }

        // Rows of type 3 hide the share count block; every other type shows it.
        if (itemType == 3) {
            holder.ll_release_num.setVisibility(View.GONE);
        } else {
            holder.ll_release_num.setVisibility(View.VISIBLE);
        }
        // For example, with 10 items and hasPage 0, only position 9 shows the footer. With hasPage
        // 1, no row shows it.
        if (position == mMaterialList.size() - 1 && hasPage == 0) {
            holder.mLastLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLastLayout.setVisibility(View.GONE);
        }
        /**
         * 按照不同的素材类型加载不同的视图
         */
        holder.mTvUserName.setText(materialItemBean.getMemberName());
        holder.mTvUserTime.setText(materialItemBean.getHairDate());
        holder.mExpandableText.setText(materialItemBean.getMaterialBody());
        Glide.with(mContext).load(CommonUtil.getZipUrl(materialItemBean.getAvatar())).centerCrop()
                .error(R.drawable.icon_material_head)
                .into(holder.mIvUserHeader);

        // The int is turned into a String because setText(int) would treat the number as a string
        // resource id.
        holder.tv_release_num.setText(materialItemBean.getShareNum() + "");
        // materialType 0 is handled as pictures; any other value takes the video branch.
        if (materialItemBean.getMaterialType() == 0) {
            //图片
            holder.mLlOneInput.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.GONE);
            final List<MaterialImageBean> materialImageList = materialItemBean.getMaterialImageList();
            final ArrayList<String> imgList = new ArrayList<>();
            // Exactly one picture uses the single large view. Any other count, including zero,
            // goes to the grid with whatever URLs were collected.
            if (materialImageList.size() == 1) {
                holder.rl_one_pic.setVisibility(View.VISIBLE);
                holder.layout_nine_grid.setVisibility(View.GONE);
                final MaterialImageBean materialImageBean = materialImageList.get(0);
                imgList.add(materialImageBean.getUrl());
                Glide.with(mContext).load(CommonUtil.getZipUrl(materialImageBean.getUrl()))
                        .fitCenter()
                        .placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(holder.iv_one_pic);
                // Runs after layout so that current_layout.getWidth() returns the measured width
                // instead of 0.
                holder.rl_one_pic.post(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rl_one_pic.getLayoutParams();
                        // With container width W: an 800x400 picture has ratio 2, so width = W and
                        // height = W*0.5. A 400x800 picture gets height = W and width = W*0.5. A
                        // square picture takes the else branch, giving W by W.
                        if ((materialImageBean.getWidth() * 1.0f / materialImageBean.getHeight()) > 1.0f) {   //长条
                            float wh = (materialImageBean.getHeight() * 1.0f / materialImageBean.getWidth());
                            layoutParams.width = holder.current_layout.getWidth();
                            layoutParams.height = (int) (layoutParams.width * wh);
                        } else {
                            float wh = (materialImageBean.getWidth() * 1.0f / materialImageBean.getHeight());
                            layoutParams.height = holder.current_layout.getWidth();
                            layoutParams.width = (int) (layoutParams.height * wh);
                        }
                        holder.rl_one_pic.setLayoutParams(layoutParams);
                    }
                });
                //只有一张图片的时候点击事件
                holder.current_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BigPicShowActivity.class);
                        intent.putExtra("position", 0);
                        // Passes the original image beans, not imgList, so the viewer never sees
                        // the grid placeholder entry.
                        intent.putExtra("list", (Serializable) materialImageList);  //传图片连接
                        intent.putExtra("material", materialItemBean);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                holder.rl_one_pic.setVisibility(View.GONE);
                holder.layout_nine_grid.setVisibility(View.VISIBLE);
                for (int i = 0; i < materialImageList.size(); i++) {
                    imgList.add(materialImageList.get(i).getUrl());
                }
                // Four pictures [a, b, c, d] become the five grid entries [a, b, pic_default, c,
                // d].
                if (materialImageList.size() == 4) {
                    imgList.add(2, "pic_default");
                }
                // Clears the cells left in a recycled grid before the new URL list is applied.
                holder.layout_nine_grid.removeAllViews();
                holder.layout_nine_grid.setIsShowAll(false);
                holder.layout_nine_grid.setUrlList(imgList);
                holder.layout_nine_grid.setOnItemViewClickListener(new CustomNineGridLayout.OnItemViewClickListener() {
                    @Override
                    public void itemClick(int adpterPosition, List<String> list) {
                        // A tap on the placeholder cell is ignored. Positions after it are reduced
                        // by one before being passed on.
                        if (list.size() > 3 && CommonHelper.containDefault("pic_default", list)) {
                            // With [a, b, pic_default, c, d], tapping index 4 passes 3, which is
                            // d's index in materialImageList. Lists of three or fewer entries pass
                            // the index through unchanged.
                            if (adpterPosition == 2) {
                                return;
                            } else if (adpterPosition > 2) {
                                adpterPosition = adpterPosition - 1;
                            }
                        }
                        Intent intent = new Intent(mContext, BigPicShowActivity.class);
                        intent.putExtra("position", adpterPosition);
                        intent.putExtra("list", (Serializable) materialImageList);  //传图片连接
                        intent.putExtra("material", materialItemBean);
                        mContext.startActivity(intent);
                    }
                });
            }
            //一键发布动作
            holder.mLlOneInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //微创分享次数+1
                    MaterialPresenter materialPresenter = new MaterialPresenter(new AddShareNumView() {
                        @Override
                        public void addShareNumSuccess(AddShareNumBean addShareNumBean) {
                            int shareNum = materialItemBean.getShareNum() + 1;
                            materialItemBean.setShareNum(shareNum);
                        }

                        @Override
                        public void addShareNumFail(String errorMsg) {
                            TToast.showShort(mContext, "分享失败");
                        }
                    });
                    materialPresenter.addShareNum(mContext, MyShopApplication.getInstance().getToken(),
                            materialItemBean.getMaterialId());
                    // The post body is copied before the listener runs, so the listener can rely
                    // on it already being on the clipboard.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText(null, materialItemBean.getMaterialBody()));
                    if (NewMaterialItemAdapter.this.listener != null) {
                        // position is the value captured when the row was bound, not the holder's
                        // current adapter position.
                        NewMaterialItemAdapter.this.listener.clickOneStepRelease(position, materialImageList);
                    }
                }
            });
            // Download flow for pictures: show the loading dialog, raise the share count, copy the
            // text, then request the QR image. On success, all pictures plus the QR URL are
            // downloaded, and the loading dialog closes when mHandler gets 1003 or when a failure
            // path runs.
            holder.mLlDlInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog(mContext);
                    MaterialPresenter materialPresenter = new MaterialPresenter(new AddShareNumView() {
                        @Override
                        public void addShareNumSuccess(AddShareNumBean addShareNumBean) {
                            int shareNum = materialItemBean.getShareNum() + 1;
                            materialItemBean.setShareNum(shareNum);
                        }

                        @Override
                        public void addShareNumFail(String errorMsg) {
                            // This closes the shared loading dialog even if the QR request started
                            // below is still running.
                            dissMissLoadingDialog();
                            TToast.showShort(mContext, "分享失败");
                        }
                    });
                    materialPresenter.addShareNum(mContext, MyShopApplication.getInstance().getToken(),
                            materialItemBean.getMaterialId());
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText(null, materialItemBean.getMaterialBody()));
                    MaterialPresenter materialPresenter1 = new MaterialPresenter(new GenGoodQRPicView() {
                        @Override
                        public void genGoodQRPicSuccess(GenGoodQRPicBean genGoodQRPicBean) {
                            if (PermissionHelper.checkStoragePermission(mContext)) {
                                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    dissMissLoadingDialog();
                                    TToast.showShort(mContext, "SD卡异常");
                                    return;
                                }
                                // A separate list is built so that adding the QR URL does not
                                // change imgList, which the grid was given during binding.
                                List<String> downImgList = new ArrayList();
                                downImgList.clear();
                                downImgList.addAll(imgList);
                                downImgList.add(genGoodQRPicBean.getShareQRUrl());
                                CommonHelper.downloadPicToLocal(mContext, downImgList, mHandler);
                            } else {
                                dissMissLoadingDialog();
                            }
                        }

                        @Override
                        public void genGoodQRPicFail(String errorMsg) {
                            dissMissLoadingDialog();
                            TToast.showShort(mContext, "分享失败");
                        }
                    });
                    materialPresenter1.genGoodQRPic(mContext, MyShopApplication.getInstance().getToken(),
                            mGoodDetailVo.getCommonId(), mGoodDetailVo.getImageSrc());
                }
            });
        } else {
            //视频
            holder.mLlOneInput.setVisibility(View.GONE);
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.rl_one_pic.setVisibility(View.VISIBLE);
            holder.layout_nine_grid.setVisibility(View.GONE);
            final String videoImage = materialItemBean.getVideoImage();
            Glide.with(mContext).load(CommonUtil.getZipUrl(videoImage)).fitCenter()
                    .placeholder(R.drawable.shape_player_bg)
                    .error(R.drawable.shape_player_bg)
                    .into(holder.iv_one_pic);
            holder.rl_one_pic.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rl_one_pic.getLayoutParams();
                    MaterialVideoBean videoAlbumFiles = materialItemBean.getVideoAlbumFiles();
                    // With container width W: 1920x1080 (ratio 1.78 > 1.1) gives width W and
                    // height 0.5625W. 1080x1920 (0.5625 < 0.9) gives height W and width 0.5625W.
                    // 1000x1000 falls in the 0.9 to 1.1 band, so height = 2W/3 and width = 2W/3.
                    if ((videoAlbumFiles.getFilesWidth() * 1.0f / videoAlbumFiles.getFilesHeight()) > 1.1) {   //长条
                        float wh = (videoAlbumFiles.getFilesHeight() * 1.0f / videoAlbumFiles.getFilesWidth());
                        layoutParams.width = holder.current_layout.getWidth();
                        layoutParams.height = (int) (layoutParams.width * wh);
                    } else if ((videoAlbumFiles.getFilesWidth() * 1.0f / videoAlbumFiles.getFilesHeight()) < 0.9) {
                        float wh = (videoAlbumFiles.getFilesWidth() * 1.0f / videoAlbumFiles.getFilesHeight());
                        layoutParams.height = holder.current_layout.getWidth();
                        layoutParams.width = (int) (layoutParams.height * wh);
                    } else {
                        float wh = (videoAlbumFiles.getFilesWidth() * 1.0f / videoAlbumFiles.getFilesHeight());
                        layoutParams.height = (int) (holder.current_layout.getWidth() * 2f / 3);
                        layoutParams.width = (int) (layoutParams.height * wh);
                    }
                    holder.rl_one_pic.setLayoutParams(layoutParams);
                }
            });

            holder.current_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MaterialVideoPlayerActivity.class);
                    intent.putExtra("video", materialItemBean);
                    intent.putExtra("good", mGoodDetailVo);
                    mContext.startActivity(intent);
                }
            });

            // This path opens no loading dialog. Progress and cancelling go through the cancel
            // dialog instead.
            holder.mLlDlInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MaterialPresenter materialPresenter = new MaterialPresenter(new AddShareNumView() {
                        @Override
                        public void addShareNumSuccess(AddShareNumBean addShareNumBean) {
                            int shareNum = materialItemBean.getShareNum() + 1;
                            materialItemBean.setShareNum(shareNum);
                        }

                        @Override
                        public void addShareNumFail(String errorMsg) {
                            TToast.showShort(mContext, "分享失败");
                        }
                    });
                    materialPresenter.addShareNum(mContext, MyShopApplication.getInstance().getToken(),
                            materialItemBean.getMaterialId());
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText(null, materialItemBean.getMaterialBody()));
                    if (PermissionHelper.checkStoragePermission(mContext)) {
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            TToast.showShort(mContext, "SD卡异常");
                            return;
                        }
                        // The file is saved in Pictures under external storage as the MD5 of the
                        // URL plus the URL's last four characters, so a URL ending ".mp4" gives
                        // "<md5>.mp4". A URL shorter than four characters makes substring throw.
                        String path = Environment.getExternalStorageDirectory() + "/Pictures/";
                        String url = materialItemBean.getVideoUrl();
                        final String filename = path + CommonHelper.md5(url) + url.substring(url.length() - 4);
                        final File file = new File(filename);
                        // Any earlier file with the same name is removed so the download writes a
                        // fresh file.
                        if (file.exists()) {
                            file.delete();
                        }
                        if (mCancelDownloadDialog == null) {
                            mCancelDownloadDialog = new CancelDownloadDialog(mContext);
                        }
                        // Bind the cancel action to the file of the current download
                        mCancelDownloadDialog.setOnCancelDownloadClickListener(new CancelDownloadDialog.OnCancelDownloadClickListener() {
                            @Override
                            public void cancelClick() {
                                // The thread reference is cleared after the interrupt so a later
                                // cancel does not interrupt it again.
                                if (mThread != null && mThread.isAlive()) {
                                    mThread.interrupt();
                                    mThread = null;
                                    Log.e("contentlength", "finish_thread");
                                }
                                if (file.exists()) {
                                    file.delete();
                                    Log.e("contentlength", "delete");
                                }
                            }
                        });
                        mCancelDownloadDialog.show();
                        // The returned thread is stored so cancelClick can interrupt it.
                        // Completion is reported to mHandler.
                        mThread = CommonHelper.downloadVideoToLocal(mContext, url, mHandler, mCancelDownloadDialog);
                    } else {
                        dissMissLoadingDialog();
                    }
                }

            });
        }

        holder.mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NewMaterialItemAdapter.this.listener != null) {
                    // The id is passed as a String and the current collect flag is passed with it,
                    // so the listener can toggle the collect state.
                    NewMaterialItemAdapter.this.listener.clickMore(position, materialItemBean.getMaterialId() + "", materialItemBean.getIsCollect());
                }
            }
        });

        holder.mExpandableText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (NewMaterialItemAdapter.this.listener != null) {
                    // The text is read from mIdSourceTextview, not from mExpandableText, and
                    // passed with other_layout, presumably so the listener can position a copy
                    // popup near it. Returning false leaves the long click unconsumed.
                    NewMaterialItemAdapter.this.listener.longClickCopy(holder.other_layout, holder.mIdSourceTextview.getText().toString());
                }
                return false;
            }
        });
    }

    /**
     * Handles download results on the thread that created the adapter. Code 1003 closes the
     * loading dialog and calls clickDownLoadRelease. Code 1002 shows the saved message and closes
     * the cancel dialog. Other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1003:
                    dissMissLoadingDialog();
                    if (NewMaterialItemAdapter.this.listener != null) {
                        NewMaterialItemAdapter.this.listener.clickDownLoadRelease();
                    }
                    break;
                case 1002:
                    TToast.showShort(mContext, "视频保存成功！");
                    if (mCancelDownloadDialog != null) {
                        mCancelDownloadDialog.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one.
        if (mMaterialList != null && mMaterialList.size() > 0) {
            return mMaterialList.size();
        } else {
            return 0;
        }
    }

    /**
     * 设置监听
     */
    public void setOnMaterialItemMoreClickListener(OnMaterialItemMoreClickListener listener) {
        this.listener = listener;
    }

    /**
     * 监听接口
     */
    public interface OnMaterialItemMoreClickListener {
        void clickMore(int mPosition, String materialId, int isCollect);

        void clickOneStepRelease(int mPosition, List<MaterialImageBean> materialImageList);

        void clickDownLoadRelease();

        void longClickCopy(View v, String content);
    }

    class MaterialItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header)
        TextView mTvHeader;
        @BindView(R.id.header_layout)
        RelativeLayout mHeaderLayout;

        @BindView(R.id.iv_user_header)
        CircleImageView mIvUserHeader;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_user_time)
        TextView mTvUserTime;
        @BindView(R.id.id_source_textview)
        TextView mIdSourceTextview;
        @BindView(R.id.id_expand_textview)
        TextView mIdExpandTextview;
        @BindView(R.id.expandable_text)
        ExpandableTextView mExpandableText;

        @BindView(R.id.ll_one_input)
        LinearLayout mLlOneInput;
        @BindView(R.id.ll_dl_input)
        LinearLayout mLlDlInput;

        @BindView(R.id.iv_more_false)
        ImageView mIvMore;
        @BindView(R.id.last_layout)
        TextView mLastLayout;
        @BindView(R.id.other_layout)
        View other_layout;
        @BindView(R.id.current_layout)
        RelativeLayout current_layout;

        @BindView(R.id.layout_nine_grid)
        CustomNineGridLayout layout_nine_grid;
        //只有一张图片
        @BindView(R.id.rl_one_pic)
        RelativeLayout rl_one_pic;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.iv_one_pic)
        ImageView iv_one_pic;

        @BindView(R.id.tv_release_number)
        TextView tv_release_num;
        @BindView(R.id.ll_release_num)
        LinearLayout ll_release_num;

        MaterialItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void showLoadingDialog(Context context) {
        // Returns early while a dialog is showing, so repeated taps do not stack dialogs.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            return;
        }
        customProgressDialog = CustomProgressDialog.createDialog(context);
        customProgressDialog.setMessage("");
        customProgressDialog.setCanceledOnTouchOutside(false);
        // The back key can dismiss the dialog, but touching outside it cannot.
        customProgressDialog.setCancelable(true);
        customProgressDialog.show();
    }

    /**
     * 取消Dialog
     */
    public void dissMissLoadingDialog() {
        // Does nothing when no dialog exists or it is already hidden, so failure paths can call it
        // freely.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    public void setMaterialList(List<MaterialItemBean> materialList, int isMore) {
        // Keeps the caller's list itself, so later changes to that list appear on the next bind.
        // notifyDataSetChanged rebinds every row.
        mMaterialList = materialList;
        hasPage = isMore;
        notifyDataSetChanged();
    }

    public List<MaterialItemBean> getMaterialList() {
        return mMaterialList;
    }

    /**
     * Updates every item whose id, in string form, equals materialId; for example, id 42 matches
     * "42". Nothing is rebound here, so the row changes only on its next bind.
     */
    public void updateMaterialIsCollect(int isCollect, String materialId) {
        for (int i = 0; i < mMaterialList.size(); i++) {
            MaterialItemBean materialItemBean = mMaterialList.get(i);
            if (TextUtils.equals(materialId, materialItemBean.getMaterialId() + "")) {
                materialItemBean.setIsCollect(isCollect);
            }
        }
    }
}
