/*
 * Lazily builds one process-wide converter from the application context's display density, then
 * rounds dp times density to whole pixels.
 */
package com.alritia.menghuanshijie.utils;

import android.content.Context;

/**
 * Converts dp to pixels by the display's density.
 */
public class ScreenTools {

    private static ScreenTools instance;
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static synchronized ScreenTools instance(Context context) {
        if (instance == null) {
            instance = new ScreenTools(context.getApplicationContext());
        }
        return instance;
    }

    public int dip2px(float dp) {
        // At xhdpi density 2.0, 1.5 dp gives 3 px, and 0.2 dp rounds 0.4 down to 0.
        return Math.round(dp * density);
    }
}
