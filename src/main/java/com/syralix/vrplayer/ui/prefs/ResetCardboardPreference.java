/*
 * Lets the user reset the saved Cardboard viewer parameters. Clicking the preference opens a
 * confirmation dialog. Confirming replaces the current parameters with a newly constructed
 * CardboardDeviceParams through a HeadMountedDisplayManager. Cancelling leaves them unchanged.
 */
package com.syralix.vrplayer.ui.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;
import android.util.AttributeSet;

import com.google.vrtoolkit.cardboard.CardboardDeviceParams;
import com.google.vrtoolkit.cardboard.HeadMountedDisplayManager;
import com.stephanelx.vrplayer.R;

/**
 * Preference to reset the current Cardboard parameters.
 *
 */
public final class ResetCardboardPreference extends Preference {

  public ResetCardboardPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows a AlertDialog when the user clicks on the preference. */
  @Override
  protected void onClick() {
    // The title and message come from string resources, so the dialog follows the app's
    // localization.
    new AlertDialog.Builder(getContext())
        .setTitle(getContext().getResources().getString(R.string.resetHmdDialog_title))
        .setMessage(getContext().getResources().getString(R.string.resetHmdDialog_message))
        .setPositiveButton(R.string.resetHmdDialog_positive,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // A new manager is built from the preference's context each time the user
                // confirms.
                HeadMountedDisplayManager hmdManager =
                    new HeadMountedDisplayManager(getContext());
                // A CardboardDeviceParams built with no arguments holds the library's default
                // parameters, and these overwrite the current ones.
                hmdManager.updateCardboardDeviceParams(new CardboardDeviceParams());
              }
            })
        .setNegativeButton(android.R.string.cancel,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Nothing to do.
              }
            }).show();
  }

}
