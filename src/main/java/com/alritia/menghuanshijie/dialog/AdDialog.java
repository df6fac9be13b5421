/*
 * Shows a dialog set to fill the window and anchored to the bottom, then loads one banner ad into
 * it. onCreate fixes the order of work. The layout is inflated first so initView can find
 * ads_layout. The window attributes are widened next. Last, a new FrameLayout is added under
 * ads_layout and passed to AdsFactory as the banner's host.
 */
package com.alritia.menghuanshijie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alritia.adchuangsjia.AdsFactory;
import com.alritia.adchuangsjia.AdsParam;
import com.alritia.adchuangsjia.BannerAds;
import com.alritia.menghuanshijie.R;

/**
 * Bottom-anchored dialog whose banner is placed in a FrameLayout added to the dialog's ads_layout.
 */
public class AdDialog extends Dialog {

    private FrameLayout ads_layout;
    /**
     * Kept from the constructor so initView can build the FrameLayout and BannerAds with the same
     * context the dialog was created with.
     */
    private Context activity;

    public AdDialog(@NonNull Context context) {
        super(context);
        activity = context;
    }

    public AdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        activity = context;
    }

    protected AdDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        activity = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addialog_layout);
        changeDialogStyle();
        // Must follow setContentView, because findViewById in initView finds nothing before the
        // layout is inflated.
        initView();
    }

    private void initView() {
        ads_layout = findViewById(R.id.ads_layout);

        //动态生成一个 FrameLayout，用于存放Ads
        FrameLayout frameLayout = new FrameLayout(activity);
        ads_layout.addView(frameLayout);

        // Requests a single ad at 600 by 300, drawn into the new FrameLayout rather than directly
        // into ads_layout.
        AdsParam adsParam = new AdsParam("YOUR_BANNER_CODE_ID").setCount(1)
                .setExpressViewWidthHeight(600, 300).setFrameLayout(frameLayout);
        BannerAds bannerAds = new BannerAds(activity, adsParam);
        AdsFactory.getInstance().createAds(bannerAds);
    }


    /**
     * 修改原生Dialog的样式，并且底部显示
     */
    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            // Edits to this object take effect only once they are written back through
            // setAttributes below.
            WindowManager.LayoutParams attr = window.getAttributes();
            if (attr != null) {
                attr.height = WindowManager.LayoutParams.MATCH_PARENT;
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                attr.gravity = Gravity.BOTTOM;
                window.setAttributes(attr);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Adds no handling of its own, so back and other keys behave as they do in Dialog.
        return super.onKeyDown(keyCode, event);
    }

}
