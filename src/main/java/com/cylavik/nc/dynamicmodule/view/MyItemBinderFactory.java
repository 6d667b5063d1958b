/*
 * Extends ItemBinderFactory so that it can use a FragmentManager, by writing the parent's private
 * fields through reflection after the no-arg super constructor has run. It sets the provider type,
 * stores the fragment manager, creates a FragmentDataProvider and registers it for FragmentData
 * items. If a field name is not found or access is refused, the exception is logged at verbose
 * level and construction continues. Any fields already written keep their new values and the rest
 * stay as the parent set them.
 */
package com.cylavik.nc.dynamicmodule.view;

import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.multitype.ItemBinderFactory;
import com.shizhefei.view.multitype.provider.FragmentData;
import com.shizhefei.view.multitype.provider.FragmentDataProvider;

import java.lang.reflect.Field;

import tech.cylavik.component.log.GLog;

public class MyItemBinderFactory extends ItemBinderFactory {

    private final String tag = "MyItemBinderFactory";
    /**
     * Written into the parent's providerType field by the constructor.
     */
    private final int defaultProviderType = 100001;
    public MyItemBinderFactory(FragmentManager fragmentManager) {
        super();
        Field providerTypeField;
        Field fragmentManagerField;
        Field fragmentDataProviderField;
        try {
            // 父类的字段不可访问，通过反射注入
            Class parentClass = this.getClass().getSuperclass();
            if (parentClass != null) {
                providerTypeField = parentClass.getDeclaredField("providerType");
                providerTypeField.setAccessible(true);
                providerTypeField.set(this, defaultProviderType);

                fragmentManagerField = parentClass.getDeclaredField("fragmentManager");
                fragmentManagerField.setAccessible(true);
                fragmentManagerField.set(this, fragmentManager);

                fragmentDataProviderField = parentClass.getDeclaredField("fragmentDataProvider");
                fragmentDataProviderField.setAccessible(true);
                FragmentDataProvider fragmentDataProvider = new FragmentDataProvider(fragmentManager);
                fragmentDataProviderField.set(this, fragmentDataProvider);

                // The provider registered here is the same instance stored in the parent's
                // fragmentDataProvider field, so both refer to one object.
                registerProvider(FragmentData.class, fragmentDataProvider);
            }

        } catch (NoSuchFieldException e) {
            GLog.v(tag, e.getMessage());
        } catch (IllegalAccessException e) {
            GLog.v(tag, e.getMessage());
        }

    }
}
