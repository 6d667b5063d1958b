/*
 * Adapts module fragment entries for a multi-type RecyclerView adapter. setModules merges new
 * entries into the inherited e through FragmentDataSorter, then calls b. On each bind, the entry's
 * c() receives the module parent and supplies moduleKey, which picks the tracking id applied to
 * the item view.
 */
package com.cylavik.nc.detail.modules.main.view;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.helper.TrackHelper;
import com.cylavik.nc.detail.tabs.FragmentDataSorter;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.shizhefei.view.multitype.ItemBinderFactory;
import com.shizhefei.view.multitype.MultiTypeAdapter;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.util.List;

public class ModuleBinder extends MultiTypeAdapter<FragmentData> {


    /**
     * Set once in the constructor and written into the c() of every bound entry under
     * "module_parent".
     */
    private ModuleFragment.ModuleParent moduleParent;

    public ModuleBinder(ItemBinderFactory factory, ModuleFragment.ModuleParent moduleParent) {
        super(factory);
        this.moduleParent = moduleParent;
    }

    public void setModules(List<FragmentData> modules) {
        // Input judged empty by CommonUtils.isEmpty returns early, leaving e unchanged and
        // skipping b.
        if (CommonUtils.isEmpty(modules)) {
            return;
        }
        FragmentDataSorter.mergeAndSort(e, modules);
        b(e, true);
    }

    /**
     * Empties e directly; unlike setModules, it does not call b.
     */
    public void clear() {
        e.clear();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        FragmentData data = e.get(position);
        // When data or c() is null, moduleKey stays empty, so the switch falls to default and
        // tracking runs with an empty id.
        String id = "";
        String moduleKey = "";
        if (data != null && data.c() != null) {
            moduleKey = data.c().getString("moduleKey");
            data.c().putSerializable("module_parent", moduleParent);
        }

        // A null moduleKey from getString skips tracking, because switching on a null String
        // throws NullPointerException.
        if(moduleKey != null) {
            // For example, "store" yields "95190877"; any unlisted key leaves id empty.
            switch (moduleKey) {
                case "coupons":
                    id = "95940432";
                    break;
                case "promotion":
                    id = "95963127";
                    break;
                case "store":
                    id = "95190877";
                    break;
                case "car_owner_evaluate":
                    id = "95511046";
                    break;
                case "limit_bannar":
                    id = "95913951";
                    break;
                case "buycar_consult":
                    id = "95459901";
                    break;
                case "specialActivitys":
                    id = "901545646510";
                    break;
                default:
                    break;
            }
            TrackHelper.trackSimple(holder.itemView, id);
        }
    }


}
