/*
 * Robolectric tests that start MainActivity through Screen.start, which waits for the screen to be
 * set. They then check the rows built, the defaults stored, and that back finishes the activity.
 */
package com.syralix.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startBuildsTheScreenAndStoresDefaults() throws Exception {
        MainActivity activity = Screen.start();

        // The screen and its list view both hold eight rows, so the list shows as many rows as the
        // screen has preferences.
        assertEquals(8, activity.getPreferenceScreen().getPreferenceCount());
        assertEquals(8, activity.getListView().getCount());
        SharedPreferences config = PreferenceManager.getDefaultSharedPreferences(activity);
        // -1 differs from each expected value, so an unset key fails the check.
        assertEquals(5, config.getInt("buffer_seconds", -1));
        assertEquals(1.0f, config.getFloat("zoom", -1f), 0f);
        assertEquals(0, config.getInt("stereo_mode", -1));
    }

    @Test
    public void backLeavesTheScreen() throws Exception {
        MainActivity activity = Screen.start();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
