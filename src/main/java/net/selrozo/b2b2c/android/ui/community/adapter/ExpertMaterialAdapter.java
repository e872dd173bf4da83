/*
 * Feeds a RecyclerView with a mixed list of ExpertItemBean entries: material posts with an image
 * grid or a video cover, articles with up to three thumbnails or a video cover, and empty
 * placeholder rows. getItemViewType picks a row kind from each item's personalCollectType,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the views and
 * attaches click handlers. Those handlers open viewers, raise share counts through
 * MaterialPresenter, copy text to the clipboard and start downloads through CommonHelper, which
 * report back through mHandler. Callers supply the list and the more-pages flag with
 * setMaterialList or setData, and receive user actions through the two listener setters.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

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
import net.selrozo.b2b2c.android.ui.community.bean.ArticleItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.ExpertItemBean;
import net.selrozo.b2b2c.android.ui.good.material.BigPicShowActivity;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.MaterialVideoPlayerActivity;
import net.selrozo.b2b2c.android.ui.good.material.adapter.NewMaterialItemAdapter;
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

/**
 * Holds shared dialog and download-thread state across all rows, so only one cancel dialog and one
 * tracked video download thread exist per adapter.
 */
public class ExpertMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The Activity is used to inflate layouts, load images with Glide, start activities, read the
     * clipboard service and show dialogs.
     */
    private Activity mContext;
    private String memberId;
    private int thirdImgLayoutWidth;
    /**
     * Set in the constructor to 5dp in pixels; it is both the gap between article thumbnails and
     * the amount taken from the row width for each of the two gaps.
     */
    private int cutOffLineWidth;
    private GoodDetailVo mGoodDetailVo;
    /**
     * Created on the first video download and reused afterwards; mHandler dismisses it when a 1002
     * message arrives.
     */
    private CancelDownloadDialog mCancelDownloadDialog;
    /**
     * The thread returned by CommonHelper.downloadVideoToLocal for the latest video download; the
     * cancel dialog interrupts it while it is alive.
     */
    private Thread mThread;

    /**
     * 素材
     **/
    private static final int MATERIAL = 1;
    /**
     * 文章
     **/
    private static final int ARTICLE = 2;
    /**
     * 文章(视频)
     **/
    private static final int ARTICLE_VIDEO = 5;
    /**
     * Shared with the item data: an item whose personalCollectType is 1999 is shown as an
     * empty-list row.
     */
    public static final int DATA_EMPTY = 1999;
    public static final int DATA_FEW = 2000;

    private LayoutInflater inflater = null;
    private NewMaterialItemAdapter.OnMaterialItemMoreClickListener listener;
    /**
     * Starts true. While it is false, binds do not post the step that sizes the single-picture or
     * video cover container, so that container keeps the layout params it had before.
     */
    private boolean isStopMove = true;
    private LinearLayoutManager linearLayoutManager;

    private OnArticleMenuClickListener onArticleMenuClickListener;

    private int currentPageType = 0;

    public static final int EXPERT_MATERIAL = 0;
    public static final int EXPERT_ARTICLE = 1;
    public static final int EXPERT_COLLECT = 2;
    private int type;


    /**
     * Sizes are fixed once from the screen width. Example: on a 1080px screen at density 3,
     * dp2px(75) is 225, so thirdImgLayoutWidth is 855, cutOffLineWidth is 15, and each article
     * thumbnail is (855 - 30) / 3 = 275px square. imageVideoMaxSize gets the same 855.
     */
    public ExpertMaterialAdapter(Activity context, LinearLayoutManager linearLayoutManager) {
        mContext = context;
        thirdImgLayoutWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(75);
        cutOffLineWidth = SizeUtils.dp2px(5);
        imageWidth = (thirdImgLayoutWidth - cutOffLineWidth * 2) / 3;
        imageHeight = imageWidth;
        imageVideoMaxSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(75);
        inflater = LayoutInflater.from(context);
        this.linearLayoutManager = linearLayoutManager;
        memberId=MyShopApplication.getInstance().getMemberID();
    }

    public void setPageType(int pageType) {
        this.currentPageType = pageType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MATERIAL) {
            View view = inflater.inflate(R.layout.item_new_material, parent, false);
            return new MaterialItemViewHolder(view);
        } else if (viewType == ARTICLE) {
            View view = inflater.inflate(R.layout.item_grass_result, parent, false);
            return new ViewHolder(view);
        } else if (viewType == DATA_EMPTY) {
            View view = inflater.inflate(R.layout.expert_list_empty, parent, false);
            return new DataEmptyViewHolder(view);
        } else if (viewType == ARTICLE_VIDEO) {
            View view = inflater.inflate(R.layout.item_grass_result, parent, false);
            return new ViewHolder(view);
        }
        return new DataEmptyViewHolder(new View(mContext));
    }

    @Override
    public int getItemViewType(int position) {
        ExpertItemBean materialItemBean = mMaterialList.get(position);
        if (materialItemBean == null) {
            return super.getItemViewType(position);
        }
        if (materialItemBean.getPersonalCollectType() == 2) {
            return MATERIAL;
        } else if (materialItemBean.getPersonalCollectType() == 1) {
            return ARTICLE;
        } else if (materialItemBean.getPersonalCollectType() == 1999) {
            return DATA_EMPTY;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ExpertItemBean materialItemBean = mMaterialList.get(position);
        if (materialItemBean == null) {
            return;
        }
        if (materialItemBean.getPersonalCollectType() == 1999) {
            return;
        }
        if (holder instanceof MaterialItemViewHolder) {//素材
            // commonIdList may hold several ids separated by commas, and only the first one is
            // used. Example: "123,456" becomes "123" and parses to 123. Text that does not parse
            // leaves the -100 marker, which the download and play handlers check before going on.
            String commonIdList = materialItemBean.getCommonIdList();
            if (commonIdList.contains(",")) {
                String[] split = commonIdList.split(",");
                commonIdList = split[0];
            }
            int commonIdInt = -100;
            try {
                commonIdInt = Integer.parseInt(commonIdList);
            }catch(Exception e){}
            final MaterialItemViewHolder mMaterialItemViewHolder = (MaterialItemViewHolder) holder;

            ((MaterialItemViewHolder) holder).bigV.setVisibility(materialItemBean.getBigV()==1 ? View.VISIBLE : View.GONE);
            int material_type = materialItemBean.getMaterialType();
            // Only the last row shows the footer, and only when hasPage is 0, meaning there is no
            // further page. That row hides its divider in exchange; every other row shows the
            // divider and hides the footer.
            if (position == mMaterialList.size() - 1 && hasPage == 0) {
                // 判断是否有下一页
                mMaterialItemViewHolder.mLastLayout.setVisibility(View.VISIBLE);
                mMaterialItemViewHolder.cutOffLine.setVisibility(View.GONE);
            } else {
                mMaterialItemViewHolder.mLastLayout.setVisibility(View.GONE);
                mMaterialItemViewHolder.cutOffLine.setVisibility(View.VISIBLE);
            }

            //用户名
            mMaterialItemViewHolder.mTvUserName.setText(materialItemBean.getMemberName());
            //创建时间
            mMaterialItemViewHolder.mTvUserTime.setText(materialItemBean.getCreateTime());
            //设置文字内容 需要可展开，收起
            mMaterialItemViewHolder.mExpandableText.setText(materialItemBean.getMaterialBody());
            //头像
            Glide.with(mContext).load(materialItemBean.getAvatar()).centerCrop().error(R.drawable.icon_material_head).into(mMaterialItemViewHolder.mIvUserHeader);
            //释放量
            mMaterialItemViewHolder.tv_release_num.setText(materialItemBean.getShareNum() + "");
            // A material type of 0 is an image post; any other value is handled as a video post in
            // the else branch.
            if (material_type == 0) {
                // 图片素材
                mMaterialItemViewHolder.mLlOneInput.setVisibility(View.VISIBLE);
                ((MaterialItemViewHolder) holder).iv_play.setVisibility(View.GONE);
                // 判断几张图
                final List<MaterialImageBean> materialImageList = materialItemBean.getMaterialImageList();
                final List<String> imgList = new ArrayList<>();
                // Exactly one image uses the single-picture container, so its size can follow the
                // image's own aspect ratio. Zero or several images go to the grid branch.
                if (materialImageList.size() == 1) {
                    mMaterialItemViewHolder.rl_one_pic.setVisibility(View.VISIBLE);
                    mMaterialItemViewHolder.layout_nine_grid.setVisibility(View.GONE);
                    final MaterialImageBean materialImageBean = materialImageList.get(0);
                    imgList.add(materialImageBean.getUrl());
                    Glide.with(mContext)
                            .load(CommonUtil.getZipUrl(materialImageBean.getUrl()))
                            .fitCenter()
                            .placeholder(R.drawable.default_sucai_pic)
                            .error(R.drawable.default_sucai_pic)
                            .into(mMaterialItemViewHolder.iv_one_pic);
                    //设置宽高
                    if (isStopMove) {
                        // Posting defers the sizing until after layout, when
                        // current_layout.getWidth() returns the measured width rather than 0.
                        mMaterialItemViewHolder.rl_one_pic.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mMaterialItemViewHolder.rl_one_pic.getLayoutParams();
                                // A wide image fills the container width, and its height is scaled
                                // by height/width. Example: a 1200x800 image in a 900px container
                                // gets height 900 * 0.667 = 600. A tall or square image gets
                                // height equal to the container width instead. Example: 800x1200
                                // gives height 900 and width 600.
                                if ((1.0f * materialImageBean.getWidth()) / materialImageBean.getHeight() > 1) {
                                    float v = (materialImageBean.getHeight() * 1.0f) / (materialImageBean.getWidth());
                                    lp.width = mMaterialItemViewHolder.current_layout.getWidth();
                                    lp.height = (int) (lp.width * v);
                                } else {
                                    float v = (materialImageBean.getWidth() * 1.0f) / materialImageBean.getHeight();
                                    lp.height = mMaterialItemViewHolder.current_layout.getWidth();
                                    lp.width = (int) (lp.height * v);
                                }
                                mMaterialItemViewHolder.rl_one_pic.setLayoutParams(lp);
                            }
                        });
                    }
                    // A tap on a single-image post opens the full-size viewer at index 0 with the
                    // whole image list. The viewer gets a MaterialItemBean that carries only the
                    // material id.
                    mMaterialItemViewHolder.current_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击
                            Intent intent = new Intent(mContext, BigPicShowActivity.class);
                            intent.putExtra("position", 0);
                            intent.putExtra("list", (Serializable) materialImageList);
                            final MaterialItemBean materialItemBean1 = new MaterialItemBean();
                            materialItemBean1.setMaterialId(materialItemBean.getMaterialId());
                            intent.putExtra("material", materialItemBean1);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    mMaterialItemViewHolder.rl_one_pic.setVisibility(View.GONE);
                    mMaterialItemViewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                    // The grid branch removes the click listener that a single-image bind may have
                    // left on the recycled container.
                    mMaterialItemViewHolder.current_layout.setOnClickListener(null);
                    for (int i = 0; i < materialImageList.size(); i++) {
                        imgList.add(materialImageList.get(i).getUrl());
                    }
                    // With exactly four images, the string "pic_default" is inserted at index 2,
                    // so the grid receives five entries: [a, b, c, d] becomes [a, b, pic_default,
                    // c, d]. The click handler below maps grid positions back past this entry.
                    if (materialImageList.size() == 4) {
                        imgList.add(2, "pic_default");
                    }

                    // The grid is emptied before the new URL list is set, so no child views from
                    // the item the holder showed before remain.
                    mMaterialItemViewHolder.layout_nine_grid.removeAllViews();
                    mMaterialItemViewHolder.layout_nine_grid.setIsShowAll(false);//当传入的图片数超过9张时，是否全部显示
                    mMaterialItemViewHolder.layout_nine_grid.setUrlList(imgList);

                    //图片点击
                    mMaterialItemViewHolder.layout_nine_grid.setOnItemViewClickListener(new CustomNineGridLayout.OnItemViewClickListener() {
                        @Override
                        public void itemClick(int position, List<String> imgList2) {
                            // Here position is the grid index, which hides the adapter position.
                            // When the placeholder is present, a tap on it is ignored and later
                            // indices shift down by one. Example: a tap on grid index 4 (picture
                            // d) opens materialImageList index 3.
                            if (imgList2.size() > 3 && CommonHelper.containDefault("pic_default", imgList2)) {
                                if (position == 2) {
                                    return;
                                }
                                // 占位图之后的下标减一
                                if (position > 2) {
                                    position--;
                                }
                            }
                            //点击
                            Intent intent = new Intent(mContext, BigPicShowActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("list", (Serializable) materialImageList);
                            final MaterialItemBean materialItemBean1 = new MaterialItemBean();
                            materialItemBean1.setMaterialId(materialItemBean.getMaterialId());
                            intent.putExtra("material", materialItemBean1);
                            mContext.startActivity(intent);
                        }
                    });
                }
                // One-step release starts the share-count request, then copies the body and hands
                // the images to the listener at once, without waiting for the server. The count
                // shown only goes up if the request succeeds.
                mMaterialItemViewHolder.mLlOneInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //一键发布 文字  + 图片
                        new MaterialPresenter(new AddShareNumView() {
                            @Override
                            public void addShareNumSuccess(AddShareNumBean bean) {
                                //分享+1
                                int curr_share_num = materialItemBean.getShareNum() + 1;
                                materialItemBean.setShareNum(curr_share_num);
                                mMaterialItemViewHolder.tv_release_num.setText(materialItemBean.getShareNum() + "");
                            }

                            @Override
                            public void addShareNumFail(String errorMsg) {
                                TToast.showShort(mContext, "分享失败");
                            }
                        }).addShareNum(mContext
                                , MyShopApplication.getInstance().getToken()
                                , materialItemBean.getMaterialId()
                        );
                        //设置剪切板
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, materialItemBean.getMaterialBody());
                        clipboard.setPrimaryClip(clip);
                        //加图片进入
                        if (listener != null) {
                            listener.clickOneStepRelease(position, materialImageList);
                        }
                    }
                });

                final int finalCommonIdInt = commonIdInt;
                // The download release first checks the commonId marker and shows the loading
                // dialog. It then sends two independent requests: one raises the share count, the
                // other asks for a QR picture. The loading dialog closes on a QR failure, on a
                // share failure, on missing storage permission or storage that is not mounted, or
                // when mHandler gets message 1003.
                mMaterialItemViewHolder.mLlDlInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, "communityUC_downloadButton");
                        //下载释放
                        if (finalCommonIdInt == -100) {
                            TToast.showShort(mContext, "操作失败");
                            return;
                        }
                        showLoadingDialog(mContext);
                        new MaterialPresenter(new AddShareNumView() {
                            @Override
                            public void addShareNumSuccess(AddShareNumBean bean) {
                                //分享+1
                                int curr_share_num = materialItemBean.getShareNum() + 1;
                                materialItemBean.setShareNum(curr_share_num);
                                mMaterialItemViewHolder.tv_release_num.setText(materialItemBean.getShareNum() + "");
                            }

                            @Override
                            public void addShareNumFail(String errorMsg) {
                                dissMissLoadingDialog();
                                TToast.showShort(mContext, "分享失败");
                            }
                        }).addShareNum(mContext
                                , MyShopApplication.getInstance().getToken()
                                , materialItemBean.getMaterialId()
                        );
                        //设置剪切板
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, materialItemBean.getMaterialBody());
                        clipboard.setPrimaryClip(clip);
                        new MaterialPresenter(new GenGoodQRPicView() {
                            @Override
                            public void genGoodQRPicSuccess(GenGoodQRPicBean bean) {
                                if (PermissionHelper.checkStoragePermission(mContext)) {
                                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                        dissMissLoadingDialog();
                                        TToast.showShort(mContext, "SD卡异常");
                                        return;
                                    }
                                    List<String> list = new ArrayList<>();
                                    list.clear();
                                    list.addAll(imgList);
                                    // The QR image URL goes after the post's image URLs, so the
                                    // download list ends with the QR picture. mHandler is passed
                                    // along so the helper can report completion back on the
                                    // adapter's handler.
                                    list.add(bean.getShareQRUrl());
                                    CommonHelper.downloadPicToLocal(mContext, list, mHandler);
                                } else {
                                    dissMissLoadingDialog();
                                }
                            }

                            @Override
                            public void genGoodQRPicFail(String errorMSg) {
                                dissMissLoadingDialog();
                                //提示
                                TToast.showShort(mContext, "分享失败");
                            }
                        }).genGoodQRPic(mContext
                                , MyShopApplication.getInstance().getToken()
                                , finalCommonIdInt, finalCommonIdInt + ""
                        );
                    }
                });
            } else {
                // A video post reuses the single-picture container as its cover and shows the play
                // icon. It hides the grid and the one-step release button.
                mMaterialItemViewHolder.mLlOneInput.setVisibility(View.GONE);
                ((MaterialItemViewHolder) holder).iv_play.setVisibility(View.VISIBLE);
                ((MaterialItemViewHolder) holder).rl_one_pic.setVisibility(View.VISIBLE);
                ((MaterialItemViewHolder) holder).layout_nine_grid.setVisibility(View.GONE);

                String videoImage = materialItemBean.getVideoImage();

                Glide.with(mContext)
                        .load(CommonUtil.getZipUrl(videoImage))
                        .fitCenter()
                        .placeholder(R.drawable.shape_player_bg)
                        .error(R.drawable.shape_player_bg)
                        .into(mMaterialItemViewHolder.iv_one_pic);

                //设置宽高
                if (isStopMove) {
                    mMaterialItemViewHolder.rl_one_pic.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mMaterialItemViewHolder.rl_one_pic.getLayoutParams();
                            ExpertItemBean.VideoAlbumFilesBean videoAlbumFiles = materialItemBean.getVideoAlbumFiles();

                            if (videoAlbumFiles != null) {
                                //按宽高比设置，接近正方形时高度取宽度的2/3
                                if ((1.0f * videoAlbumFiles.getFilesWidth()) / (1.0f * videoAlbumFiles.getFilesHeight()) > 1.1) {
                                    float v = (videoAlbumFiles.getFilesHeight() * 1.0f) / (videoAlbumFiles.getFilesWidth());
                                    lp.width = mMaterialItemViewHolder.current_layout.getWidth();
                                    lp.height = (int) (lp.width * v);
                                } else if ((1.0f * videoAlbumFiles.getFilesWidth()) / (1.0f * videoAlbumFiles.getFilesHeight()) < 0.9) {
                                    float v = (videoAlbumFiles.getFilesWidth() * 1.0f) / videoAlbumFiles.getFilesHeight();
                                    lp.height = mMaterialItemViewHolder.current_layout.getWidth();
                                    lp.width = (int) (lp.height * v);
                                } else {
                                    float v = (videoAlbumFiles.getFilesWidth() * 1.0f) / videoAlbumFiles.getFilesHeight();
                                    lp.height = (int) (mMaterialItemViewHolder.current_layout.getWidth() * 2.0f / 3.0f);
                                    lp.width = (int) (lp.height * v);
                                }
                            }

                            // If the item has no video album files, the params are set again
                            // without change, so the container keeps its previous size.
                            mMaterialItemViewHolder.rl_one_pic.setLayoutParams(lp);
                        }
                    });
                }
                final int finalCommonIdInt = commonIdInt;
                // The player gets a MaterialItemBean copied field by field from the row item.
                // isCollect becomes 1 when followFlag is 1 and 2 otherwise. Attention and download
                // counts are added only when the item has album files.
                mMaterialItemViewHolder.current_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //播放
                        try {
                            // Any exception while building the player extras ends in the
                            // play-failure toast.
                            if (finalCommonIdInt == -100) {
                                TToast.showShort(mContext, "操作失败");
                                return;
                            }
                            MaterialItemBean materialBean = new MaterialItemBean();
                            materialBean.setMaterialId(materialItemBean.getMaterialId());
                            materialBean.setVideoUrl(materialItemBean.getVideoUrl());
                            materialBean.setCommonId(finalCommonIdInt);
                            materialBean.setIsAttention(materialItemBean.getIsAttention());
                            materialBean.setShareNum(materialItemBean.getShareNum());
                            materialBean.setIsCollect(materialItemBean.getFollowFlag() == 1 ? 1 : 2);
                            MaterialVideoBean materialVideoBean = new MaterialVideoBean();
                            ExpertItemBean.VideoAlbumFilesBean albumFiles = materialItemBean.getVideoAlbumFiles();
                            if (albumFiles != null) {
                                materialVideoBean.setAttentionNum(albumFiles.getAttentionNum());
                                materialVideoBean.setDownloadNum(albumFiles.getDownloadNum());
                            }
                            materialBean.setVideoAlbumFiles(materialVideoBean);
                            materialBean.setMaterialBody(materialItemBean.getMaterialBody());
                            materialBean.setMemberName(materialItemBean.getMemberName());
                            materialBean.setAvatar(materialItemBean.getAvatar());
                            materialBean.setMemberName(materialItemBean.getMemberName());
                            materialBean.setMemberId(materialItemBean.getMemberId());
                            Intent intent = new Intent(mContext, MaterialVideoPlayerActivity.class);
                            intent.putExtra("video", materialBean);
                            intent.putExtra("good", mGoodDetailVo);
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            TToast.showShort(mContext, "播放失败");
                        }

                    }

                });

                // Video download raises the share count and copies the body text first. It then
                // needs storage permission and mounted storage before it writes anything.
                mMaterialItemViewHolder.mLlDlInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //下载释放
                        new MaterialPresenter(new AddShareNumView() {
                            @Override
                            public void addShareNumSuccess(AddShareNumBean bean) {
                                //分享 + 1
                                int curr_share_num = materialItemBean.getShareNum() + 1;
                                materialItemBean.setShareNum(curr_share_num);
                                mMaterialItemViewHolder.tv_release_num.setText(materialItemBean.getShareNum() + "");
                            }

                            @Override
                            public void addShareNumFail(String errorMsg) {
                                TToast.showShort(mContext, "分享失败");
                            }
                        }).addShareNum(mContext
                                , MyShopApplication.getInstance().getToken()
                                , materialItemBean.getMaterialId()
                        );


                        //设置剪切板
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, materialItemBean.getMaterialBody());
                        clipboard.setPrimaryClip(clip);
                        if (PermissionHelper.checkStoragePermission(mContext)) {
                            String url = materialItemBean.getVideoUrl();
                            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                TToast.showShort(mContext, "SD卡异常");
                                return;
                            }
                            // The target path joins the Pictures folder, the md5 of the URL, and
                            // the last four characters of the URL as the extension. Example: a URL
                            // ending in "clip.mp4" is saved as <external>/Pictures/<md5>.mp4. Any
                            // earlier file at that path is deleted, so the download starts fresh.
                            String path = Environment.getExternalStorageDirectory() + "/Pictures/";
                            String fileName = path + CommonHelper.md5(url) + url.substring(url.length() - 4);
                            final File file_delete = new File(fileName);
                            if (file_delete.exists()) {
                                file_delete.delete();
                            }
                            // The cancel dialog is built once and reused by later downloads; its
                            // listener is set for each download. Cancelling interrupts mThread if
                            // it is still running and deletes this download's file if it exists.
                            if (mCancelDownloadDialog == null) {
                                mCancelDownloadDialog = new CancelDownloadDialog(mContext);
                            }
                            mCancelDownloadDialog.setOnCancelDownloadClickListener(new CancelDownloadDialog.OnCancelDownloadClickListener() {
                                @Override
                                public void cancelClick() {
                                    // mThread is cleared after the interrupt, so a second cancel
                                    // does nothing to the old thread.
                                    if (mThread != null && mThread.isAlive()) {
                                        //取消下载
                                        mThread.interrupt();
                                        mThread = null;
                                        Log.e("contentlength", "finish_thread");
                                    }
                                    if (file_delete.exists()) {
                                        file_delete.delete();
                                        Log.e("contentlength", "delete");
                                    }
                                }
                            });
                            mCancelDownloadDialog.show();
                            // The returned thread is kept for cancelling. mHandler's 1002 case
                            // later shows a success toast and dismisses the same dialog.
                            mThread = CommonHelper.downloadVideoToLocal(mContext, url, mHandler, mCancelDownloadDialog);

                        } else {
                            dissMissLoadingDialog();
                        }

                    }

                });
            }
            // Both listeners are told if both are set. The collect state is read from the bean at
            // the moment of the click, so a value changed by updateMaterialIsCollect is used
            // without a rebind.
            mMaterialItemViewHolder.mIvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickMore(position, materialItemBean.getMaterialId() + "", materialItemBean.getIsCollect());
                    }

                    if (onArticleMenuClickListener != null) {
                        onArticleMenuClickListener.onMaterialMoreClick(materialItemBean, position);
                    }
                }
            });
            // Returning false leaves the long press unconsumed, so the view's own long-click
            // handling still runs after the listener copies the source text.
            mMaterialItemViewHolder.mExpandableText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.longClickCopy(mMaterialItemViewHolder.other_layout, mMaterialItemViewHolder.mIdSourceTextview.getText().toString());
                    }
                    return false;
                }
            });

        } else if (holder instanceof ViewHolder) {//文章
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bigV.setVisibility(materialItemBean.getBigV()==1 ? View.VISIBLE : View.GONE);
            viewHolder.nickName.setText(String.valueOf(materialItemBean.getAuthorName()));
            viewHolder.createTime.setText(materialItemBean.getCreateTime());
            Glide.with(mContext).load(String.valueOf(materialItemBean.getAvatar()))
                    .fitCenter()
                    .error(R.drawable.icon_material_head)
                    .into(viewHolder.headerView);

            // imageLen is 0 when the item has no content template or no image list, so the
            // thumbnail loop below adds nothing.
            ArticleItemBean.ContentTemplateBean contentTemplate = materialItemBean.getContentTemplate();
            List<ArticleItemBean.ContentTemplateBean.ImageUrlBean> imageList = null;
            if (contentTemplate != null) {
                imageList = contentTemplate.getImageUrl();
            }
            int imageLen = imageList == null ? 0 : imageList.size();
            LinearLayout thirdImgLayout = viewHolder.thirdImgLayout;
            // Thumbnails or the video cover from the item the holder showed before are removed
            // before this item's are added.
            if (thirdImgLayout.getChildCount() > 0) {
                thirdImgLayout.removeAllViews();
            }
            viewHolder.mContent.setText(materialItemBean.getTitle());
            // A non-empty video URL replaces the thumbnails with one video cover and hides the
            // picture-count label.
            if (!TextUtils.isEmpty(materialItemBean.getVideoUrl())) {
                if (viewHolder.tvArticleNum.getVisibility() == View.VISIBLE) {
                    viewHolder.tvArticleNum.setVisibility(View.GONE);
                }
                //是视频
                View inflate = inflater.inflate(R.layout.item_article_video, null);

                // The cover is added before its layout params are read: addView gives it
                // LinearLayout params, which the cast below needs, whereas the inflate call
                // without a parent leaves none.
                thirdImgLayout.addView(inflate);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imageview);
                Glide.with(mContext).load(String.valueOf(materialItemBean.getVideoImage()))
                        .into(imageView);
                inflate.setBackgroundColor(Color.parseColor("#30000000"));

                int filesWidth = 0;
                int filesHeight = 0;
                if (materialItemBean.getVideoAlbumFiles() != null) {
                    filesWidth = materialItemBean.getVideoAlbumFiles().getFilesWidth();
                    filesHeight = materialItemBean.getVideoAlbumFiles().getFilesHeight();
                }
                // Missing sizes, or either side under 50dp, are replaced by 100x100, which turns
                // the cover into a square of imageVideoMaxSize. Example: at density 3 the limit is
                // 150px, so a 120x900 video becomes an 855x855 cover.
                if (filesHeight == 0 || filesWidth == 0 || filesHeight < SizeUtils.dp2px(50) || filesWidth < SizeUtils.dp2px(50)) {
                    filesHeight = 100;
                    filesWidth = 100;
                }
                LinearLayout.LayoutParams ipl = (LinearLayout.LayoutParams) inflate.getLayoutParams();
                //等比例
                if (filesWidth > filesHeight) {
                    //宽大于高
                    ipl.width = imageVideoMaxSize;
                    ipl.height = (int) (filesHeight / ((float) filesWidth / imageVideoMaxSize));
                    //设置宽高
                    inflate.setLayoutParams(ipl);
                } else {
                    //高大于宽
                    ipl.width = (int) (filesWidth / ((float) filesHeight / imageVideoMaxSize));
                    ipl.height = imageVideoMaxSize;
                    //设置宽高
                    inflate.setLayoutParams(ipl);
                }
            } else {

                // At most three thumbnails are shown. Each one is added to the layout before its
                // params are read, for the same LinearLayout params reason as the video cover.
                int count = imageLen > 3 ? 3 : imageLen;
                for (int i = 0; i < count; i++) {
                    ImageView imageView = new ImageView(mContext);
                    thirdImgLayout.addView(imageView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();

                        layoutParams.width = imageWidth;
                        layoutParams.height = imageHeight;
                        // Only thumbnails after the first get a left margin, so the gaps fall
                        // between pictures and never before the first one.
                        layoutParams.leftMargin = i > 0 ? cutOffLineWidth : 0;

                    imageView.setLayoutParams(layoutParams);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    final ArticleItemBean.ContentTemplateBean.ImageUrlBean contentTemplateBean = imageList.get(i);
                    // A null entry or an empty URL leaves that thumbnail as an empty ImageView but
                    // still takes its slot.
                    if (contentTemplateBean != null && !TextUtils.isEmpty(contentTemplateBean.getUrl())) {
                        Glide.with(mContext).load(CommonUtil.getZipUrl(imageList.get(i).getUrl())).centerCrop()
                                .placeholder(R.drawable.default_sucai_pic)
                                .error(R.drawable.default_sucai_pic).into(imageView);
                    }
                }
                // Three children means the item has at least three images. The label then shows
                // the full list size. Example: seven images show three thumbnails and a count of
                // 7.
                if (thirdImgLayout.getChildCount() >= 3) {
                    viewHolder.tvArticleNum.setVisibility(View.VISIBLE);
                    viewHolder.tvArticleNum.setText("共" + imageList.size() + "图");
                }else{
                    viewHolder.tvArticleNum.setVisibility(View.GONE);
                }
            }

            viewHolder.shareNum.setText(String.valueOf(materialItemBean.getShareNum()));
            viewHolder.likeNum.setText(String.valueOf(materialItemBean.getLikeNum()));
            // Only a likeFlag of 1 shows the filled icon; any other value shows the empty one.
            if (materialItemBean.getLikeFlag()==1) {
                viewHolder.likeImage.setImageResource(R.mipmap.like_red);
            } else {
                viewHolder.likeImage.setImageResource(R.mipmap.like_empty);
            }

            viewHolder.likeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onArticleMenuClickListener != null) {
                        onArticleMenuClickListener.onLikeClick(materialItemBean, position);
                    }
                }
            });
            viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onArticleMenuClickListener != null) {
                        onArticleMenuClickListener.onMoreClick(materialItemBean, position);
                    }
                }
            });
            // The share tap raises the count locally and writes the bean back at its bind
            // position. It then refreshes the whole list before telling the listener, so the new
            // count shows even if the listener does nothing.
            viewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (materialItemBean == null) {
                        return;
                    }
                    int shareNum = materialItemBean.getShareNum() + 1;
                    materialItemBean.setShareNum(shareNum);
                    mMaterialList.set(position, materialItemBean);
                    notifyDataSetChanged();
                    if (onArticleMenuClickListener != null) {
                        onArticleMenuClickListener.onShareClick(materialItemBean);
                    }
                }
            });


            // Same footer rule as the material rows: the footer shows only on the last row when
            // there is no further page.
            if (position == mMaterialList.size() - 1 && hasPage == 0) {
                // 判断是否有下一页
                viewHolder.mLastLayout.setVisibility(View.VISIBLE);
                viewHolder.cutOffLine.setVisibility(View.GONE);
            } else {
                viewHolder.cutOffLine.setVisibility(View.VISIBLE);
                viewHolder.mLastLayout.setVisibility(View.GONE);
            }
            viewHolder.itemView.setTag(position);
        } else if (holder instanceof ArticleVideoViewHolder) {//文章——视频
            ArticleVideoViewHolder articleVideoViewHolder = (ArticleVideoViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return mMaterialList != null && mMaterialList.size() > 0 ? mMaterialList.size() : 0;
    }

    /**
     * The fields are package-private because the binding class assigns them directly. The
     * ButterKnife.bind call in the constructor fills them all before the holder is returned.
     */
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

        /**
         * This field is bound to iv_more_false, not iv_more.
         */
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

        @BindView(R.id.rl_one_pic)
        RelativeLayout rl_one_pic;

        @BindView(R.id.iv_play)
        ImageView iv_play;

        @BindView(R.id.iv_one_pic)
        ImageView iv_one_pic;

        /**
         * The id differs from the field name: tv_release_number holds the share count.
         */
        @BindView(R.id.tv_release_number)
        TextView tv_release_num;
        @BindView(R.id.ll_release_num)
        LinearLayout ll_release_num;
        @BindView(R.id.big_v)
        ImageView bigV;
        @BindView(R.id.cut_off_line)
        View cutOffLine;

        MaterialItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used for both ARTICLE and ARTICLE_VIDEO rows, since both inflate item_grass_result.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_grass_result_header_img)
        ImageView headerView;

        @BindView(R.id.item_grass_result_third_img)
        LinearLayout thirdImgLayout;

        @BindView(R.id.last_line)
        View lastLine;

        @BindView(R.id.nickname)
        TextView nickName;

        @BindView(R.id.create_time)
        TextView createTime;
        @BindView(R.id.tv_article_num)
        TextView tvArticleNum;

        @BindView(R.id.share_num)
        TextView shareNum;

        @BindView(R.id.like_num)
        TextView likeNum;
        @BindView(R.id.like_image)
        ImageView likeImage;
        @BindView(R.id.big_v)
        ImageView bigV;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.last_layout)
        View mLastLayout;
        @BindView(R.id.id_source_textview)
        TextView mContent;
        @BindView(R.id.cut_off_line)
        View cutOffLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ArticleVideoViewHolder extends RecyclerView.ViewHolder {

        public ArticleVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 空数据
     */
    public class DataEmptyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Nothing is bound here: onBindViewHolder returns before touching 1999 items, and a blank
         * fallback row matches neither holder type checked there.
         */
        public DataEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The listener type comes from NewMaterialItemAdapter, not from the interface nested in this
     * class.
     */
    public void setOnMaterialItemMoreClickListener(NewMaterialItemAdapter.OnMaterialItemMoreClickListener listener) {
        this.listener = listener;
    }

    /**
     * Side length of each square article thumbnail, computed in the constructor from the row width
     * minus two gaps, divided by three.
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * The longer side of an article's video cover, equal to the screen width minus 75dp.
     */
    private int imageVideoMaxSize;


    /**
     * Created with the no-argument Handler constructor, so it handles messages on the Looper of
     * the thread that builds the adapter. The download helpers receive it to report back. Message
     * 1003 ends an image download release and 1002 ends a video save; other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1003:
                    dissMissLoadingDialog();
                    if (listener != null) {
                        listener.clickDownLoadRelease();
                    }
                    break;
                case 1002:
                    //保存成功
                    TToast.showShort(mContext, "视频保存成功！");
                    if (mCancelDownloadDialog != null) {
                        mCancelDownloadDialog.dismiss();
                    }
                    break;
            }
        }
    };
    private CustomProgressDialog customProgressDialog;

    /**
     * Returns early while a dialog is already showing, so repeated taps do not stack dialogs.
     * Otherwise it builds a new dialog, which can be closed with Back but not by touching outside.
     */
    public void showLoadingDialog(Context context) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            return;
        }
        customProgressDialog = CustomProgressDialog.createDialog(context);
        customProgressDialog.setMessage("");
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setCancelable(true);
        customProgressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or none is showing, so the many failure paths can call it
     * without checking.
     */
    public void dissMissLoadingDialog() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }


    /**
     * The list is stored by reference, not copied. Changes the caller makes to it appear after the
     * next notify, and getMaterialList returns this same object.
     */
    private List<ExpertItemBean> mMaterialList = new ArrayList<>();
    /**
     * 0 means there is no further page; only in that case does the last row show its footer.
     */
    private int hasPage = 0;

    /**
     * Keeps the current hasPage value and only replaces the list.
     */
    public void setData(List<ExpertItemBean> list) {
        setMaterialList(list, hasPage);
        notifyDataSetChanged();
    }

    public void setMaterialList(List<ExpertItemBean> list, int hasPage) {
        // A null list is replaced by a new empty one, so getItemCount and getItemViewType never
        // see null after this call.
        if (list != null) {
            this.mMaterialList = list;
        } else {
            this.mMaterialList = new ArrayList<>();
        }
        this.hasPage = hasPage;
        notifyDataSetChanged();
    }

    public void setHasMore(int hasPage) {
        this.hasPage = hasPage;
        notifyDataSetChanged();
    }

    public List<ExpertItemBean> getMaterialList() {
        // Returns the live list, so callers that change it must notify the adapter themselves.
        if (mMaterialList == null) {
            mMaterialList = new ArrayList<>();
        }
        return mMaterialList;
    }

    public void updateMaterialIsCollect(int isCollect, String materialId) {
        // Item ids are compared as strings, and every item with a matching id is updated. No
        // notify is sent, because the new value is only read when the more button is clicked.
        for (int i = 0; i < mMaterialList.size(); i++) {
            ExpertItemBean materialItemBean = mMaterialList.get(i);
            if (TextUtils.equals(materialId, materialItemBean.getMaterialId() + "")) {
                materialItemBean.setIsCollect(isCollect);
            }
        }
    }

    public void setOnArticleMenuClickListener(OnArticleMenuClickListener onArticleMenuClickListener) {
        this.onArticleMenuClickListener = onArticleMenuClickListener;
    }

    /**
     * Each callback gets the row's bean and the adapter position captured when the row was bound.
     */
    public interface OnArticleMenuClickListener {
        void onMaterialMoreClick(ExpertItemBean item, int pos);

        void onMoreClick(ExpertItemBean item, int pos);

        void onLikeClick(ExpertItemBean item, int pos);

        void onShareClick(ExpertItemBean item);

        void onItemClickListener(ExpertItemBean item, int pos);
    }

    public interface OnMaterialItemMoreClickListener {
        void clickDownLoadRelease();

        void clickMore(int position, String materialId, int isCollect);

        void clickOneStepRelease(int position, List<MaterialImageBean> imageList);

        void longClickCopy(View view, String text);
    }

    /**
     * Only rows bound after this call use the new state; rows already on screen keep their current
     * size.
     */
    public void setMoveState(boolean isStop) {
        isStopMove = isStop;
    }

}
