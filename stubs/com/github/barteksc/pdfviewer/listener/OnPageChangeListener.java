// Stand-in for AndroidPdfViewer (a native PDF renderer, not served):
// told the current page whenever it changes.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
