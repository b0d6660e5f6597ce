package com.google.vrtoolkit.cardboard;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the Cardboard SDK's HeadMountedDisplayManager: keeps the current viewer's
 * parameters in the app's own files, so that they last.
 */
public class HeadMountedDisplayManager {
  static final String CURRENT_PARAMS_FILE = "current_device_params.properties";

  private final Context context;

  public HeadMountedDisplayManager(Context context) {
    this.context = context;
  }

  /** Makes the given parameters the current viewer's; returns whether they were stored. */
  public boolean updateCardboardDeviceParams(CardboardDeviceParams params) {
    try (OutputStream out =
        new FileOutputStream(new File(context.getFilesDir(), CURRENT_PARAMS_FILE))) {
      params.properties.store(out, null);
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
