/*
 * Holds string constants that are decoded once, during class initialization, by passing opaque
 * long keys to EncodedStrings.decode, and hands them out through getters on a singleton.
 * ChapterListLoader reads the per-chapter arrays through the getCHAPTERn_VIDEOS methods. Static
 * initializers run in source order, so each decode happens the first time the class is used, not
 * on every getter call.
 */
package com.wellefen.mathsncertsolution;

import app.codec.EncodedStrings;

public final class ChapterVideoConfig {
    /**
     * This instance is created before any decoded field below is assigned. The empty constructor
     * reads none of those fields, and getters called after class initialization finishes see the
     * assigned values.
     */
    public static final ChapterVideoConfig INSTANCE = new ChapterVideoConfig();

    private ChapterVideoConfig() {}

    /**
     * The key is opaque; its decoded result is computed once and kept in this field for
     * getYOUTUBE_PROJECT_ID.
     */
    private static final String YOUTUBE_PROJECT_ID = EncodedStrings.decode(-34265065502027L);

    // These decoded values are not kept.
    static {
        EncodedStrings.decode(-35119763993931L);
        EncodedStrings.decode(-35046749549899L);
    }

    /**
     * This field and the next are not final, so their getters return whatever was last assigned;
     * nothing in this class reassigns them.
     */
    private static String FALLBACK_VIDEO_EMBED_URL = EncodedStrings.decode(-34879245825355L);
    private static String FALLBACK_VIDEO_BASE_URL = EncodedStrings.decode(-34801936414027L);

    // This decoded value is not kept.
    static {
        EncodedStrings.decode(-34784756544843L);
    }

    /**
     * The field is private and nothing in this class assigns it again, so getUSE_DYNAMIC_TOC
     * returns true.
     */
    private static boolean USE_DYNAMIC_TOC = true;
    private static final String PREFERRED_VIDEO_EXTENSION = EncodedStrings.decode(-34733216937291L);
    private static final String VIDEO_FILE_SUFFIX = EncodedStrings.decode(-34720332035403L);
    private static final String VIDEO_FILE_SEPARATOR = EncodedStrings.decode(-34741806871883L);
    /**
     * Public, non-final and without a getter, so other code reads it directly and any code can
     * replace it.
     */
    public static String CHANNEL_HANDLE = EncodedStrings.decode(-34643022624075L);
    private static final String CHANNEL_LABEL = EncodedStrings.decode(-34673087395147L);

    /**
     * Each chapter array holds exactly one decoded string, and each getter returns this same array
     * object on every call, so all callers share it.
     */
    private static final String[] CHAPTER1_VIDEOS = {EncodedStrings.decode(-31224228656459L)};
    private static final String[] CHAPTER2_VIDEOS = {EncodedStrings.decode(-31065314866507L)};
    private static final String[] CHAPTER3_VIDEOS = {EncodedStrings.decode(-30940760814923L)};
    private static final String[] CHAPTER4_VIDEOS = {EncodedStrings.decode(-30850566501707L)};
    private static final String[] CHAPTER5_VIDEOS = {EncodedStrings.decode(-31791164339531L)};
    private static final String[] CHAPTER6_VIDEOS = {EncodedStrings.decode(-31563531072843L)};
    private static final String[] CHAPTER7_VIDEOS = {EncodedStrings.decode(-31438977021259L)};
    private static final String[] CHAPTER8_VIDEOS = {EncodedStrings.decode(-32379574859083L)};
    private static final String[] CHAPTER9_VIDEOS = {EncodedStrings.decode(-32289380545867L)};
    private static final String[] CHAPTER10_VIDEOS = {EncodedStrings.decode(-32130466755915L)};
    private static final String[] CHAPTER11_VIDEOS = {EncodedStrings.decode(-32005912704331L)};
    private static final String[] CHAPTER12_VIDEOS = {EncodedStrings.decode(-32877791065419L)};
    private static final String[] CHAPTER13_VIDEOS = {EncodedStrings.decode(-32718877275467L)};
    private static final String[] CHAPTER14_VIDEOS = {EncodedStrings.decode(-32628682962251L)};
    private static final String[] CHAPTER15_VIDEOS = {EncodedStrings.decode(-32504128910667L)};

    public final String getPREFERRED_VIDEO_EXTENSION() {
        return PREFERRED_VIDEO_EXTENSION;
    }

    public final String getVIDEO_FILE_SEPARATOR() {
        return VIDEO_FILE_SEPARATOR;
    }

    public final String getVIDEO_FILE_SUFFIX() {
        return VIDEO_FILE_SUFFIX;
    }

    public final String getCHANNEL_LABEL() {
        return CHANNEL_LABEL;
    }

    /**
     * The getters are not in chapter order, but each one returns the array its name matches.
     */
    public final String[] getCHAPTER1_VIDEOS() {
        return CHAPTER1_VIDEOS;
    }

    public final String[] getCHAPTER10_VIDEOS() {
        return CHAPTER10_VIDEOS;
    }

    public final String[] getCHAPTER11_VIDEOS() {
        return CHAPTER11_VIDEOS;
    }

    public final String[] getCHAPTER12_VIDEOS() {
        return CHAPTER12_VIDEOS;
    }

    public final String[] getCHAPTER13_VIDEOS() {
        return CHAPTER13_VIDEOS;
    }

    public final String[] getCHAPTER14_VIDEOS() {
        return CHAPTER14_VIDEOS;
    }

    public final String[] getCHAPTER15_VIDEOS() {
        return CHAPTER15_VIDEOS;
    }

    public final String[] getCHAPTER2_VIDEOS() {
        return CHAPTER2_VIDEOS;
    }

    public final String[] getCHAPTER3_VIDEOS() {
        return CHAPTER3_VIDEOS;
    }

    public final String[] getCHAPTER4_VIDEOS() {
        return CHAPTER4_VIDEOS;
    }

    public final String[] getCHAPTER5_VIDEOS() {
        return CHAPTER5_VIDEOS;
    }

    public final String[] getCHAPTER6_VIDEOS() {
        return CHAPTER6_VIDEOS;
    }

    public final String[] getCHAPTER7_VIDEOS() {
        return CHAPTER7_VIDEOS;
    }

    public final String[] getCHAPTER8_VIDEOS() {
        return CHAPTER8_VIDEOS;
    }

    public final String[] getCHAPTER9_VIDEOS() {
        return CHAPTER9_VIDEOS;
    }

    public final String getYOUTUBE_PROJECT_ID() {
        return YOUTUBE_PROJECT_ID;
    }

    public final String getFALLBACK_VIDEO_BASE_URL() {
        return FALLBACK_VIDEO_BASE_URL;
    }

    public final String getFALLBACK_VIDEO_EMBED_URL() {
        return FALLBACK_VIDEO_EMBED_URL;
    }

    public final boolean getUSE_DYNAMIC_TOC() {
        return USE_DYNAMIC_TOC;
    }
}
