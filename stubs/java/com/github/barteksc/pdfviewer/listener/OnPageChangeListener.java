/*
 * Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer; the served build needs native
 * pdfium): told the current page (from 0) and the page count. Written from this app's listener.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
