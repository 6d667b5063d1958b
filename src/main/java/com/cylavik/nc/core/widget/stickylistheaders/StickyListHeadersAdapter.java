package com.cylavik.nc.core.widget.stickylistheaders;

/**
 * The adapter of a StickyListHeadersListView: a list adapter that also gives each row's header
 * view and header id (the served StickyListHeaders library's interface).
 */
public interface StickyListHeadersAdapter extends se.emilsjolander.stickylistheaders.StickyListHeadersAdapter {
}
