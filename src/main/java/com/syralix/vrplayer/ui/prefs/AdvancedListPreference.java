package com.syralix.vrplayer.ui.prefs;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Integer ListPreference that shows the selected entry in the summary, unless the value is 0.
 *
 */
public final class AdvancedListPreference extends IntListPreference {

  public AdvancedListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public CharSequence getSummary() {
    // A null value or "0" gives an empty summary; any other value shows the selected entry's
    // label.
    return (getValue() == null || getValue().equalsIgnoreCase("0")) ? "" : getEntry();
  }

}
