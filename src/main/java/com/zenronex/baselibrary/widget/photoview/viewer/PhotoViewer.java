/*
 * Builds a full-screen dialog in code on each show: a FrameLayout holding a ViewPager of the
 * config's urls and an "n/total" counter at the top. Each page is a new ImageView that starts the
 * config's loader and closes the viewer on tap. apply must come before show, and show does nothing
 * when there is no config or no urls. destroy drops the config, so later show calls do nothing
 * until apply is called again.
 */
package com.zenronex.baselibrary.widget.photoview.viewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenronex.baselibrary.widget.photoview.loader.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Full-screen picture viewer: swipe between the configured pictures, tap to close. Each page
 * shows the miss placeholder until its picture is loaded, or the error placeholder if it fails.
 */
public class PhotoViewer {

    private final Context context;
    private TransferConfig config;
    private Dialog dialog;

    private PhotoViewer(Context context) {
        this.context = context;
    }

    public static PhotoViewer getDefault(Context context) {
        return new PhotoViewer(context);
    }

    public PhotoViewer apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void show() {
        if (config == null || config.getSourceUrlList().isEmpty()) {
            return;
        }
        // A second show closes the dialog from the first, so at most one is open per viewer.
        dismiss();
        final List<String> urls = config.getSourceUrlList();

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(config.getBackgroundColor());

        ViewPager pager = new ViewPager(context);
        // Limits below 1 are raised to 1.
        pager.setOffscreenPageLimit(Math.max(1, config.getOffscreenPageLimit()));
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // 48 dp from the top, truncated to px, e.g. 144 px at density 3.
        indicatorParams.topMargin = (int) (48 * context.getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        // The counter is hidden when there is only one picture.
        indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any page closes the viewer.
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Loading starts when the pager creates the page, so the offscreen limit decides
                // how many neighbouring pictures load early.
                load(urls.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clamped into the list: index 7 with 5 urls opens the last picture, and a negative index
        // opens the first.
        final int start = Math.max(0, Math.min(config.getNowThumbnailIndex(), urls.size() - 1));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(start, false);
        // Set here as well, because selecting page 0, where the pager already is, does not call
        // onPageSelected.
        indicator.setText((start + 1) + "/" + urls.size());

        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (config.getDuration() > 0) {
            // With a duration, the content fades in from transparent; 0 shows it at once.
            root.setAlpha(0f);
            root.animate().alpha(1f).setDuration(config.getDuration()).start();
        }
        dialog.show();
    }

    private void load(String url, final ImageView imageView) {
        // The miss placeholder shows until the loader delivers; 0 means none is set.
        if (config.getMissPlaceHolder() != 0) {
            imageView.setImageResource(config.getMissPlaceHolder());
        }
        ImageLoader loader = config.getImageLoader();
        // With no loader, the page shows the error placeholder straight away.
        if (loader == null) {
            showError(imageView);
            return;
        }
        loader.loadSource(url, new ImageLoader.SourceCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onDelivered(int status, File file) {
                if (status == ImageLoader.STATUS_DISPLAY_SUCCESS && file != null) {
                    // The picture is read from the delivered file. A failure, or a success without
                    // a file, shows the error placeholder.
                    imageView.setImageURI(Uri.fromFile(file));
                } else {
                    showError(imageView);
                }
            }
        });
    }

    private void showError(ImageView imageView) {
        // config is checked because destroy may clear it before a late delivery arrives.
        if (config != null && config.getErrorPlaceHolder() != 0) {
            imageView.setImageResource(config.getErrorPlaceHolder());
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already closed, so the next show builds a new one.
        dialog = null;
    }

    /**
     * Closes the viewer when the page that owns it goes away.
     */
    public void destroy() {
        dismiss();
        config = null;
    }
}
