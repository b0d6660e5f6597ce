package com.google.vrtoolkit.cardboard;

import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the Cardboard SDK's CardboardDeviceParams, which shipped as a jar of its own: a
 * viewer's parameters, kept as java.util.Properties text with the vendor, the model and the lens
 * figures in metres.
 */
public class CardboardDeviceParams {
  static final String[] LENS_KEYS =
      {"inter_lens_distance", "screen_to_lens_distance", "vertical_distance_to_lens_center"};

  final Properties properties = new Properties();

  /** The default viewer's parameters, those of the first Cardboard. */
  public CardboardDeviceParams() {
    properties.setProperty("vendor", "Google, Inc.");
    properties.setProperty("model", "Cardboard v1");
    properties.setProperty(LENS_KEYS[0], "0.060");
    properties.setProperty(LENS_KEYS[1], "0.042");
    properties.setProperty(LENS_KEYS[2], "0.035");
  }

  /** Reads a viewer's parameters; null where the data are no viewer's parameters. */
  public static CardboardDeviceParams createFromInputStream(InputStream inputStream) {
    CardboardDeviceParams params = new CardboardDeviceParams();
    params.properties.clear();
    try {
      params.properties.load(inputStream);
      for (String key : LENS_KEYS) {
        Float.parseFloat(params.properties.getProperty(key));
      }
    } catch (Exception e) {
      return null;
    }
    boolean named = params.properties.containsKey("vendor") && params.properties.containsKey("model");
    return named ? params : null;
  }
}
