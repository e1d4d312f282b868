// Stand-in for AndroidPdfViewer (a native PDF renderer, not served):
// the default scroll handle; shows nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle implements ScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
