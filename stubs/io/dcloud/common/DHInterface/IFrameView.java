// Stand-in for the DCloud runtime: the frame that holds a page.
package io.dcloud.common.DHInterface;

public interface IFrameView {

    Object obtainApp();
}
