// Stand-in for the ad library com.alritia.adchuangsjia: see BaseAds.
package com.alritia.adchuangsjia;

import android.content.Context;

public class RewardVideoAds extends BaseAds {

    public RewardVideoAds(Context context, AdsParam param) {
        super(context, param, REWARD_VIDEO);
    }
}
