/*
 * Builds its grid in code, with no layout file, and fills it once in onCreateView from a
 * synchronous MediaStore query, newest first. The picks stay in the adapter, and the host reads
 * them through getSelected.
 */
package net.selrozo.b2b2c.shortvideo.videochoose;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selrozo.b2b2c.android.custom.TToast;

/**
 * The device's pictures, four to a row; several can be picked, each showing its pick number.
 */
public class TCPictureChooseFragment extends Fragment {

    private TCVideoEditerListAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new TCVideoEditerListAdapter(getContext(), false);
        mAdapter.setMultiplePick(true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.addAll(loadPictures());
        return recyclerView;
    }

    /**
     * Valid only after onCreateView has run; before that mAdapter is null and this throws.
     */
    public ArrayList<TCVideoFileInfo> getSelected() {
        return mAdapter.getMultiSelected();
    }

    private ArrayList<TCVideoFileInfo> loadPictures() {
        ArrayList<TCVideoFileInfo> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = null;
        try {
            // Runs on the calling thread. query may return null, which the loop treats as no rows.
            cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                TCVideoFileInfo info = new TCVideoFileInfo();
                // 1 marks a picture; the video chooser uses 0.
                info.setFileType(1);
                // Column indexes follow the projection: 0 is the file path and 1 is the display
                // name.
                info.setFilePath(cursor.getString(0));
                info.setFileName(cursor.getString(1));
                list.add(info);
            }
        } catch (RuntimeException e) {
            TToast.showShort(getContext(), "读取本地图片失败");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
