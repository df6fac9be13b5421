// Stand-in for the ad library com.alritia.adchuangsjia: told of every state change of an ad.
package com.alritia.adchuangsjia;

public interface AdsChangedLister {

    void onAdsChanged(int mode, int code, String callbackid, String msg);
}
