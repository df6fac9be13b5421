// Stand-in for the ad library com.alritia.adchuangsjia: keeps each ad under its AdsParam id.
package com.alritia.adchuangsjia;

import java.util.HashMap;
import java.util.Map;

public class AdsFactory {

    private static final AdsFactory INSTANCE = new AdsFactory();
    private final Map<String, BaseAds> ads = new HashMap<>();

    public static AdsFactory getInstance() {
        return INSTANCE;
    }

    public void createAds(BaseAds ad) {
        ads.put(ad.param.id, ad);
        ad.load();
    }

    public void showVideoAds(String key) {
        BaseAds ad = ads.get(key);
        if (ad != null) {
            ad.show();
        }
    }

    public void closeAds(String key) {
        BaseAds ad = ads.remove(key);
        if (ad != null) {
            ad.close();
        }
    }
}
