package org.a.a;

import android.app.Activity;

/**
 * Stand-in for an outside library whose names the code hides; MainActivity calls it at the end of
 * onCreate. Nothing of it is decoded: the call does nothing.
 */
public final class a {

  public static void a(Activity activity) {
  }
}
