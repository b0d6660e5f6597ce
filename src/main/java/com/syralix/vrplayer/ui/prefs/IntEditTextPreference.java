/*
 * Stores an edit-text preference as an int in SharedPreferences instead of a string, converting
 * through PrefUtils in both directions. Reading parses the supplied default and returns the stored
 * int as text. Writing stores only text that parses as an int.
 */
package com.syralix.vrplayer.ui.prefs;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

import com.syralix.vrplayer.util.PrefUtils;

/**
 * EditTextPreference that persists its value as an int.
 *
 */
public class IntEditTextPreference extends EditTextPreference {

  public IntEditTextPreference(Context context) {
    super(context);
  }

  public IntEditTextPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IntEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected String getPersistedString(String defaultReturnValue) {
    int value;
    try {
      // A null or non-integer default, such as "1.5", is caught here and falls back to 0.
      value = Integer.parseInt(defaultReturnValue);
    } catch (Exception e) {
      value = 0;
    }

    return String.valueOf(PrefUtils.getInt(getSharedPreferences(), getKey(), value));
  }

  @Override
  protected boolean persistString(String value) {
    if (shouldPersist() && value != null) {
      int parsedValue;
      try {
        // "12" is stored as 12; "1.5" or "abc" makes the method return false and nothing is
        // written.
        parsedValue = Integer.parseInt(value);
      } catch (Exception ignored) {
        return false;
      }
      return PrefUtils.putInt(getSharedPreferences(), getKey(), parsedValue);
    }

    return false;
  }
}
