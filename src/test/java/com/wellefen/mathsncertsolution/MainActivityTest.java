package com.wellefen.mathsncertsolution;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheTitleAndTheFifteenChapters() throws Exception {
        Activity activity = AppStart.launch();

        assertEquals("Class 10 Maths Solution", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        List<String> rows = AppStart.rows(activity.findViewById(R.id.chapterList));
        assertEquals(15, rows.size());
        assertEquals("1. Real Numbers", rows.get(0));
        assertEquals("8. Introduction to Trigonometry", rows.get(7));
        assertEquals("15. Probability", rows.get(14));
    }
}
