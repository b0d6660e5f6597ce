/*
 * Building one adds the preferences from R.xml.preferences to the given activity's screen; no
 * fields are kept afterwards.
 */
package com.syralix.vrplayer.core.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;

import com.stephanelx.vrplayer.R;
import com.syralix.vrplayer.core.SettingsController;

/**
 * Builds the settings screen from res/xml/preferences.xml.
 */
public class ScreenBuilder {

    /**
     * The activity must be a PreferenceActivity, or the cast throws.
     */
    public ScreenBuilder(Activity activity, SettingsController controller, SharedPreferences config) {
        ((PreferenceActivity) activity).addPreferencesFromResource(R.xml.preferences);
    }

}
