/*
 * Builds the exercise list for one chapter by appending fixed entries to a list the caller
 * supplies; each entry pairs an exercise label with a PDF path under maths_8/chN. Every
 * fillChapterN method first appends its entries through the 16-argument ChapterModel constructor.
 * It then walks the whole list once, giving each entry a position-based number such as "3.", the
 * title name "maths/", and that chapter's video array from ChapterVideoConfig. The walk covers
 * every element, not only the new ones, so callers that want numbering to start at "1." for the
 * chapter must pass an empty list.
 */
package com.wellefen.mathsncertsolution;

import com.wellefen.mathsncertsolution.model.ChapterModel;

import java.util.ArrayList;

/**
 * Holds no fields, so each call changes only the list passed in and the ChapterModel objects in
 * it.
 */
public final class ChapterListLoader {
    /**
     * The constructor is private, so this is the only instance; callers reach every fill method
     * through it.
     */
    public static final ChapterListLoader INSTANCE = new ChapterListLoader();

    private ChapterListLoader() {}

    /**
     * Unlike chapters 2 to 15, this method passes the chapter's video array straight to the
     * constructor and leaves the loop without a setVideosArray call, so entries already in the
     * list keep their video arrays. It also passes 8188 where every other chapter passes 16380 in
     * the same argument position.
     */
    public final void fillChapter1(ArrayList<ChapterModel> list) {
        // Only the first two arguments change from entry to entry: the label and the PDF path. All
        // the remaining arguments are the same for the four entries.
        list.add(new ChapterModel("Exercise 1.1", "maths_8/ch1/11.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, ChapterVideoConfig.INSTANCE.getCHAPTER1_VIDEOS(), 8188, null));
        list.add(new ChapterModel("Exercise 1.2", "maths_8/ch1/12.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, ChapterVideoConfig.INSTANCE.getCHAPTER1_VIDEOS(), 8188, null));
        list.add(new ChapterModel("Exercise 1.3", "maths_8/ch1/13.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, ChapterVideoConfig.INSTANCE.getCHAPTER1_VIDEOS(), 8188, null));
        list.add(new ChapterModel("Exercise 1.4", "maths_8/ch1/14.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, ChapterVideoConfig.INSTANCE.getCHAPTER1_VIDEOS(), 8188, null));
        // The size is read after the adds, so the loop also covers entries that were in the list
        // before the call; on an empty list it is 4.
        int objSize = list.size();
        for (int i = 0; i < objSize; i++) {
            // The number comes from the list position: index 0 gives "1." and index 3 gives "4.".
            // If the list already held two entries, those become "1." and "2.", and Exercise 1.1
            // becomes "3.".
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            // Every entry in the list gets the same "maths/" value, earlier entries included.
            list.get(i).setTitlename("maths/");
        }
    }
    /**
     * This is the pattern chapters 2 to 15 share: null goes in the constructor's video-array
     * position, and the loop then sets the array. Calling this on a list that holds chapter 1
     * entries would replace their videos with chapter 2's.
     */
    public final void fillChapter2(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 2.1", "maths_8/ch2/21.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 2.2", "maths_8/ch2/22.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 2.3", "maths_8/ch2/23.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        // "(Optional)" appears only in the label; the path keeps the plain chapter-plus-exercise
        // form 24.pdf.
        list.add(new ChapterModel("Exercise 2.4 (Optional)", "maths_8/ch2/24.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        // The size is fixed before the loop, so the loop visits exactly the elements present after
        // the four adds.
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            // This overwrites the video array of every element, so after the call all entries in
            // the list share the chapter 2 array.
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER2_VIDEOS());
            i++;
        }
    }
    /**
     * Seven entries, the most of any chapter; on an empty list they are numbered "1." through
     * "7.".
     */
    public final void fillChapter3(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 3.1", "maths_8/ch3/31.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 3.2", "maths_8/ch3/32.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 3.3", "maths_8/ch3/33.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 3.4", "maths_8/ch3/34.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 3.5", "maths_8/ch3/35.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 3.6", "maths_8/ch3/36.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 3.7", "maths_8/ch3/37.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            // Each entry is given the same array returned by the getter rather than a separate
            // array per exercise.
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER3_VIDEOS());
            i++;
        }
    }
    /**
     * Four entries, none optional; otherwise the steps match fillChapter2.
     */
    public final void fillChapter4(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 4.1", "maths_8/ch4/41.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 4.2", "maths_8/ch4/42.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 4.3", "maths_8/ch4/43.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 4.4", "maths_8/ch4/44.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER4_VIDEOS());
            i++;
        }
    }
    /**
     * Four entries, with the last one labelled optional; it is numbered like the others, "4." on
     * an empty list.
     */
    public final void fillChapter5(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 5.1", "maths_8/ch5/51.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 5.2", "maths_8/ch5/52.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 5.3", "maths_8/ch5/53.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 5.4 (Optional)", "maths_8/ch5/54.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER5_VIDEOS());
            i++;
        }
    }
    /**
     * Six entries, with 6.6 as the optional one; on an empty list it is numbered "6.".
     */
    public final void fillChapter6(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 6.1", "maths_8/ch6/61.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 6.2", "maths_8/ch6/62.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 6.3", "maths_8/ch6/63.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 6.4", "maths_8/ch6/64.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 6.5", "maths_8/ch6/65.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 6.6 (Optional)", "maths_8/ch6/66.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER6_VIDEOS());
            i++;
        }
    }
    /**
     * Four entries, with 7.4 optional; the loop and the video source follow the chapter 2 pattern
     * with the chapter 7 array.
     */
    public final void fillChapter7(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 7.1", "maths_8/ch7/71.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 7.2", "maths_8/ch7/72.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 7.3", "maths_8/ch7/73.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 7.4 (Optional)", "maths_8/ch7/74.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER7_VIDEOS());
            i++;
        }
    }
    /**
     * Four entries, none optional, using the chapter 8 video array.
     */
    public final void fillChapter8(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 8.1", "maths_8/ch8/81.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 8.2", "maths_8/ch8/82.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 8.3", "maths_8/ch8/83.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 8.4", "maths_8/ch8/84.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER8_VIDEOS());
            i++;
        }
    }
    /**
     * Only one entry, so on an empty list the loop runs once and labels it "1.".
     */
    public final void fillChapter9(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 9.1", "maths_8/ch9/91.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER9_VIDEOS());
            i++;
        }
    }
    /**
     * The path joins the chapter number and the exercise number: chapter 10, exercise 2 gives
     * "maths_8/ch10/102.pdf". The ch10 folder keeps it apart from a chapter 1 exercise with the
     * same file name.
     */
    public final void fillChapter10(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 10.1", "maths_8/ch10/101.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 10.2", "maths_8/ch10/102.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER10_VIDEOS());
            i++;
        }
    }
    /**
     * Two entries; the files 111.pdf and 112.pdf sit under ch11, following the same
     * chapter-plus-exercise naming.
     */
    public final void fillChapter11(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 11.1", "maths_8/ch11/111.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 11.2", "maths_8/ch11/112.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER11_VIDEOS());
            i++;
        }
    }
    /**
     * Three entries, using the chapter 12 video array.
     */
    public final void fillChapter12(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 12.1", "maths_8/ch12/121.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 12.2", "maths_8/ch12/122.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 12.3", "maths_8/ch12/123.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER12_VIDEOS());
            i++;
        }
    }
    /**
     * Five entries, the last of which (13.5) is optional.
     */
    public final void fillChapter13(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 13.1", "maths_8/ch13/131.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 13.2", "maths_8/ch13/132.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 13.3", "maths_8/ch13/133.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 13.4", "maths_8/ch13/134.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 13.5 (Optional)", "maths_8/ch13/135.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER13_VIDEOS());
            i++;
        }
    }
    /**
     * Four entries, none optional, using the chapter 14 video array.
     */
    public final void fillChapter14(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 14.1", "maths_8/ch14/141.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 14.2", "maths_8/ch14/142.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 14.3", "maths_8/ch14/143.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 14.4", "maths_8/ch14/144.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER14_VIDEOS());
            i++;
        }
    }
    /**
     * Two entries, the second optional; this is the last chapter method and follows the same
     * pattern as chapter 2.
     */
    public final void fillChapter15(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Exercise 15.1", "maths_8/ch15/151.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        list.add(new ChapterModel("Exercise 15.2 (Optional)", "maths_8/ch15/152.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int objSize = list.size();
        int i = 0;
        while (i < objSize) {
            list.get(i).setChapterno(String.valueOf(i + 1) + ".");
            list.get(i).setTitlename("maths/");
            list.get(i).setVideosArray(ChapterVideoConfig.INSTANCE.getCHAPTER15_VIDEOS());
            i++;
        }
    }
}
