/*
 * Robolectric tests of the viewer preferences: choosing a viewer, resetting it and scanning one.
 * Which viewer is current is read back from current_device_params.properties in the app's files
 * directory, the file HeadMountedDisplayManager writes with Properties.store.
 */
package com.syralix.vrplayer.ui.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.stephanelx.vrplayer.R;
import com.syralix.vrplayer.MainActivity;
import com.syralix.vrplayer.Screen;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewerPreferencesTest {
  private MainActivity activity;

  @Before
  public void start() throws Exception {
    activity = Screen.start();
  }

  /** The current viewer's model, as the Cardboard stand-in stored it; null when none is. */
  private String currentModel() throws Exception {
    File file = new File(activity.getFilesDir(), "current_device_params.properties");
    // No file yet means null, not an exception.
    if (!file.exists()) {
      return null;
    }
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      properties.load(in);
    }
    return properties.getProperty("model");
  }

  @Test
  public void choosingAViewerMakesItsParametersCurrent() throws Exception {
    // Row 1 makes Cardboard v2 current and stores its file name as the hmd string.
    Screen.choose(activity, "hmd", 1);
    assertEquals("Cardboard v2", currentModel());
    assertEquals("cardboard_v2.properties",
        PreferenceManager.getDefaultSharedPreferences(activity).getString("hmd", null));
    // Reopening the list checks the stored row 1.
    Screen.tap(activity, "hmd");
    assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
    Screen.choose(activity, "hmd", 0);
    assertEquals("Cardboard v1", currentModel());

    ListPreference select = (ListPreference) activity.findPreference("hmd");
    // Swaps in entries whose second value is missing.properties; choosing it leaves Cardboard v1
    // current, so that pick makes no change to the viewer.
    select.setEntries(new CharSequence[] {"Cardboard v2", "Missing"});
    select.setEntryValues(new CharSequence[] {"cardboard_v2.properties", "missing.properties"});
    Screen.choose(activity, "hmd", 1);
    assertEquals("Cardboard v1", currentModel());
  }

  @Test
  public void resetStoresDefaultsOnlyOnOk() throws Exception {
    Screen.choose(activity, "hmd", 1);
    Screen.tap(activity, "reset_hmd");
    // Cancel on the reset dialog keeps Cardboard v2; OK brings back Cardboard v1, the default
    // parameters' model.
    Screen.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
    assertEquals("Cardboard v2", currentModel());

    Screen.tap(activity, "reset_hmd");
    Screen.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
    assertEquals("Cardboard v1", currentModel());
  }

  @Test
  public void scanHandsTheIntentToTheCardboardAppOrSaysNoneIsThere() {
    Screen.tap(activity, "scan_hmd");
    // The Intent is recorded as started and no toast appears.
    assertEquals("com.google.vrtoolkit.cardboard.CONFIGURE",
        shadowOf(activity).getNextStartedActivity().getAction());
    assertNull(ShadowToast.getLatestToast());

    // With activity checks on, Robolectric throws ActivityNotFoundException for an Intent no
    // activity answers, so HmdScanner shows the no-app toast.
    shadowOf(activity.getApplication()).checkActivities(true);
    Screen.tap(activity, "scan_hmd");
    assertEquals(activity.getString(R.string.scanHmd_noApp), ShadowToast.getTextOfLatestToast());
  }
}
