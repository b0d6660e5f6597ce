package com.syralix.vrplayer.ui.prefs;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.syralix.vrplayer.util.HmdScanner;

/**
 * Preference that starts a scan for the head mounted display parameters.
 *
 */
public final class ScanHmdPreference extends Preference {

  public ScanHmdPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Starts the scan when the user clicks on the preference. */
  @Override
  protected void onClick() {
    // The scan runs in HmdScanner; this preference stores no value of its own.
    HmdScanner.scan(getContext());
  }
}
