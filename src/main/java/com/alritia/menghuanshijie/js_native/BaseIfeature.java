/*
 * Base native bridge for the web view that answers two actions, toast and testasyn, and does
 * nothing for any other. Every execute call first stores the web view's Activity in the public
 * activity field, which subclasses read after calling super.execute. It returns null in all cases.
 */
package com.alritia.menghuanshijie.js_native;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.alritia.menghuanshijie.Activity.SplashActivity;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IFeature;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.util.JSUtil;

import org.json.JSONObject;

public abstract class BaseIfeature implements IFeature {

    public Activity activity;

    @Override
    public void init(AbsMgr absMgr, String s) {

    }

    @Override
    public void dispose(String s) {

    }

    @Override
    public String execute(final IWebview pWebview, String action, final String[] args) {
        activity = pWebview.getActivity();
        if ("toast".equals(action)) {
            // args[0] is the toast text, shown centered for the short duration.
            Toast toast = Toast.makeText(activity,args[0],Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        } else if ("testasyn".equals(action)) {

            try {
                // Blocks the thread that called execute for three seconds before replying.
                Thread.sleep(3000);
            } catch (Exception e) {
            }
            pWebview.obtainFrameView().obtainApp();
            String CallBackID = args[0];
            JSONObject json = new JSONObject();
            try {
                json.put("name", "testasyn");
            } catch (Exception e) {
            }

            // Starting SplashActivity is posted to the UI thread. The callback below is sent right
            // away without waiting for that start, and its false argument means the callback is
            // not kept for further calls.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, SplashActivity.class);
                    activity.startActivity(intent);
                }
            });

            JSUtil.execCallback(pWebview, CallBackID, json, JSUtil.OK, false);
        }

        return null;
    }
}
