/*
 * Holds its activity: initialize stores the defaults declared in R.xml.preferences and
 * handleBackPressed finishes the activity.
 */
package com.syralix.vrplayer.core;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.stephanelx.vrplayer.R;

/**
 * Stores the settings' defaults and handles the screen's navigation.
 */
public class SettingsController {

    private final Activity activity;

    public SettingsController(Activity activity) {
        this.activity = activity;
    }

    public void initialize() {
        // With false, defaults already applied once are not read again.
        PreferenceManager.setDefaultValues(activity, R.xml.preferences, false);
    }

    public void handleBackPressed() {
        activity.finish();
    }

}
