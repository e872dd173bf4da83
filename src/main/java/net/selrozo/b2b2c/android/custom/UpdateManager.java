/*
 * Holds one update dialog at a time in a static field shared by all instances. checkUpdateInfo
 * first closes any dialog still shown, then builds and shows a new one. That dialog's confirm
 * button starts DownLoadService with the url as the "url" extra.
 */
package net.selrozo.b2b2c.android.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import net.selrozo.b2b2c.R;

/**
 * 版本更新：checkUpdateInfo shows the new version's message with a button that downloads the
 * package at the url (DownLoadService); miss() closes the dialog shown last.
 */
public class UpdateManager {

    /**
     * Static so that miss() can close the dialog without an instance.
     */
    private static AlertDialog noticeDialog;

    private final Context context;
    private final String url;

    public UpdateManager(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void checkUpdateInfo(String message) {
        // Closing the previous dialog first keeps a second check from stacking dialogs on top of
        // each other.
        miss();
        noticeDialog = new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager6))
                .setMessage(message)
                .setPositiveButton(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager7), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes before the service starts; the download runs in
                        // DownLoadService, not in this dialog.
                        dialog.dismiss();
                        Intent intent = new Intent(context, DownLoadService.class);
                        intent.putExtra("url", url);
                        context.startService(intent);
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager8), null)
                .create();
        noticeDialog.show();
    }

    public static void miss() {
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing, so the old dialog object is not
        // kept.
        noticeDialog = null;
    }
}
