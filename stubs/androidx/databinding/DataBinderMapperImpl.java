/*
 * Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
 * compiler generates for an app: the merged mapper DataBindingUtil asks. It adds the app's mapper,
 * which brings the module mappers it depends on; the module mappers the source tree holds are also
 * added by name, so that each module's layouts bind while it is in the build, whether or not the
 * app's mapper is. A mapper whose class is not in the build is left out.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String[] MAPPERS = {
        "com.cylavik.newcar.DataBinderMapperImpl",
        "com.cylavik.baidulocation.DataBinderMapperImpl",
        "com.cylavik.common.DataBinderMapperImpl",
        "com.cylavik.nc.arouter.DataBinderMapperImpl",
        "com.cylavik.nc.bizcore.DataBinderMapperImpl",
        "com.cylavik.nc.carcompare.DataBinderMapperImpl",
        "com.cylavik.nc.checkout.DataBinderMapperImpl",
        "com.cylavik.nc.citylist.DataBinderMapperImpl",
        "com.cylavik.nc.core.DataBinderMapperImpl",
        "com.cylavik.nc.detail.DataBinderMapperImpl",
        "com.cylavik.nc.downloader.DataBinderMapperImpl",
        "com.cylavik.nc.floating.DataBinderMapperImpl",
        "com.cylavik.nc.flutter.DataBinderMapperImpl",
        "com.cylavik.nc.home.DataBinderMapperImpl",
        "com.cylavik.nc.html.DataBinderMapperImpl",
        "com.cylavik.nc.im.DataBinderMapperImpl",
        "com.cylavik.nc.list.DataBinderMapperImpl",
        "com.cylavik.nc.live.DataBinderMapperImpl",
        "com.cylavik.nc.login.DataBinderMapperImpl",
        "com.cylavik.nc.map.DataBinderMapperImpl",
        "com.cylavik.nc.mine.DataBinderMapperImpl",
        "com.cylavik.nc.mti.DataBinderMapperImpl",
        "com.cylavik.nc.openapi.DataBinderMapperImpl",
        "com.cylavik.nc.permission.DataBinderMapperImpl",
        "com.cylavik.nc.pop.DataBinderMapperImpl",
        "com.cylavik.nc.search.DataBinderMapperImpl",
        "com.cylavik.nc.set.DataBinderMapperImpl",
        "com.cylavik.nc.splash.DataBinderMapperImpl",
        "com.cylavik.nc.track.DataBinderMapperImpl",
        "com.cylavik.nc.video.DataBinderMapperImpl",
        "com.cylavik.nc.weex.DataBinderMapperImpl",
        "com.torsavex.awesome.uc.ui.cylavik.DataBinderMapperImpl",
        "com.torsavex.awesome.uc.login.impl.jiguang.custom.DataBinderMapperImpl",
        "common.adapter.DataBinderMapperImpl",
        "common.mvvm.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String className : MAPPERS) {
            addMapper(className);
        }
    }
}
