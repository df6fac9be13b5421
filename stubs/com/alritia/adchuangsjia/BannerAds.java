// Stand-in for the ad library com.alritia.adchuangsjia: see BaseAds.
package com.alritia.adchuangsjia;

import android.content.Context;

public class BannerAds extends BaseAds {

    public BannerAds(Context context, AdsParam param) {
        super(context, param, BANNER);
    }
}
