package com.cylavik.nc.list.list.pop;

/**
 * A pop of the older list that lays out a list of options; its owner gets the pop's callbacks.
 */
public abstract class BasePopAdapter extends BasePop {
}
