package com.cylavik.nc.detail.widegt.consult;

import static org.junit.Assert.assertTrue;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.subpage.allstore.AllStoreActivity;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The bottom bar's 询底价 on the detail page opens the consult pop; a phone submitted
 * there goes to the clue platform with the button's platform and the store module's store, and
 * the answer's link (the car's store list, backend/detail-store) is followed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailConsultSubmitTest {

    @Test
    public void aPhoneSubmittedInTheConsultPopGoesToTheCluePlatformAndItsLinkOpens() throws Exception {
        AppStart app = AppStart.serve("backend/detail-store");
        app.start("/nc_main/home").steps("wait:500");
        DirectManager.getInstance().openUri("newcar://openapi/openCarDetail?carId=1004&productIdSecret=p1004");
        app.steps("wait:1500;click:询底价;wait:300;type:et_consult_input=13800138000;click:btn_car_consult_submit;wait:1000");
        String requests = String.join("\n", app.requests());
        String shown = app.shown();
        app.stop();

        assertTrue(requests, requests.contains("carId=1004&productIdSecret=p1004&phone=13800138000"
                + "&cluePlatform=newcar_app_order2&storeId=s88"));
        assertTrue(shown, app.current() instanceof AllStoreActivity && shown.contains("\"门店列表\""));
    }
}
