/*
 * Lets the user pick images from a list passed in the launching Intent and share the picked ones
 * to other apps in one batch. onCreate reads the list, and initView shows it in a three-column
 * grid whose adapter toggles each item's check state. A tap on share collects the checked items'
 * URLs and downloads them through CommonHelper. When the handler gets message 1003, it turns the
 * saved files into content URIs for a multi-image share chooser. mImageList is shared between the
 * click path and the handler, so it is filled before the download starts.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.adapter.ShareMaterialPicAdapter;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.tools.FullyGridLayoutManager;

public class ShareMaterialPicActivity extends BaseActivity {

    /**
     * These views are not assigned in this class; ShareMaterialPicActivity_ViewBinding fills them.
     */
    TextView mTvCancel;
    RecyclerView mRvMultiPic;
    TextView mTvShare;

    /**
     * Check state 0 means picked for sharing and 1 means not picked; the adapter, the click
     * listener and the share loop all work on this same list.
     */
    private List<MaterialImageBean> materialPicList;
    private ShareMaterialPicAdapter mShareMaterialPicAdapter;
    /**
     * URLs of the picked images, rebuilt on each share tap and read later by the handler to locate
     * the downloaded files.
     */
    private List<String> mImageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching Intent must carry a serializable List of MaterialImageBean under the key
        // imgList; the cast is unchecked.
        materialPicList = (List<MaterialImageBean>) getIntent().getSerializableExtra("imgList");
        initView();
    }

    private void initView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRvMultiPic.setLayoutManager(manager);
        mShareMaterialPicAdapter = new ShareMaterialPicAdapter(this, materialPicList);
        mShareMaterialPicAdapter.setOnMaterialPicListItemClickListener(new ShareMaterialPicAdapter.OnMaterialPicListItemClickListener() {
            @Override
            public void addClick(int position) {
                materialPicList.get(position).setCheckState(0);
                mShareMaterialPicAdapter.notifyDataSetChanged();
            }

            @Override
            public void removeClick(int position) {
                materialPicList.get(position).setCheckState(1);
                mShareMaterialPicAdapter.notifyDataSetChanged();
            }
        });
        mRvMultiPic.setAdapter(mShareMaterialPicAdapter);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_share_material_pic);
    }

    /**
     * Both buttons reach this method through the binding's click listeners; any other id falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mSwipeBackHelper.backward();
                break;
            case R.id.tv_share:
                List<MaterialImageBean> checkerList = new ArrayList<>();
                // Picked items are those with state 0. For example, states [0,1,0] give two
                // images, while all 1s give an empty list and the toast asking for at least one
                // picture.
                for (MaterialImageBean imgs : materialPicList) {
                    if (imgs.getCheckState() == 0) {
                        checkerList.add(imgs);
                    }
                }
                if (checkerList.size() >= 1) {
                    mImageList = new ArrayList<>();
                    for (int i = 0; i < checkerList.size(); i++) {
                        mImageList.add(checkerList.get(i).getUrl());
                    }
                    // If the storage permission check returns false, this tap does nothing more.
                    // The download starts only when external storage is mounted; otherwise a
                    // storage error toast is shown.
                    if (PermissionHelper.checkStoragePermission(this)) {
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            // The loading dialog stays up until the handler receives message 1003.
                            showLoadingDialog(this);
                            CommonHelper.downloadPicToLocal(this, mImageList, mHandler);
                        } else {
                            TToast.showShort(this, "SD卡异常");
                        }
                    }
                } else {
                    TToast.showShort(this, "请最少选择一张图片");
                }
                break;
        }
    }

    /**
     * This handler is passed to downloadPicToLocal; only messages whose what is 1003 are acted on,
     * and any other value goes only to the base handleMessage.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1003) {
                dissMissLoadingDialog();
                ArrayList<Uri> imageToUri = new ArrayList<>();
                for (int i = 0; i < mImageList.size(); i++) {
                    // The file name must match how the download saved it: the MD5 of the URL plus
                    // .png in the external Pictures folder. Two identical picked URLs therefore
                    // resolve to one file, which is added twice.
                    String md5Name = CommonHelper.md5(mImageList.get(i)) + ".png";
                    File file = new File(Environment.getExternalStorageDirectory() + "/Pictures/", md5Name);
                    // Files that are missing are skipped, so the chooser can receive fewer images
                    // than were picked, or none at all.
                    if (file.exists()) {
                        // FileProvider resolves the file only under an authority the app declares
                        // for its provider; the resulting content URI lets the receiving app read
                        // the file without direct storage access.
                        Uri uri = FileProvider.getUriForFile(ShareMaterialPicActivity.this, "com.zenronex.fileprovider", file);
                        imageToUri.add(uri);
                    }
                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);//设置分享行为
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageToUri);//添加分享内容，类型是Uri的ArrayList
                shareIntent.setType("image/*");//设置分享内容的类型
                // This grants the receivers read access to the attached content URIs; without it
                // they could not open them.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "多图片分享"));
            }
        }
    };

}
