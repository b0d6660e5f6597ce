package com.syralix.vrplayer;

import com.stephanelx.vrplayer.R;

/**
 * Resource ids that the code reads outside R.
 */
public final class ResourceIds {

    public static final class styleable {
        // minValue, maxValue and unit, at the indices 0, 1 and 2.
        public static final int[] SeekBarPreference = R.styleable.SeekBarPreference;
    }

}
