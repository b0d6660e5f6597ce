package com.syralix.vrplayer.util;

import android.content.SharedPreferences;

/**
 * Typed reads and writes on the given SharedPreferences; a put returns whether it was written.
 *
 */
public final class PrefUtils {

  private PrefUtils() {
  }

  public static int getInt(SharedPreferences prefs, String key, int defaultValue) {
    return prefs.getInt(key, defaultValue);
  }

  public static boolean putInt(SharedPreferences prefs, String key, int value) {
    return prefs.edit().putInt(key, value).commit();
  }

  public static float getFloat(SharedPreferences prefs, String key, float defaultValue) {
    return prefs.getFloat(key, defaultValue);
  }

  public static boolean putFloat(SharedPreferences prefs, String key, float value) {
    return prefs.edit().putFloat(key, value).commit();
  }
}
