package com.cylavik.nc.detail.modules.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.allstore.AllStoreActivity;
import com.cylavik.nc.map.GZMapActivity;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * The store module of the detail page (backend/detail-store): 导航去门店 opens the map
 * page on the store, 联系门店 asks to call its number and dials it, 预约到店 shows the appointment
 * dialog with the served ways, whose 全部门店 opens the store list with the city's stores and no
 * empty-city text; a store chosen there and confirmed (确定) is the one the
 * appointment posts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailStoreRowsTest {

    @Test
    public void theStoreRowsOpenTheMapTheCallAndTheAppointment() throws Exception {
        AppStart app = AppStart.serve("backend/detail-store");
        app.start("/nc_main/home").steps("wait:500");
        DirectManager.getInstance().openUri("newcar://openapi/openCarDetail?carId=1004&productIdSecret=p1004");
        app.steps("wait:1500;click:导航去门店;wait:500");
        assertTrue(app.shown(), app.current() instanceof GZMapActivity && app.shown().contains("\"城东旗舰店\""));

        app.steps("back;click:联系门店");
        View call = ShadowDialog.getLatestDialog().findViewById(R.id.right_btn);
        assertTrue(app.shown(), app.shown().contains("\"010-66668888\"") && AppStart.isShown(call));
        call.performClick();
        assertEquals("tel:01066668888", shadowOf(app.current()).getNextStartedActivity().getDataString());

        String shown = app.steps("click:预约到店;wait:500").shown();
        String stores = app.steps("click:全部门店;wait:1000").shown();
        // the store chosen there and confirmed is the one the appointment posts
        RecyclerView list = app.current().findViewById(R.id.recycler_view);
        list.getChildAt(2).findViewById(R.id.rl_content).performClick(); // 天津滨海店's row
        app.steps("click:确定;wait:500;click:到店看车;click:确认预约;wait:1000");
        String posted = String.join("\n", app.requests());
        app.stop();
        assertTrue(shown, shown.contains("\"选择预约方式\"") && shown.contains("\"到店看车\""));
        assertTrue(stores, stores.startsWith("activity " + AllStoreActivity.class.getName())
                && stores.contains("\"城东旗舰店\"") && stores.contains("\"天津滨海店\"") && !stores.contains("当前城市暂无经销商"));
        assertTrue(posted, posted.contains("addStoreAppoint") && posted.contains("storeId=s90"));
    }
}
