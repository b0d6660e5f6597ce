/*
 * Sets up the main screen in stages: an ActivityInitializer runs before the base onCreate, then
 * the loader's callback initializes the shared controller and builds the screen with the
 * controller and config. Back presses are passed to that same controller.
 */
package com.syralix.vrplayer;

import android.os.Bundle;

import com.syralix.vrplayer.core.loading.OnLoadedListener;
import com.syralix.vrplayer.core.startup.ActivityInitializer;
import com.syralix.vrplayer.core.ui.ScreenBuilder;

public class MainActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        this.controller.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new ActivityInitializer(this).apply();
        super.onCreate(savedInstanceState);

        this.loader.setOnLoadedListener(new OnLoadedListener() {
            @Override
            public void onLoaded() {
                // The loader callback may arrive on another thread, so controller setup and screen
                // building are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The controller is initialized before ScreenBuilder receives it.
                        controller.initialize();
                        new ScreenBuilder(MainActivity.this, controller, config);
                    }
                });
            }
        });

        org.a.a.a.a(this);
    }

}
