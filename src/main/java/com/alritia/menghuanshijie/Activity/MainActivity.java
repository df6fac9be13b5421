package com.alritia.menghuanshijie.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Hosts the pages. Its content is app_rootView, the root that ads are added to.
 */
public class MainActivity extends Activity {

    public FrameLayout app_rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_rootView = new FrameLayout(this);
        setContentView(app_rootView);
    }
}
