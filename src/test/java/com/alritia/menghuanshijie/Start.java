/*
 * Manual driver: builds a Host as the tests do, replays a call file line by line, and after each
 * call prints the new Ads and JSUtil log lines, the latest toast, any activity started, and each
 * ad wrapper under app_rootView with its gravity, margins and child sizes.
 */
package com.alritia.menghuanshijie;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The example: starts the app and sends the bridge calls of a file to the feature CsjNative, one
 * JSON array a line (the action, then its args), printing what each call gave.
 * Run: mvn -q test -Dtest=Start [-Dcalls=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Host host = new Host("CsjNative");
        System.out.println("started " + host.main.getLocalClassName() + " from the launcher");
        int seen = 0;
        // Reads the file named by -Dcalls, by default src/test/calls.txt relative to the working
        // directory; blank lines are skipped.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "src/test/calls.txt")))) {
            if (line.isBlank()) {
                continue;
            }
            JSONArray call = new JSONArray(line);
            // Element 0 is the action and the rest are its args: ["toast","hi"] gives action toast
            // with args [hi]; an empty array makes the size -1 and throws.
            String[] args = new String[call.length() - 1];
            for (int i = 0; i < args.length; i++) {
                args[i] = call.getString(i + 1);
            }
            System.out.println("> " + line);
            host.call(call.getString(0), args);
            // ShadowLog keeps every entry of the run, so seen marks where the previous call's
            // output ended and only later entries print.
            for (ShadowLog.LogItem log : ShadowLog.getLogs().subList(seen, ShadowLog.getLogs().size())) {
                if (log.tag.equals("JSUtil") || log.tag.equals("Ads")) {
                    System.out.println("  log " + log.tag + ": " + log.msg);
                }
            }
            seen = ShadowLog.getLogs().size();
            // The toast is never cleared, so an earlier call's toast prints again when this call
            // shows none.
            System.out.println("  latest toast: " + ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity takes the Intent off Robolectric's queue, so each start
            // prints only once.
            Intent started = shadowOf(host.main).getNextStartedActivity();
            if (started != null) {
                System.out.println("  started " + started.getComponent().getClassName());
            }
            for (int i = 0; i < host.main.app_rootView.getChildCount(); i++) {
                // Each root child is cast to FrameLayout with FrameLayout.LayoutParams, the shape
                // the tests expect of ad wrappers.
                FrameLayout layout = (FrameLayout) host.main.app_rootView.getChildAt(i);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layout.getLayoutParams();
                System.out.printf("  view %d: gravity=%d margins=%d,%d,%d,%d children=%d%n", i, lp.gravity,
                        lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin, layout.getChildCount());
                for (int j = 0; j < layout.getChildCount(); j++) {
                    View ad = layout.getChildAt(j);
                    System.out.printf("    child %d: %dx%d%n", j, ad.getLayoutParams().width, ad.getLayoutParams().height);
                }
            }
        }
    }
}
