/*
 * Reads the device's music in one synchronous MediaStore query and maps each row to a TCBGMBean.
 * Callers get a fresh list on each call, which is empty when nothing can be read.
 */
package net.selrozo.b2b2c.shortvideo.videoeditor.bgm.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * The songs on the device (the media store's music), offered as background music.
 */
public class TCMusicManager {

    /**
     * Never returns null: a null cursor or a failed query both give the list built so far.
     */
    public static ArrayList<TCBGMBean> getAllSongs(Context context) {
        ArrayList<TCBGMBean> songs = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Audio.Media.IS_MUSIC + "=1", null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
            if (cursor == null) {
                return songs;
            }
            while (cursor.moveToNext()) {
                TCBGMBean bean = new TCBGMBean();
                // Indexes follow the projection order: name, path, artist, duration.
                bean.setFileName(cursor.getString(0));
                bean.setFileUrl(cursor.getString(1));
                bean.setSinger(cursor.getString(2));
                bean.setDuration(cursor.getLong(3));
                songs.add(bean);
            }
        } catch (RuntimeException e) {
            return songs;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return songs;
    }
}
