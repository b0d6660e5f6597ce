/*
 * Stores an edit-text preference as a float in SharedPreferences instead of a string, converting
 * through PrefUtils in both directions. Reading parses the supplied default and turns the stored
 * float back into text. Writing parses the typed text and stores nothing when it is not a valid
 * float.
 */
package com.syralix.vrplayer.ui.prefs;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

import com.syralix.vrplayer.util.PrefUtils;

/**
 * EditTextPreference that persists its value as a float.
 *
 */
public class FloatEditTextPreference extends EditTextPreference {

  public FloatEditTextPreference(Context context) {
    super(context);
  }

  public FloatEditTextPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FloatEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected String getPersistedString(String defaultReturnValue) {
    float value;
    try {
      // A null or unparsable default, such as "abc", is caught here and falls back to 0.0f.
      value = Float.parseFloat(defaultReturnValue);
    } catch (Exception e) {
      value = 0.0f;
    }

    // A stored 2f is shown as "2.0", because a float is converted to text with its decimal part.
    return String.valueOf(PrefUtils.getFloat(getSharedPreferences(), getKey(), value));
  }

  @Override
  protected boolean persistString(String value) {
    if (shouldPersist() && value != null) {
      float parsedValue;
      try {
        // "1.5" is stored as 1.5f; "abc" makes the method return false and leaves the stored value
        // unchanged.
        parsedValue = Float.parseFloat(value);
      } catch (Exception ignored) {
        return false;
      }
      return PrefUtils.putFloat(getSharedPreferences(), getKey(), parsedValue);
    }

    return false;
  }
}
