// Stand-in for the DCloud runtime: the manager handed to a feature's init.
package io.dcloud.common.DHInterface;

public abstract class AbsMgr {
}
