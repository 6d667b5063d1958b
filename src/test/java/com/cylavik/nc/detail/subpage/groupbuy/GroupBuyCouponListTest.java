package com.cylavik.nc.detail.subpage.groupbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.subpage.groupbuy.view.GroupBuyCouponFragment;
import com.cylavik.nc.detail.subpage.groupbuy.viewmodel.GroupBuyCouponViewModel;

import com.facebook.drawee.backends.pipeline.Fresco;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.base.Common;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The group-buy coupon page (/nc_detail/groupbuy/coupon) loads its list of the car's coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyCouponListTest {

    private final MockWebServer server = new MockWebServer();

    /** The page: its results arrive while it is resumed. */
    private static class Page implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private GroupBuyCouponViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        Page page = new Page();
        page.registry.setCurrentState(Lifecycle.State.RESUMED);
        viewModel = new GroupBuyCouponViewModel(page);
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private void awaitStatusOtherThan(int status) throws InterruptedException {
        for (int i = 0; i < 3000 && viewModel.getViewHolder().statusModel.mStatus.get() == status; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theRouteOpensThePageWhichListsTheCouponsUnderTheirHeader() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{"
                + "\"header\":{\"title\":\"拼团购车\",\"buttonText\":\"我的券\"},"
                + "\"coupons\":[{\"name\":\"千元团购券\",\"price\":\"1000\",\"status\":2},"
                + "{\"name\":\"保养券\",\"price\":\"300\",\"status\":99}]}}"));
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        Fresco.initialize(app);
        RouterStart.start(app);
        Bundle params = new Bundle();
        params.putString(GroupBuyCouponFragment.PRODUCT_ID_SECRET, "p77");
        params.putString("skuIdSecret", "s9");
        ARouter.getInstance().build("/nc_detail/groupbuy/coupon").withBundle("params", params).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupBuyCouponActivity.class.getName(), started.getComponent().getClassName());

        GroupBuyCouponActivity activity = Robolectric.buildActivity(GroupBuyCouponActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_activity_coupon);
        for (int i = 0; i < 3000 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/marketing/api/groupon/detail/list", request.getRequestUrl().encodedPath());
        assertEquals("p77", request.getRequestUrl().queryParameter("productIdSecret"));
        assertEquals("s9", request.getRequestUrl().queryParameter("skuIdSecret"));
        List<GroupBuyCouponModel.CouponInfo> coupons = ((MultiTypeAdapter<GroupBuyCouponModel.CouponInfo>) list.getAdapter()).getItems();
        assertEquals(3, coupons.size());
        assertEquals("拼团购车", coupons.get(0).header.title);
        assertEquals("千元团购券", coupons.get(1).name);
        assertEquals("300", coupons.get(2).price);
        // the loading circle goes with the loading frame once the list came
        assertEquals(false, activity.findViewById(R.id.refresh_view).isShown());
        // the blank area above the sheet has room to be tapped
        assertEquals(true, activity.findViewById(R.id.fl_blank).getHeight() > 0);

        // The rows of an open (2) and an ended (99) coupon inflate with their included top; the
        // ended one carries the instruction link's view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(3, list.getChildCount());
        assertNotNull(list.getChildAt(2).findViewById(R.id.tv_instruction));

        // the title's close button finishes the page
        activity.findViewById(R.id.fl_close).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheErrorState() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        viewModel.requestCoupons("p77", "s9");
        awaitStatusOtherThan(1);

        assertEquals(2, viewModel.getViewHolder().statusModel.mStatus.get());
        assertEquals(null, viewModel.getCoupons().getValue());
    }
}
