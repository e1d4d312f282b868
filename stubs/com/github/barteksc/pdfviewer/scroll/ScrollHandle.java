// Stand-in for AndroidPdfViewer (a native PDF renderer, not served):
// marker for a scroll handle attached to a PDFView.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
