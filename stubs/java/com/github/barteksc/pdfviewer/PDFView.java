/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer; the served build needs
 * native pdfium): a vertical list of the pages of a PDF file, each rendered at the view's width
 * with Android's android.graphics.pdf.PdfRenderer, reporting the current page as it scrolls. Only
 * the members this app calls; written from its callers, not from the library's code.
 * Where PdfRenderer can't run (the test host has no pdfium), the page area stays empty.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;

/**
 * A Configurator's load() opens the PDF with PdfRenderer and lists one image per page in a
 * vertical RecyclerView. notifyPage reports the first visible page. A reload or detaching from the
 * window closes the renderer and the descriptor. Unlike the library, pages cannot be zoomed by
 * pinch or double tap.
 */
public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";
    private final RecyclerView pages;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private boolean swipeEnabled = true;
    private int spacingPx;
    private OnPageChangeListener pageChangeListener;
    private int currentPage = -1;
    private View scrollHandle;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        pages.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return swipeEnabled && super.canScrollVertically();
            }
        });
        pages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                outRect.set(0, parent.getChildAdapterPosition(view) > 0 ? spacingPx : 0, 0, 0);
            }
        });
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                notifyPage();
            }
        });
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void notifyPage() {
        if (renderer == null) return;
        int page = ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition();
        if (page == RecyclerView.NO_POSITION || page == currentPage) return;
        currentPage = page;
        if (pageChangeListener != null) pageChangeListener.onPageChanged(page, renderer.getPageCount());
    }

    private void closeDocument() {
        pages.setAdapter(null);
        if (renderer != null) renderer.close();
        renderer = null;
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        descriptor = null;
        currentPage = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        closeDocument();
        super.onDetachedFromWindow();
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipe = true;
        private boolean annotationRendering;
        private View handle;
        private int spacingDp;
        private OnPageChangeListener listener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        /** PdfRenderer's display mode draws the page's annotations along with it. */
        public Configurator enableAnnotationRendering(boolean enable) {
            // The flag is stored but never read, so false does not hide annotations as it does in
            // the library.
            annotationRendering = enable;
            return this;
        }

        /** A view shown at the top end over the pages; null for none. */
        public Configurator scrollHandle(View handle) {
            this.handle = handle;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int dp) {
            spacingDp = dp;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.listener = listener;
            return this;
        }

        /** Opens the file and shows its pages from defaultPage. */
        public void load() {
            closeDocument();
            swipeEnabled = swipe;
            spacingPx = Math.round(spacingDp * getResources().getDisplayMetrics().density);
            pageChangeListener = listener;
            if (scrollHandle != null) removeView(scrollHandle);
            scrollHandle = handle;
            // The handle stays pinned at the top end and is neither moved nor told the page while
            // scrolling, unlike the library's ScrollHandle.
            if (handle != null) addView(handle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
            if (file == null) return;
            try {
                // Opening runs on the calling thread and a failure is only logged, where the
                // library decodes in the background and reports errors to its error listener.
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(descriptor);
            } catch (IOException | RuntimeException | LinkageError e) {
                Log.e(TAG, "cannot open " + file, e);
                closeDocument();
                return;
            }
            pages.setAdapter(new PageAdapter(renderer));
            int count = renderer.getPageCount();
            int start = Math.max(0, Math.min(defaultPage, count - 1));
            pages.scrollToPosition(start);
            currentPage = start;
            if (pageChangeListener != null && count > 0) pageChangeListener.onPageChanged(start, count);
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final PdfRenderer document;

        PageAdapter(PdfRenderer document) {
            this.document = document;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            if (renderer != document) return;
            int width = pages.getWidth() > 0 ? pages.getWidth() : getResources().getDisplayMetrics().widthPixels;
            // Each page is rendered on the main thread when its row is bound, not in the
            // background as the library does.
            try (PdfRenderer.Page page = document.openPage(position)) {
                int height = Math.max(1, Math.round(width * (float) page.getHeight() / page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                image.setImageBitmap(bitmap);
            } catch (RuntimeException e) {
                Log.e(TAG, "cannot render page " + position, e);
                image.setImageDrawable(null);
            }
        }

        @Override
        public int getItemCount() {
            return document.getPageCount();
        }
    }
}
