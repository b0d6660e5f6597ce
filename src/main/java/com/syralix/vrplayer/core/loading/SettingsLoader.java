package com.syralix.vrplayer.core.loading;

import android.content.SharedPreferences;

/**
 * Reads the stored settings off the UI thread, then calls the listener once.
 */
public class SettingsLoader {

    private final SharedPreferences config;

    public SettingsLoader(SharedPreferences config) {
        this.config = config;
    }

    /** Loading starts here, so it can't end before the listener is set. */
    public void setOnLoadedListener(final OnLoadedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                config.getAll();
                listener.onLoaded();
            }
        }).start();
    }

}
