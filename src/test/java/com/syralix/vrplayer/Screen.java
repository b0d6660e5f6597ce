package com.syralix.vrplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Test helper: starts MainActivity as the host does and taps preferences as a user does. */
public final class Screen {

    public static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loader calls back from its own thread; its post to the UI thread runs on idle.
        for (int i = 0; i < 500 && activity.getPreferenceScreen() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        return activity;
    }

    public static Preference tap(MainActivity activity, String key) {
        Preference preference = activity.findPreference(key);
        ListView list = activity.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) == preference) {
                list.performItemClick(null, i, 0);
            }
        }
        idle();
        return preference;
    }

    /** Taps the preference, then the row of its list dialog. */
    public static void choose(MainActivity activity, String key, int row) {
        shadowOf((AlertDialog) ((DialogPreference) tap(activity, key)).getDialog()).clickOnItem(row);
        idle();
    }

    public static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
