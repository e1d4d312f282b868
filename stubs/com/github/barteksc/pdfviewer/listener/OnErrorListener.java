// Stand-in for AndroidPdfViewer (a native PDF renderer, not served):
// told why a document could not be loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
