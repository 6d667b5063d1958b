/*
 * Stand-in for DataBinderMapper of the data binding runtime (androidx.databinding), which no
 * registry serves: what each module's generated DataBinderMapperImpl implements.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0 when this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules whose layouts this module's layouts use. */
    public List<? extends DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
