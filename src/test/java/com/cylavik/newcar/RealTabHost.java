package com.cylavik.newcar;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadow of TabHost (ShadowTabHost) keeps the tabs in a list of its own and never
 * adds their indicators to the TabWidget, so no tab bar shows. These shadows, named in
 * robolectric.properties, implement nothing: TabHost and TabSpec run their own code, as on a
 * device, for the main screen's tab bar.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
