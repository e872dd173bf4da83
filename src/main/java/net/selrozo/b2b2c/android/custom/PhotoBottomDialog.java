/*
 * Builds a bottom sheet in code with three text rows: take a photo, choose from the album, and
 * cancel. Each row first dismisses the sheet. The first two check their permission through
 * PermissionHelper and start the camera or the picker for a result on the owning activity, while
 * cancel calls the optional INCOnDialogCancel. doGoToPhone stores the photo's file name, which
 * getImageName returns, so the same dialog instance has to be kept until the camera result
 * arrives.
 */
package net.selrozo.b2b2c.android.custom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.interfac.INCOnDialogCancel;
import net.selrozo.b2b2c.android.util.Constants;

/**
 * 选择图片：拍照 writes a new photo to Constants.APP_DIR/getImageName() and comes back to the
 * activity with request code 6; 从相册选择 picks an image and comes back with request code 108 and
 * its Uri. Each first checks its permission (the activity's permission callback calls
 * doGoToPhone / showFileChooser again once granted).
 */
public class PhotoBottomDialog extends BottomSheetDialog {

    /**
     * These are passed to startActivityForResult, and the activity's onActivityResult tells the
     * two sources apart by them.
     */
    public static final int REQUEST_CAMERA = 6;
    public static final int REQUEST_FILE = 108;

    private final Activity activity;
    private INCOnDialogCancel incOnDialogCancel;
    /**
     * Stays empty until doGoToPhone runs, and each run replaces it, so only the latest photo's
     * name is kept.
     */
    private String imageName = "";

    public PhotoBottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public PhotoBottomDialog(Activity activity, INCOnDialogCancel incOnDialogCancel) {
        this(activity);
        this.incOnDialogCancel = incOnDialogCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(item(activity.getString(R.string.photograph), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A failed check opens nothing here. doGoToPhone is public so it can be called
                // again once the permission is granted.
                if (PermissionHelper.checkCameraPermission(activity)) {
                    doGoToPhone();
                }
            }
        }));
        root.addView(item(activity.getString(R.string.choose_from_album), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Same as the camera row: a failed storage check leaves showFileChooser to be
                // called after the grant.
                if (PermissionHelper.checkStoragePermission(activity)) {
                    showFileChooser();
                }
            }
        }));
        root.addView(item(activity.getString(R.string.cancel_), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (incOnDialogCancel != null) {
                    incOnDialogCancel.onDialogCancel();
                }
            }
        }));
        setContentView(root);
    }

    private TextView item(String text, View.OnClickListener listener) {
        // 14 dp in pixels, e.g. 42 px at density 3, used on all four sides.
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // setTextSize(float) takes scaled pixels, so this is 16 sp and follows the user's font
        // size.
        tv.setTextSize(16);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setOnClickListener(listener);
        return tv;
    }

    /**
     * Opens the camera; the photo goes to Constants.APP_DIR under a new name (getImageName).
     */
    public void doGoToPhone() {
        File dir = new File(Constants.APP_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The current time in milliseconds names the file, so a new photo does not overwrite an
        // earlier one unless both are taken in the same millisecond.
        imageName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, imageName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            // The camera app needs write access to save into the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        // With EXTRA_OUTPUT the full-size photo is written to the file, so the result is found
        // there rather than in the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            // startActivityForResult throws ActivityNotFoundException when no app handles the
            // capture, and a toast is shown instead.
            TToast.showShort(activity, "无法打开相机");
        }
    }

    /**
     * Opens the system picker for an image.
     */
    public void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // CATEGORY_OPENABLE limits the picker to images that can be opened as a stream through
        // ContentResolver.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // The chooser lets the user pick the app, and the chosen image's Uri comes back in the
            // result's data intent.
            activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.choose_from_album)), REQUEST_FILE);
        } catch (Exception e) {
            TToast.showShort(activity, "无法打开相册");
        }
    }

    public String getImageName() {
        // Returns an empty string if the camera has not been opened from this dialog yet.
        return imageName;
    }
}
