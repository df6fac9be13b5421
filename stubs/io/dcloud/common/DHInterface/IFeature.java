// Stand-in for the DCloud runtime: a JS bridge feature that the runtime loads by name.
package io.dcloud.common.DHInterface;

public interface IFeature {

    void init(AbsMgr absMgr, String name);

    void dispose(String name);

    String execute(IWebview webview, String action, String[] args);
}
