// Stand-in for the ad library com.alritia.adchuangsjia: no ad network is reached. Banner and interaction
// ads show solid placeholders; video ads only report their events.
package com.alritia.adchuangsjia;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseAds {

    public static final int BANNER = 1;
    public static final int INTERACTION = 2;
    public static final int FULL_SCREEN_VIDEO = 3;
    public static final int REWARD_VIDEO = 4;

    public static final int LOADED = 1;
    public static final int SHOWN = 2;
    public static final int REWARDED = 3;
    public static final int CLOSED = 4;

    final Context context;
    final AdsParam param;
    final int mode;
    private String callBackId;
    private AdsChangedLister lister;

    BaseAds(Context context, AdsParam param, int mode) {
        this.context = context;
        this.param = param;
        this.mode = mode;
    }

    public void setCallBackId(String callBackId) {
        this.callBackId = callBackId;
    }

    public void setLister(AdsChangedLister lister) {
        this.lister = lister;
    }

    void load() {
        if (mode == BANNER || mode == INTERACTION) {
            for (int i = 0; i < param.count; i++) {
                View placeholder = new View(context);
                placeholder.setBackgroundColor(mode == BANNER ? 0xFF607D8B : 0xFF8D6E63);
                param.frameLayout.addView(placeholder, new FrameLayout.LayoutParams(param.width, param.height));
            }
        }
        report(LOADED, "loaded " + param.codeId);
    }

    void show() {
        if (mode == FULL_SCREEN_VIDEO || mode == REWARD_VIDEO) {
            report(SHOWN, "shown");
            if (mode == REWARD_VIDEO) {
                report(REWARDED, "reward " + param.rewardName + " x" + param.rewardAmount);
            }
            report(CLOSED, "closed");
        }
    }

    void close() {
        param.frameLayout.removeAllViews();
        if (param.frameLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) param.frameLayout.getParent()).removeView(param.frameLayout);
        }
        report(CLOSED, "closed");
    }

    private void report(int code, String msg) {
        Log.i("Ads", "mode=" + mode + " code=" + code + " " + msg);
        if (lister != null) {
            lister.onAdsChanged(mode, code, callBackId, msg);
        }
    }
}
