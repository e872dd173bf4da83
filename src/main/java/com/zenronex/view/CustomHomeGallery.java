/*
 * Shows banner images in a gallery that looks endless and advances by itself. startTimer posts
 * nextRunnable on the main looper every INTERVAL ms until stopTimer is called. The inner adapter
 * reports Integer.MAX_VALUE items for two or more banners and maps each position back with a
 * remainder. drawPoint renders a row of indicator dots as one bitmap.
 */
package com.zenronex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrHomeBean;

import java.util.ArrayList;

/**
 * 首页广告画廊：循环显示广告图，定时翻到下一张，触摸时停止翻页
 */
@SuppressWarnings("deprecation")
public class CustomHomeGallery extends Gallery {

	/** 翻页间隔 */
	private static final long INTERVAL = 4000;

	/** 手指正在画廊上 */
	public boolean isTouch;

	/**
	 * Receives raw gallery positions. With the endless adapter these run far past the banner
	 * count, so position % count gives the banner.
	 */
	private OnItemClick onItemClick;

	/**
	 * Gets the same raw positions as onItemClick, sent whenever the selection changes, including
	 * the changes made by the timer.
	 */
	private ItemChange itemChange;

	/**
	 * True between startTimer and stopTimer. The runnable checks it, so a tick that is already
	 * running does not repost after stopping.
	 */
	private boolean running;

	private final Handler timerHandler = new Handler(Looper.getMainLooper());

	private final Runnable nextRunnable = new Runnable() {
		@Override
		public void run() {
			if (running) {
				// Skipping a step while touched does not stop the timer; the repost below keeps it
				// ticking.
				if (!isTouch && getCount() > 1) {
					onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
				}
				timerHandler.postDelayed(this, INTERVAL);
			}
		}
	};

	public interface OnItemClick {
		void click(int position);
	}

	public interface ItemChange {
		void change(int position);
	}

	public CustomHomeGallery(Context context) {
		super(context);
		init();
	}

	public CustomHomeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (onItemClick != null) {
					onItemClick.click(position);
				}
			}
		});
		setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (itemChange != null) {
					itemChange.change(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void setOnItemClick(OnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}

	public void setOnItemChanged(ItemChange itemChange) {
		this.itemChange = itemChange;
	}

	public void startTimer() {
		// The guard keeps a second start from posting a second chain of runnables, which would
		// advance twice per interval.
		if (!running) {
			running = true;
			timerHandler.postDelayed(nextRunnable, INTERVAL);
		}
	}

	public void stopTimer() {
		running = false;
		timerHandler.removeCallbacks(nextRunnable);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			isTouch = true;
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			isTouch = false;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Any fling becomes one key step, so a swipe moves exactly one banner; rightward swipes go
		// back.
		int keyCode = e2 != null && e1 != null && e2.getX() > e1.getX()
				? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(keyCode, null);
		return true;
	}

	/**
	 * 画 size 个圆点，第 index 个为选中样式；space 为每个圆点占的宽度(像素)
	 */
	public static Bitmap drawPoint(int size, int index, Context context, int normalRes, int selectedRes, int space) {
		Drawable normal = context.getResources().getDrawable(normalRes);
		Drawable selected = context.getResources().getDrawable(selectedRes);
		// Worked example: size 3, index 1, space 30 gives dot 20, a 90 by 30 bitmap, top 5 and
		// lefts of 5, 35 and 65, with the middle dot selected.
		int dot = space * 2 / 3;
		// Math.max keeps both sides at least 1, because createBitmap rejects a zero size, which
		// size 0 or space 0 would otherwise give.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, space * size), Math.max(1, space), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		int top = (space - dot) / 2;
		for (int i = 0; i < size; i++) {
			Drawable d = i == index ? selected : normal;
			int left = i * space + (space - dot) / 2;
			d.setBounds(left, top, left + dot, top + dot);
			d.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * 广告图适配器：条目数不限，位置按广告数取余
	 */
	public class SpecialTopicGalleryAdapter extends BaseAdapter {

		private final CnrBaseActivity activity;

		private final ArrayList<CnrHomeBean.BannerBean> banners;

		private final CustomHomeGallery gallery;

		public SpecialTopicGalleryAdapter(CnrBaseActivity activity, ArrayList<CnrHomeBean.BannerBean> banners,
				CustomHomeGallery gallery) {
			this.activity = activity;
			this.banners = banners;
			this.gallery = gallery;
		}

		@Override
		public int getCount() {
			if (banners == null || banners.size() == 0) {
				return 0;
			}
			// A single banner gives count 1, so it neither loops nor advances by itself. With
			// three banners, position 7 maps to 7 % 3 = 1, the second banner.
			return banners.size() == 1 ? 1 : Integer.MAX_VALUE;
		}

		@Override
		public Object getItem(int position) {
			return banners.get(position % banners.size());
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled views are reused as they are. Only new ones get the scale type and layout
			// params, using the gallery's width, or MATCH_PARENT when the gallery has no params.
			ImageView imageView = (ImageView) convertView;
			if (imageView == null) {
				imageView = new ImageView(activity);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageView.setLayoutParams(new Gallery.LayoutParams(gallery.getLayoutParams() == null
						? ViewGroup.LayoutParams.MATCH_PARENT : gallery.getLayoutParams().width,
						ViewGroup.LayoutParams.MATCH_PARENT));
			}
			activity.inflateImage(banners.get(position % banners.size()).getPic(), imageView);
			return imageView;
		}
	}
}
