// Stand-in for the DCloud runtime: where the runtime runs the page's callback, this logs what the page would get.
package io.dcloud.common.util;

import android.util.Log;

import io.dcloud.common.DHInterface.IWebview;

import org.json.JSONObject;

public class JSUtil {

    public static final int OK = 1;

    public static void execCallback(IWebview webview, String callbackId, JSONObject message, int status, boolean keepCallback) {
        Log.i("JSUtil", callbackId + " status=" + status + " keep=" + keepCallback + " " + message);
    }
}
