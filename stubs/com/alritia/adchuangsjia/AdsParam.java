// Stand-in for the ad library com.alritia.adchuangsjia: what one ad is loaded with.
package com.alritia.adchuangsjia;

import android.widget.FrameLayout;

public class AdsParam {

    final String codeId;
    int count;
    int width;
    int height;
    FrameLayout frameLayout;
    String id;
    String rewardName;
    int rewardAmount;
    String userId;
    String mediaExtra;

    public AdsParam(String codeId) {
        this.codeId = codeId;
    }

    public AdsParam setCount(int count) {
        this.count = count;
        return this;
    }

    public AdsParam setExpressViewWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public AdsParam setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRewardParam(String rewardName, int rewardAmount, String userId, String mediaExtra) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
        this.userId = userId;
        this.mediaExtra = mediaExtra;
    }
}
