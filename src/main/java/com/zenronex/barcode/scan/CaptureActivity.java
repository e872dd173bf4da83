/*
 * Scans a barcode from camera preview frames. Each frame goes to a zxing MultiFormatReader, and
 * the first decoded text is returned with RESULT_OK under the "data" extra before the activity
 * finishes. The camera needs both the permission and a live surface, so openCamera is tried from
 * onResume, surfaceCreated and the permission result. Whichever of these comes last with both
 * conditions met opens it, and the guard in openCamera ignores the others. The camera is closed in
 * onPause and surfaceDestroyed. A PhoneShakeListener, observed from onCreate and attached to its
 * sensor only between onResume and onPause, calls update(), which asks the camera to autofocus.
 */
package com.zenronex.barcode.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

/**
 * 扫描条码/二维码：相机预览的每一帧交给 zxing 识别，识别成功后以 RESULT_OK 返回，
 * 结果放在 Intent 的 "data" 中；摇一摇手机重新对焦。
 */
@SuppressWarnings("deprecation")
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback, Observer {

	/**
	 * Request code matched in onRequestPermissionsResult to recognise the camera permission
	 * answer.
	 */
	private static final int REQUEST_CAMERA = 1;

	private Camera camera;
	private SurfaceView surfaceView;
	private final MultiFormatReader reader = new MultiFormatReader();
	private final PhoneShakeListener shakeListener = new PhoneShakeListener();
	/**
	 * Set on the first successful decode, so frames that still arrive before finish() takes effect
	 * neither decode again nor replace the result.
	 */
	private boolean done;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frame = new FrameLayout(this);
		surfaceView = new SurfaceView(this);
		frame.addView(surfaceView);
		TextView tip = new TextView(this);
		tip.setText("将条码放入框内，即可自动扫描");
		tip.setGravity(Gravity.CENTER);
		frame.addView(tip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setContentView(frame);
		surfaceView.getHolder().addCallback(this);
		shakeListener.addObserver(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		shakeListener.attachSensor(this);
		// Without permission, opening waits for onRequestPermissionsResult. With permission, the
		// camera opens here only if the surface already exists, because surfaceCreated fires only
		// when a surface is created.
		if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA);
		} else if (surfaceView.getHolder().getSurface().isValid()) {
			openCamera(surfaceView.getHolder());
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		shakeListener.detachSensor(this);
		closeCamera();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == REQUEST_CAMERA) {
			// An empty grantResults, as when the request is interrupted, counts as a refusal: a
			// toast, then finish.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				openCamera(surfaceView.getHolder());
			} else {
				Toast.makeText(this, "没有相机权限，无法扫描", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			openCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		closeCamera();
	}

	private void openCamera(SurfaceHolder holder) {
		// Several callbacks can reach this method for the same surface. Returning while a camera
		// is held means it is opened only once.
		if (camera != null) {
			return;
		}
		try {
			camera = Camera.open();
			// Camera.open() gives null when the device has no back-facing camera. Throwing turns
			// that case into the same failure path as the others.
			if (camera == null) {
				throw new IOException("no camera");
			}
			camera.setPreviewDisplay(holder);
			camera.setPreviewCallback(this);
			camera.startPreview();
		} catch (IOException | RuntimeException e) {
			closeCamera();
			Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	private void closeCamera() {
		if (camera != null) {
			// The frame callback is removed before stopping and releasing, so onPreviewFrame is
			// not called for a released camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera cam) {
		if (done || data == null) {
			return;
		}
		// The full preview frame is scanned, with no crop offset and no mirroring. The luminance
		// source reads only the leading width*height Y bytes of the YUV frame.
		Camera.Size size = cam.getParameters().getPreviewSize();
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
				0, 0, size.width, size.height, false);
		try {
			// Any format the reader supports is accepted. A frame without a readable code throws
			// NotFoundException and is skipped.
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			done = true;
			Intent intent = new Intent();
			intent.putExtra("data", result.getText());
			setResult(RESULT_OK, intent);
			finish();
		} catch (NotFoundException e) {
			// 这一帧没有条码，等下一帧
		} finally {
			// Runs after every attempt, whether it succeeded or failed, so no state from one frame
			// carries into the next decode.
			reader.reset();
		}
	}

	/** 摇一摇：重新对焦 */
	@Override
	public void update(Observable observable, Object data) {
		// Shakes while no camera is open, such as before permission is granted, do nothing.
		if (camera != null) {
			try {
				camera.autoFocus(null);
			} catch (RuntimeException e) {
				// 不支持自动对焦的相机
			}
		}
	}
}
