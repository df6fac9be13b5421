// Stand-in for the ad library com.alritia.adchuangsjia: see BaseAds.
package com.alritia.adchuangsjia;

import android.content.Context;

public class InteractionAds extends BaseAds {

    public InteractionAds(Context context, AdsParam param) {
        super(context, param, INTERACTION);
    }
}
