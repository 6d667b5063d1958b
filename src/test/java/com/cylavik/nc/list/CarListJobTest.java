package com.cylavik.nc.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.list.flutter.FlutterMainListFragment;
import com.cylavik.nc.list.view.CarListActivity;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.newcar.AppStart;

import common.core.mvvm.view.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The car list job on the backend's data (backend/lists-cars): the list's Flutter page asks its
 * channel for the brand of its filter, the brand select screen shows the brands and a brand's
 * models, the shelf-remind screen shows the cars on sale of a type and price, and the want-car
 * screen sends the wished car.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CarListJobTest {

    @Test
    public void theListAndItsScreensFilterAndShowTheBackendsCars() throws Exception {
        AppStart app = AppStart.serve("backend/lists-cars");
        // ARouter keeps the Application it first started with; this test's is a new one
        RouterStart.start(RuntimeEnvironment.getApplication());
        try {
            // The main screen is up, as when the user opens the list from it.
            app.start("/nc_main/home");
            DirectManager.getInstance().openApiPath("openCarList");
            app.steps("wait:100");
            FlutterMainListFragment page = (FlutterMainListFragment) ((CarListActivity) app.current())
                    .getSupportFragmentManager().findFragmentByTag(CarListActivity.TAG_FLUTTER_FRAGMENT);
            AtomicReference<Object> brand = new AtomicReference<>();
            page.getFlutterEngine().getDartExecutor().deliver("nc_method_flutter", new MethodCall("getCarBrand",
                    Collections.singletonMap("condition", "{\"list\":[{\"field_name\":\"brand\",\"child\":[{\"text\":\"宝马\"}]}]}")),
                    new MethodChannel.Result() {
                        @Override
                        public void success(Object result) {
                            brand.set(result);
                        }

                        @Override
                        public void error(String code, String message, Object details) {
                        }

                        @Override
                        public void notImplemented() {
                        }
                    });
            app.steps("wait:100");
            assertTrue(String.valueOf(brand.get()), String.valueOf(brand.get()).contains("\"brandId\":\"15\""));

            DirectManager.getInstance().openApiPath("openBrandselect");
            app.steps("wait:100;click:奥迪");
            String brands = app.shown();
            assertTrue(brands, brands.contains("\"宝马\"") && brands.contains("\"奥迪Q5L\""));
            assertBelowTitle(app, R.id.list_brand, (View) app.current().findViewById(R.id.iv_back).getParent());

            DirectManager.getInstance().openUri("newcar://openapi/openNoShelfRemind?car_type=2&price=25-35");
            app.steps("wait:100");
            String shelf = app.shown();
            assertTrue(shelf, shelf.contains("\"宝马3系 2021款\""));
            assertBelowTitle(app, R.id.ll_success_remind, app.current().findViewById(R.id.title_bar));

            // The wish carries the list's brand filter, as the list's empty page sends it.
            DirectManager.getInstance().openApiPath("openWantcar?conditions=" + URLEncoder.encode(
                    "{\"list\":[{\"field_name\":\"brand\",\"child\":[{\"text\":\"宝马\"}]}]}", "UTF-8"));
            app.steps("wait:100");
            EditText phone = findPhone(app.current().getWindow().getDecorView());
            assertTrue(AppStart.isShown(phone));
            phone.setText("13800138000");
            app.steps("click:btn_want_car_submit");
            assertTrue(app.requests().toString(), app.requests().stream().anyMatch(r ->
                    r.startsWith("POST ") && r.contains("/clue/api/intentCar/app/save") && r.contains("phone=13800138000")));
        } finally {
            // the app's own exit: its screens leave the stack that the next start reads
            BaseActivity.exit();
            app.stop();
        }
    }

    /** The content starts below the title bar, which the page makes taller by the status bar. */
    private static void assertBelowTitle(AppStart app, int content, View title) {
        int[] at = new int[2];
        int[] bar = new int[2];
        app.current().findViewById(content).getLocationOnScreen(at);
        title.getLocationOnScreen(bar);
        assertTrue(app.tree(), at[1] >= bar[1] + title.getHeight());
    }

    private static EditText findPhone(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findPhone(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
