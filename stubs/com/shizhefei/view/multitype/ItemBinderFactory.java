package com.shizhefei.view.multitype;

import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.multitype.provider.FragmentData;
import com.shizhefei.view.multitype.provider.FragmentDataProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for MultiTypeView's ItemBinderFactory (com.shizhefei:MultiTypeView, not served): keeps
 * the provider registered for each item class; FragmentData items are shown by a
 * FragmentDataProvider on the given fragment manager.
 */
public class ItemBinderFactory {

    /** View type under which the FragmentData provider is known. */
    private int providerType;

    private FragmentManager fragmentManager;

    private FragmentDataProvider fragmentDataProvider;

    private final Map<Class<?>, ItemViewProvider<?>> providers = new LinkedHashMap<>();

    public ItemBinderFactory() {
    }

    public ItemBinderFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.fragmentDataProvider = new FragmentDataProvider(fragmentManager);
        registerProvider(FragmentData.class, fragmentDataProvider);
    }

    public <T> void registerProvider(Class<T> dataClass, ItemViewProvider<? super T> provider) {
        providers.put(dataClass, provider);
    }

    /** The provider registered for the item's class or its nearest registered superclass. */
    @SuppressWarnings("unchecked")
    public <T> ItemViewProvider<T> getProvider(T data) {
        for (Class<?> c = data.getClass(); c != null; c = c.getSuperclass()) {
            ItemViewProvider<?> provider = providers.get(c);
            if (provider != null) {
                return (ItemViewProvider<T>) provider;
            }
        }
        throw new IllegalStateException("no provider registered for " + data.getClass());
    }

    public int getProviderType() {
        return providerType;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
