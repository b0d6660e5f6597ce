/*
 * Robolectric tests that type into, pick from and drag the value preferences on MainActivity's
 * screen as a user taps them, then read the default SharedPreferences and the summaries. Text that
 * doesn't parse as the preference's type leaves the stored value as it was.
 */
package com.syralix.vrplayer.ui.prefs;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.stephanelx.vrplayer.R;
import com.syralix.vrplayer.MainActivity;
import com.syralix.vrplayer.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValuePreferencesTest {
  private MainActivity activity;
  private SharedPreferences config;

  @Before
  public void start() throws Exception {
    activity = Screen.start();
    config = PreferenceManager.getDefaultSharedPreferences(activity);
  }

  /**
   * Opens the text preference's dialog, replaces its text and presses OK, so the value is offered
   * for storing.
   */
  private void type(String key, String text) {
    EditTextPreference preference = (EditTextPreference) Screen.tap(activity, key);
    preference.getEditText().setText(text);
    Screen.press(preference.getDialog(), AlertDialog.BUTTON_POSITIVE);
  }

  @Test
  public void wholeNumberIsStoredAsIntAndOtherTextIsRefused() {
    type("buffer_seconds", "12");
    assertEquals(12, config.getInt("buffer_seconds", -1));

    // 1.5 is not a whole number, so 12 stays.
    type("buffer_seconds", "1.5");
    assertEquals(12, config.getInt("buffer_seconds", -1));
  }

  @Test
  public void decimalIsStoredAsFloatAndOtherTextIsRefused() {
    type("zoom", "1.25");
    assertEquals(1.25f, config.getFloat("zoom", -1f), 0f);

    type("zoom", "wide");
    assertEquals(1.25f, config.getFloat("zoom", -1f), 0f);
  }

  @Test
  public void chosenEntryIsStoredAsIntAndAdvancedSummaryShowsItsLabel() {
    // Row 2 is read back with getInt, so it was stored as the int 2.
    Screen.choose(activity, "projection", 2);
    assertEquals(2, config.getInt("projection", -1));

    AdvancedListPreference stereo = (AdvancedListPreference) activity.findPreference("stereo_mode");
    // Before any choice the summary is empty; after row 1 it shows that row's label.
    assertEquals("", stereo.getSummary());
    Screen.choose(activity, "stereo_mode", 1);
    assertEquals(1, config.getInt("stereo_mode", -1));
    assertEquals("Side by side", stereo.getSummary());
  }

  @Test
  public void sliderShowsRangeAndStoresOnlyOnOk() {
    SeekBarPreference slider = (SeekBarPreference) Screen.tap(activity, "field_of_view");
    AlertDialog dialog = (AlertDialog) slider.getDialog();
    // The dialog shows the range 60 to 120 and starts at 90.
    assertEquals("60", ((TextView) dialog.findViewById(R.id.min_value)).getText().toString());
    assertEquals("120", ((TextView) dialog.findViewById(R.id.max_value)).getText().toString());
    TextView current = dialog.findViewById(R.id.current_value);
    assertEquals("90 °", current.getText().toString());

    SeekBar bar = dialog.findViewById(R.id.seek_bar);
    // Progress counts from the minimum: 60 + 40 = 100, shown at once before any button is pressed.
    bar.setProgress(40);
    assertEquals("100 °", current.getText().toString());
    // Neutral moves the bar back to progress 30, that is 90, the value it opened on.
    Screen.press(slider.getDialog(), AlertDialog.BUTTON_NEUTRAL);
    assertEquals(30, bar.getProgress());
    bar.setProgress(50);
    // OK stores 60 + 50 = 110; the summary has no space before the degree sign.
    Screen.press(slider.getDialog(), AlertDialog.BUTTON_POSITIVE);
    assertEquals(110, config.getInt("field_of_view", -1));
    assertEquals("110°", slider.getSummary());

    slider = (SeekBarPreference) Screen.tap(activity, "field_of_view");
    ((SeekBar) slider.getDialog().findViewById(R.id.seek_bar)).setProgress(0);
    // Cancel drops the move to progress 0, so 110 stays.
    Screen.press(slider.getDialog(), AlertDialog.BUTTON_NEGATIVE);
    assertEquals(110, config.getInt("field_of_view", -1));
  }
}
