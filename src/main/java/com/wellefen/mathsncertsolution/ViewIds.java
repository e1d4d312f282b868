/*
 * Holds one int constant for each view name that lookups ask for, each copied from the generated
 * R.id class; most keep the resource's own name, while some take another.
 */
package com.wellefen.mathsncertsolution;

// The view ids that the code looks up, under the names it asks for.
public final class ViewIds {
    public static final int adView = R.id.adView;
    public static final int bookmarkList = R.id.bookmarkList;
    public static final int bookmarkTitle = R.id.bookmarkTitle;
    public static final int bottomSheetCard = R.id.bottomSheetCard;
    /**
     * The name and the resource differ here: channelId holds channel_title, so a lookup by
     * channelId reaches that view.
     */
    public static final int channelId = R.id.channel_title;
    public static final int closeButton = R.id.closeButton;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    public static final int countId = R.id.video_count;
    public static final int imageId = R.id.thumbnail;
    public static final int loadMoreProgressBar = R.id.loadMoreProgressBar;
    public static final int numberId = R.id.main_number;
    public static final int pdfView = R.id.pdfView;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    /**
     * recyclerViewId points at chapterList, while recyclerView above keeps its own resource name.
     */
    public static final int recyclerViewId = R.id.chapterList;
    public static final int rootLayout = R.id.rootLayout;
    public static final int titleId = R.id.title;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int unusedId = R.id.description;

    /**
     * The private constructor keeps the class from being instantiated, since it only carries
     * constants.
     */
    private ViewIds() {
    }
}
