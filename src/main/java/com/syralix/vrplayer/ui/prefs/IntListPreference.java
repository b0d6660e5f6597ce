/*
 * Persists a list selection as an int rather than a string, through PrefUtils. Because of this,
 * every entry value must be an integer string; any other value is rejected and nothing is written.
 * The default value is parsed the same way, and a missing or invalid default falls back to 0.
 */
package com.syralix.vrplayer.ui.prefs;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.syralix.vrplayer.util.PrefUtils;

/**
 * Integer ListPreference.
 *
 */
public class IntListPreference extends ListPreference {

  public IntListPreference(Context context) {
    super(context);
  }

  public IntListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected String getPersistedString(String defaultReturnValue) {
    int value;
    try {
      value = Integer.parseInt(defaultReturnValue);
    } catch (Exception e) {
      value = 0;
    }

    // Returns the stored int as text, so it matches entry values such as "3".
    return String.valueOf(PrefUtils.getInt(getSharedPreferences(), getKey(), value));
  }

  @Override
  protected boolean persistString(String value) {
    if (shouldPersist() && value != null) {
      int parsedValue;
      try {
        parsedValue = Integer.parseInt(value);
      } catch (Exception ignored) {
        return false;
      }
      return PrefUtils.putInt(getSharedPreferences(), getKey(), parsedValue);
    }
    return false;
  }
}
