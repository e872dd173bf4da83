/*
 * Lists videos the same way as the picture chooser, but with single pick: the adapter's add
 * listener hands the tapped file to release. release first writes the first frame as a JPEG into
 * the cache folder. Only when that succeeds does it build a LocalMedia and start
 * ReleaseLittleVideoActivity with the media and the cover path.
 */
package net.selrozo.b2b2c.shortvideo.videochoose;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.shortvideo.videojoiner.ItemView;
import net.selrozo.b2b2c.shortvideo.watching.ReleaseLittleVideoActivity;

/**
 * The device's videos, four to a row. Tapping one takes its first frame as the cover and opens the
 * release screen with the video.
 */
public class TCVideoChooseFragment extends Fragment {

    private TCVideoEditerListAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new TCVideoEditerListAdapter(getContext(), true);
        mAdapter.setMultiplePick(false);
        // With single pick, a tap goes straight to release instead of building a selection.
        mAdapter.setOnItemAddListener(new ItemView.OnAddListener() {
            @Override
            public void onAdd(TCVideoFileInfo fileInfo) {
                release(fileInfo);
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.addAll(loadVideos());
        return recyclerView;
    }

    private ArrayList<TCVideoFileInfo> loadVideos() {
        ArrayList<TCVideoFileInfo> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        Cursor cursor = null;
        try {
            cursor = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                TCVideoFileInfo info = new TCVideoFileInfo();
                info.setFileType(0);
                info.setFilePath(cursor.getString(0));
                info.setFileName(cursor.getString(1));
                // MediaStore gives a video's duration in milliseconds; release passes it on
                // unchanged to LocalMedia.
                info.setDuration(cursor.getLong(2));
                list.add(info);
            }
        } catch (RuntimeException e) {
            TToast.showShort(getContext(), "读取本地视频失败");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    private void release(TCVideoFileInfo fileInfo) {
        // A null cover means the file could not be opened or decoded, so the release screen is
        // never opened for that file.
        String coverPath = saveCover(fileInfo.getFilePath());
        if (coverPath == null) {
            TToast.showShort(getContext(), "无法读取该视频");
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(fileInfo.getFilePath());
        media.setRealPath(fileInfo.getFilePath());
        media.setDuration(fileInfo.getDuration());
        Intent intent = new Intent(getContext(), ReleaseLittleVideoActivity.class);
        // The release screen receives the video under "media" and the cover file under
        // "coverPath".
        intent.putExtra("media", media);
        intent.putExtra("coverPath", coverPath);
        startActivity(intent);
    }

    private String saveCover(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The time is in microseconds, so 0 asks for the frame at the very start. With the
            // default option, the nearest sync frame may be returned.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return null;
            }
            // The millisecond timestamp keeps file names distinct between taps. These files are
            // written to the cache folder and are not deleted here.
            File cover = new File(getContext().getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(cover);
            try {
                // Quality is 90 of 100. The stream is closed in the finally below even if compress
                // throws.
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return cover.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // The retriever is released on every path, and a failure while releasing is
                // ignored so it cannot replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
