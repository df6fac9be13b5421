// Stand-in for the DCloud runtime: the page that calls a feature.
package io.dcloud.common.DHInterface;

import android.app.Activity;
import android.content.Context;

public interface IWebview {

    Activity getActivity();

    Context getContext();

    IFrameView obtainFrameView();
}
