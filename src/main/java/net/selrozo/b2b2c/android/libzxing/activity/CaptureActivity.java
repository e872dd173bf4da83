/*
 * Builds its own view, a SurfaceView under a hint bar. Once the surface exists, the camera is
 * opened and previews into it, with this activity as the frame callback. onPreviewFrame rotates
 * the frame's brightness bytes a quarter turn and tries a ZXing decode; the first success sets
 * done and finishes. onPause releases the camera, and onResume reopens it if the surface survived.
 */
package net.selrozo.b2b2c.android.libzxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * 扫一扫：shows the camera and decodes each preview frame (QR and bar codes, ZXing). The first code
 * read is returned to the caller as RESULT_OK with its text in the "result" extra. Without a camera
 * the screen says so and returns nothing.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;
    /**
     * One reader is reused for every frame and reset after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set on the first decode, so frames that still arrive before finish takes effect are ignored
     * and the result is sent only once.
     */
    private boolean done;
    private TextView tvHint;
    /**
     * Kept so onResume can reopen the camera on a surface that outlived the pause.
     */
    private SurfaceHolder surfaceHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView surfaceView = new SurfaceView(this);
        root.addView(surfaceView);
        tvHint = new TextView(this);
        tvHint.setText("将二维码/条码放入框内，即可自动扫描");
        tvHint.setTextColor(0xFFFFFFFF);
        tvHint.setBackgroundColor(0x80000000);
        tvHint.setGravity(Gravity.CENTER);
        tvHint.setPadding(24, 24, 24, 24);
        root.addView(tvHint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        try {
            // Camera.open() returns null when there is no back camera and throws if the camera is
            // busy; both cases end with the hint message.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            tvHint.setText("无法打开相机");
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            // This turns only the on-screen preview, not the frame bytes, which is why
            // onPreviewFrame rotates the data itself.
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            tvHint.setText("无法打开相机");
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (done || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            // Uses only the first width×height bytes, the luminance plane of the default NV21
            // preview frame. Pixel (x, y) moves to row x, column height-1-y of an image height
            // pixels wide: in a 4×3 frame, (0,0) lands at index 2, the top right.
            byte[] rotated = new byte[size.width * size.height];
            for (int y = 0; y < size.height; y++) {
                for (int x = 0; x < size.width; x++) {
                    rotated[x * size.height + size.height - 1 - y] = data[y * size.width + x];
                }
            }
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, size.height, size.width,
                    0, 0, size.height, size.width, false);
            // decodeWithState throws when no code is found, which the catch treats as an empty
            // frame.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            done = true;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", result.getText());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame reaches onPreviewFrame after
            // release; camera is then nulled, so a second call does nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (surfaceHolder != null && camera == null) {
            surfaceCreated(surfaceHolder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }
}
