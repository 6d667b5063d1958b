package com.cylavik.nc.core.network.model;

/**
 * The "sell your car" row's settings in the brand pop: the page it opens (primaryText), the
 * reasons it shows (secondaryText) and whether it is on (enabled).
 */
public class CollectConfig extends ObservableState {
}
