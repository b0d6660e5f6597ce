package com.syralix.vrplayer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.syralix.vrplayer.core.SettingsController;
import com.syralix.vrplayer.core.loading.SettingsLoader;

/**
 * Settings screen base: sets up the app's settings, the loader that reads them and the controller.
 */
public abstract class BaseActivity extends PreferenceActivity {

    protected SharedPreferences config;
    protected SettingsLoader loader;
    protected SettingsController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        config = PreferenceManager.getDefaultSharedPreferences(this);
        loader = new SettingsLoader(config);
        controller = new SettingsController(this);
    }

}
