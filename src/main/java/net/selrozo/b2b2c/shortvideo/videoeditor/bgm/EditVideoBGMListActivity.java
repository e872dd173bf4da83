/*
 * Lets the user pick a background music track from the songs that TCMusicManager loads, and
 * returns the choice to the calling screen. onCreate builds the list and its adapter, then loads
 * songs only if storage permission is already granted. Otherwise the load waits until
 * onRequestPermissionsResult reports a grant for the storage request code. A non-empty result
 * shows the RecyclerView, while a null or empty one shows the empty-state text. A row tap arrives
 * from the adapter through OnBGMListItemClickListener. It puts the position, file path and file
 * name into the result intent and closes the screen.
 */
package net.selrozo.b2b2c.shortvideo.videoeditor.bgm;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.shortvideo.videoeditor.bgm.utils.TCBGMBean;
import net.selrozo.b2b2c.shortvideo.videoeditor.bgm.utils.TCMusicManager;

public class EditVideoBGMListActivity extends BaseActivity implements EditVideoBGMListAdapter.OnBGMListItemClickListener {

    private TextView mTv_bgm_empty;
    private RecyclerView mRy_bgm_list;
    private ImageView mIv_check_bgm_back;
    private EditVideoBGMListAdapter mEditVideoBGMListAdapter;
    private ArrayList<TCBGMBean> mAllSongs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes to the views and the adapter
        // that initView creates.
        initView();
        initData();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_edit_video_bgmlist);
    }

    private void initView() {
        mIv_check_bgm_back = findViewById(R.id.iv_check_bgm_back);
        mRy_bgm_list = findViewById(R.id.ry_bgm_list);
        mTv_bgm_empty = findViewById(R.id.tv_bgm_empty);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRy_bgm_list.setLayoutManager(linearLayoutManager);
        mEditVideoBGMListAdapter = new EditVideoBGMListAdapter(this);
        mEditVideoBGMListAdapter.setOnBGMListItemClickListener(this);
        mRy_bgm_list.setAdapter(mEditVideoBGMListAdapter);
        mIv_check_bgm_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // If permission is not yet granted, nothing is loaded here and the list stays empty until
        // a granted permission result arrives.
        if (PermissionHelper.checkStoragePermission(context)) {
            showLoadingDialog(this);
            // getAllSongs returns its list directly, so the loading happens on the main thread
            // between showing and dismissing the dialog. The adapter holds this same list, so the
            // positions it reports index mAllSongs.
            mAllSongs = TCMusicManager.getAllSongs(this);
            // A null result and an empty result are handled alike, so both show the empty text.
            if (mAllSongs != null && mAllSongs.size() > 0) {
                mRy_bgm_list.setVisibility(View.VISIBLE);
                mTv_bgm_empty.setVisibility(View.GONE);
                mEditVideoBGMListAdapter.setBGMList(mAllSongs);
            } else {
                mRy_bgm_list.setVisibility(View.GONE);
                mTv_bgm_empty.setVisibility(View.VISIBLE);
            }
            dissMissLoadingDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionHelper.WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty grantResults array, which can come from an interrupted request, counts as a
            // denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showLoadingDialog(this);
                // These steps repeat the loading done in initData, so the list fills without
                // reopening the screen.
                mAllSongs = TCMusicManager.getAllSongs(this);
                if (mAllSongs != null && mAllSongs.size() > 0) {
                    mRy_bgm_list.setVisibility(View.VISIBLE);
                    mTv_bgm_empty.setVisibility(View.GONE);
                    mEditVideoBGMListAdapter.setBGMList(mAllSongs);
                } else {
                    mRy_bgm_list.setVisibility(View.GONE);
                    mTv_bgm_empty.setVisibility(View.VISIBLE);
                }
                dissMissLoadingDialog();
            } else {
                TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager10));
            }
        }
    }

    @Override
    public void onBGMListItemClick(int position) {
        // This guard ignores taps whose position falls outside the loaded list, including when
        // mAllSongs is still null.
        if (mAllSongs != null && mAllSongs.size() > position) {
            Intent intent = new Intent();
            intent.putExtra("bgm_position", position);
            intent.putExtra("bgm_path", mAllSongs.get(position).getFileUrl());
            intent.putExtra("bgm_name", mAllSongs.get(position).getFileName());
            // The result code is the literal 1, so the caller must compare against 1 rather than
            // RESULT_OK, which is -1.
            setResult(1, intent);
            finish();
        }
    }
}
