package com.syralix.vrplayer.core.loading;

/**
 * Called once the loader has read the stored settings, on the loader's thread.
 */
public interface OnLoadedListener {

    void onLoaded();

}
