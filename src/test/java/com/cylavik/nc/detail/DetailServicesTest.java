package com.cylavik.nc.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.bizcore.preload.PreloadUtils;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.downgrade.cache.PreloadMemoryCache;
import com.cylavik.nc.flutter.channel.ChannelManagerImpl;
import com.cylavik.newcar.AppStart;

import common.core.mvvm.view.activity.BaseActivity;

import io.flutter.plugin.common.MethodCall;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The detail screen's services that other parts call, each called as its caller calls
 * it (the Flutter channel's preloadDetail, the open-api commands openCutPriceNotice and
 * openCustomFinancialPlan), on src/test/resources/backend/detail-services.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailServicesTest {

    private AppStart app;

    @Before
    public void serve() throws Exception {
        app = AppStart.serve("backend/detail-services");
        // ARouter keeps the Application it first started with; this test's is a new one
        RouterStart.start(RuntimeEnvironment.getApplication());
        app.start("/nc_main/home");
    }

    @After
    public void stop() {
        BaseActivity.exit();
        app.stop();
    }

    /** The preload keeps the detail's answers under the key that the detail screen reads them by. */
    @Test
    public void aPreloadKeepsTheDetailsAnswersWhereTheDetailReadsThem() throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("carId", "c-1");
        args.put("productIdSecret", "p-secret");
        args.put("skuIdSecret", "sku-1");
        ChannelManagerImpl.dispatch(new MethodCall("preloadDetail", args), null, null);
        // the detail's read of tag 9 (DetailDataProvider.readPreloadCache): carId, cityCode, token
        String key = PreloadUtils.getInstance().buildCacheKey(9, "p-secret", "c-1", "sku-1", null);
        BaseCache kept = null;
        for (int i = 0; i < 300 && kept == null; i++) {
            app.steps("wait:10");
            kept = PreloadMemoryCache.getInstance().get(key);
        }
        assertTrue(app.requests().toString(), app.requests().toString().contains("basicInfo?productIdSecret=p-secret"));
        assertNotNull(kept);
    }

    @Test
    public void theCutPriceCommandShowsTheServedNotice() throws Exception {
        DirectManager.getInstance().openApiPath("openCutPriceNotice?carId=c-1");
        app.steps("wait:200");
        assertTrue(app.requests().toString(), app.requests().toString().contains("getCutPricePopUp?carId=c-1"));
        assertTrue(app.shown(), app.shown().contains("\"降价通知\"") && app.shown().contains("\"开启通知\""));
    }

    @Test
    public void theFinancePlanCommandShowsTheServedPlan() throws Exception {
        DirectManager.getInstance().openApiPath("openCustomFinancialPlan?productIdSecret=p-secret");
        app.steps("wait:200");
        assertTrue(app.requests().toString(), app.requests().toString().contains("finance/get?productIdSecret=p-secret"));
        assertTrue(app.shown(), app.shown().contains("\"定制金融方案\"") && app.shown().contains("\"30%\""));
    }
}
