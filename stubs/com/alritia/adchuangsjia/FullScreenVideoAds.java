// Stand-in for the ad library com.alritia.adchuangsjia: see BaseAds.
package com.alritia.adchuangsjia;

import android.content.Context;

public class FullScreenVideoAds extends BaseAds {

    public FullScreenVideoAds(Context context, AdsParam param) {
        super(context, param, FULL_SCREEN_VIDEO);
    }
}
