/*
 * Picks its View and ViewModel by looking up a creator key in a static registry shared by every
 * instance, where key 1 is preset to CommonComponentCreator. Both lookups happen at creation time,
 * so a creator registered later still applies to existing components. A key missing from the
 * registry yields null for both the View and the ViewModel.
 */
package com.cylavik.nc.core.widget.compoment.titlebar;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Title bar component whose View and ViewModel come from the
 * {@link ComponentCreator} registered under its creator key.
 */
public class TitleBarComponent extends BaseComponent<IChildView<IViewModel>, IViewModel> {
    private static Map<Integer, ComponentCreator> creators = new HashMap<>();

    static {
        creators.put(1, new CommonComponentCreator());
    }

    private Bundle arguments;
    private int creatorKey;

    /**
     * This constructor leaves arguments null, which the creator and getArguments then receive.
     */
    public TitleBarComponent(int creatorKey) {
        this.creatorKey = creatorKey;
    }

    public TitleBarComponent(PageType pageType, String fromPage, int creatorKey) {
        arguments = new Bundle();
        // pageType is stored as a Serializable; readers must use the keys "pageType" and
        // "fromPage".
        arguments.putSerializable("pageType", pageType);
        arguments.putString("fromPage", fromPage);
        this.creatorKey = creatorKey;
    }

    public Bundle getArguments() {
        return arguments;
    }

    @Override
    protected IChildView<IViewModel> createView(Context context) {
        ComponentCreator componentCreator = creators.get(creatorKey);
        return componentCreator != null ? componentCreator.createView(context, arguments) : null;
    }

    @Override
    protected IViewModel createViewModel() {
        ComponentCreator componentCreator = creators.get(creatorKey);
        return componentCreator != null ? componentCreator.createViewModel(arguments) : null;
    }

    public static void registerCreator(int creatorKey, ComponentCreator creator) {
        // Replaces any creator already under the key, including the preset one for key 1.
        creators.put(creatorKey, creator);
    }
}
