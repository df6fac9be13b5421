/*
 * Adds ad actions to the base bridge. loadAds builds an ad from a JSON description and adds its
 * container to MainActivity's root view, while closeAds and showVideoAds pass args[0] straight to
 * AdsFactory. Each execute first runs the base class, which sets activity and handles toast and
 * testasyn, and then returns that result. For loadAds, args[0] is the callback id and args[1] the
 * JSON. The work runs on the UI thread, and each ad event is reported to JS with its code and
 * message.
 */
package com.alritia.menghuanshijie.js_native;

import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.alritia.adchuangsjia.AdsChangedLister;
import com.alritia.adchuangsjia.AdsFactory;
import com.alritia.adchuangsjia.AdsParam;
import com.alritia.adchuangsjia.BannerAds;
import com.alritia.adchuangsjia.BaseAds;
import com.alritia.adchuangsjia.FullScreenVideoAds;
import com.alritia.adchuangsjia.InteractionAds;
import com.alritia.adchuangsjia.RewardVideoAds;
import com.alritia.menghuanshijie.Activity.MainActivity;
import com.alritia.menghuanshijie.utils.ScreenTools;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.util.JSUtil;

import org.json.JSONObject;

public class CsjNative extends BaseIfeature {

    private static String TAG = "CsjNative";

    boolean isKeep = false;

    @Override
    public void init(AbsMgr absMgr, String s) {
        super.init(absMgr, s);
    }

    @Override
    public void dispose(String s) {
        super.dispose(s);
    }

    @Override
    public String execute(final IWebview pWebview, String action, final String[] args) {
        // Called first so that activity is set before the loadAds runnable reads it.
        String result = super.execute(pWebview, action, args);
        if ("loadAds".equals(action)) {
            isKeep = false;
            pWebview.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String CallBackID = args[0];
                    // When the host is not MainActivity, nothing is created and the callback is
                    // never invoked.
                    if (activity instanceof MainActivity) {
                        FrameLayout layout = new FrameLayout(pWebview.getContext());
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // Defaults stay in place when parsing fails or the JSON is empty: top
                        // gravity, count 3, 600 by 600, and adsType 0, which creates no ad.
                        JsParam param = new JsParam();
                        try {
                            Log.i(TAG, args[1]);
                            // Gson returns null rather than throwing for empty input, so the null
                            // check below restores the defaults in that case.
                            param = new Gson().fromJson(args[1], JsParam.class);
                        } catch (Exception e) {

                        }
                        if (param == null) {
                            param = new JsParam();
                        }

                        // Codes 0, 1 and any unknown value place the container at the top, 2
                        // centers it and 3 puts it at the bottom.
                        switch (param.getGravity()) {
                            case 0:
                                layoutParams.gravity = Gravity.TOP;
                                break;
                            case 1:
                                layoutParams.gravity = Gravity.TOP;
                                break;
                            case 2:
                                layoutParams.gravity = Gravity.CENTER;
                                break;
                            case 3:
                                layoutParams.gravity = Gravity.BOTTOM;
                                break;
                            default:
                                layoutParams.gravity = Gravity.TOP;
                        }

                        // Each JSON margin goes through ScreenTools.dip2px before it is set, in
                        // left, top, right, bottom order.
                        layoutParams.setMargins(ScreenTools.instance(activity).dip2px(param.getMargin_left()),
                                ScreenTools.instance(activity).dip2px(param.getMargin_top()),
                                ScreenTools.instance(activity).dip2px(param.getMargin_right()),
                                ScreenTools.instance(activity).dip2px(param.getMargin_botton()));


                        layout.setLayoutParams(layoutParams);
                        AdsParam adsParam = new AdsParam(param.getCodeId()).setCount(param.getCount())
                                .setExpressViewWidthHeight(param.getExpressViewWidth(),param.getExpressViewHeight())
                                .setFrameLayout(layout);
                        adsParam.setId(param.getId());
                        BaseAds ads = null;
                        // adsType picks the ad kind: 1 banner, 2 interaction, 3 full-screen video
                        // and 4 reward video. 0 and any other value leave ads null.
                        switch (param.getAdsType()) {
                            case 1:
                                ads = new BannerAds(activity, adsParam);
                                break;
                            case 2:
                                ads = new InteractionAds(activity, adsParam);
                                break;
                            case 3:
                                isKeep = true;
                                ads = new FullScreenVideoAds(activity, adsParam);
                                break;
                            case 4:
                                isKeep = true;
                                // Only reward video receives the reward name, amount, user id and
                                // media extra, so other types ignore those JSON fields.
                                adsParam.setRewardParam(param.getRewardname(), param.getRewardamount(), param.getUserid(), param.getMediaextra());
                                ads = new RewardVideoAds(activity, adsParam);
                                break;
                            default:
                                break;
                        }
                        // With no ad, the container is never added and JS receives no callback at
                        // all.
                        if (ads != null) {
                            ads.setCallBackId(CallBackID);
                            ads.setLister(new AdsChangedLister() {
                                @Override
                                public void onAdsChanged(int mode, int code, String callbackid, String msg) {
                                    // Each event becomes a JSON object holding code and msg, sent
                                    // to the callback id that the ad passes in.
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("code", code);
                                        json.put("msg", msg);
                                    } catch (Exception e) {
                                    }
                                    // keep the callback alive for modes 3 and 4
                                    JSUtil.execCallback(pWebview, callbackid, json, JSUtil.OK, mode == 3 || mode == 4);
                                }
                            });
                            // The container is attached to app_rootView only after createAds has
                            // been given the ad.
                            AdsFactory.getInstance().createAds(ads);
                            ((MainActivity) activity).app_rootView.addView(layout);
                        }
                    }
                }
            });
        } else if ("closeAds".equals(action)) {
            // Unlike loadAds, these two calls run on the thread that invoked execute, not on the
            // UI thread.
            AdsFactory.getInstance().closeAds(args[0]);
        } else if ("showVideoAds".equals(action)) {
            AdsFactory.getInstance().showVideoAds(args[0]);
        }
        return result;
    }
}
