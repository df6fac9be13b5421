/*
 * Test harness in the DCloud runtime's place: the constructor starts the manifest's launcher
 * activity, follows the Intent it starts into a real MainActivity, then builds and inits the
 * feature whose name is looked up in assets/data/dcloud_properties.xml. call then hands each
 * bridge action to that feature with this object as the calling page, and drains the main looper
 * so posted UI work is done before the caller checks the screen.
 */
package com.alritia.menghuanshijie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alritia.menghuanshijie.Activity.MainActivity;

import io.dcloud.common.DHInterface.IFeature;
import io.dcloud.common.DHInterface.IFrameView;
import io.dcloud.common.DHInterface.IWebview;

import javax.xml.parsers.DocumentBuilderFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Does the DCloud runtime's part: launches the app from its launcher, loads a feature by the name
 * dcloud_properties.xml gives it, and is the page (IWebview) over the running MainActivity.
 */
public class Host implements IWebview {

    public final Intent launched;
    public final MainActivity main;
    public final IFeature feature;

    public Host(String featureName) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume; the launcher's first started Intent, not its own
        // class, decides which activity is built next.
        launched = shadowOf(Robolectric.buildActivity(launcher, launch).setup().get()).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, launched).setup().get();
        NodeList features = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(app.getAssets().open("data/dcloud_properties.xml")).getElementsByTagName("feature");
        IFeature found = null;
        for (int i = 0; i < features.getLength(); i++) {
            Element e = (Element) features.item(i);
            if (featureName.equals(e.getAttribute("name"))) {
                // The value attribute holds a class name built through its no-arg constructor, and
                // init gets a null manager; the loop does not stop, so with duplicate names the
                // last match wins, and with none feature stays null and call fails.
                found = (IFeature) Class.forName(e.getAttribute("value")).getDeclaredConstructor().newInstance();
                found.init(null, featureName);
            }
        }
        feature = found;
    }

    public String call(String action, String... args) {
        String result = feature.execute(this, action, args);
        // Runs the tasks posted to the main looper during execute, so their views and toasts exist
        // when call returns.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Override
    public Activity getActivity() {
        return main;
    }

    @Override
    public Context getContext() {
        return main;
    }

    @Override
    public IFrameView obtainFrameView() {
        // A frame whose obtainApp always gives null.
        return () -> null;
    }
}
