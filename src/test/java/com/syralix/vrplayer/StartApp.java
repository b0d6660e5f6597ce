package com.syralix.vrplayer;

import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): Robolectric, the app's host here, creates MainActivity, lets it load and
 * this prints the settings screen. Not a test; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        PreferenceScreen screen = Screen.start().getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference preference = screen.getPreference(i);
            CharSequence summary = preference.getSummary();
            System.out.println(preference.getTitle() + (TextUtils.isEmpty(summary) ? "" : "  [" + summary + "]"));
        }
    }

}
