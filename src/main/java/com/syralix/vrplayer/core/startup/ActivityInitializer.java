package com.syralix.vrplayer.core.startup;

import android.app.Activity;

/**
 * Applies the screen's theme; it has to run before the activity's super.onCreate.
 */
public class ActivityInitializer {

    private final Activity activity;

    public ActivityInitializer(Activity activity) {
        this.activity = activity;
    }

    public void apply() {
        activity.setTheme(android.R.style.Theme_Material_Light_DarkActionBar);
    }

}
