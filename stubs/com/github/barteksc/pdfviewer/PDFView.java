// Stand-in for AndroidPdfViewer (a native PDF renderer, not served): counts the pages
// of a PDF asset and tracks the current page; draws only a white or black background.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?!s)");

    private int pageCount;
    private int currentPage;
    private boolean nightMode;
    private OnPageChangeListener pageChangeListener;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub fills the view with one colour only, whereas AndroidPdfViewer draws the
        // rendered pages.
        canvas.drawColor(nightMode ? Color.BLACK : Color.WHITE);
    }

    /**
     * This stub counts pages by matching /Type /Page in the raw bytes, with (?!s) leaving out
     * /Pages nodes, unlike AndroidPdfViewer, which opens the document through Pdfium.
     */
    private static int countPages(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        Matcher m = PAGE_OBJECT.matcher(new String(out.toByteArray(), "ISO-8859-1"));
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }

    public class Configurator {
        private final String assetName;
        private boolean nightMode;
        private OnLoadCompleteListener loadListener;
        private OnErrorListener errorListener;
        private OnPageChangeListener pageChangeListener;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * This stub ignores the password, whereas AndroidPdfViewer uses it to open an encrypted
         * document.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            errorListener = listener;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /**
         * This stub loads synchronously on the calling thread, whereas AndroidPdfViewer decodes in
         * the background and calls the listeners later.
         */
        public void load() {
            int count;
            try {
                InputStream in = getContext().getAssets().open(assetName);
                try {
                    count = countPages(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                fail(e);
                return;
            }
            if (count == 0) {
                fail(new IOException("No pages in " + assetName));
                return;
            }
            PDFView.this.pageCount = count;
            PDFView.this.nightMode = nightMode;
            PDFView.this.pageChangeListener = pageChangeListener;
            currentPage = 0;
            invalidate();
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(currentPage, count);
            }
            if (loadListener != null) {
                loadListener.loadComplete(count);
            }
        }

        private void fail(Throwable t) {
            if (errorListener != null) {
                errorListener.onError(t);
            }
        }
    }
}
