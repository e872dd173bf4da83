/*
 * Stand-in for uCrop (com.yalantis:ucrop; the served 2.2.0 takes support-library fragments, this
 * app passes androidx ones): starts UCropActivity for a result with the source and output URIs and
 * the aspect ratio, and reads the output URI or the error back from the result Intent. Only the
 * members this app calls; written from its callers, not from the library's code.
 * UCropActivity must be declared in the app's manifest.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(@NonNull Uri source, @NonNull Uri destination) {
        return new UCrop(source, destination);
    }

    /** Crops to x:y (centred); without it the whole image is kept. */
    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_RATIO_X, x);
        intent.putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /** Starts the crop from fragment; the result comes to its onActivityResult with requestCode. */
    public void start(@NonNull Context context, @NonNull Fragment fragment, int requestCode) {
        intent.setClass(context, UCropActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Nullable
    public static Uri getOutput(@NonNull Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    @Nullable
    public static Throwable getError(@NonNull Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    static void deliverError(Activity activity, Throwable error) {
        activity.setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, error));
    }
}
