package com.syralix.vrplayer.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.stephanelx.vrplayer.R;

/**
 * Hands the scan of a viewer's QR code to the Cardboard app, which has the camera.
 *
 */
public final class HmdScanner {

  private HmdScanner() {
  }

  public static void scan(Context context) {
    try {
      context.startActivity(new Intent("com.google.vrtoolkit.cardboard.CONFIGURE"));
    } catch (ActivityNotFoundException e) {
      // No app answers the Intent.
      Toast.makeText(context, R.string.scanHmd_noApp, Toast.LENGTH_SHORT).show();
    }
  }
}
