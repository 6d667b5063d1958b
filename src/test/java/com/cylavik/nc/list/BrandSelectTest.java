package com.cylavik.nc.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.cylavik.nc.list.brandselect.component.pojo.ItemViewHolder;
import com.cylavik.nc.list.brandselect.component.viewmodel.RightBrandViewModel;
import com.cylavik.nc.list.brandselect.utils.ListViewCache;
import com.cylavik.nc.list.brandselect.viewmodel.BrandSelectViewModel;
import com.cylavik.nc.list.event.CarBrandSelectEvent;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The brand filter of the car list: the brands load from the server grouped by letter, a brand's
 * models load when it is opened (once; then from memory), and the picked model is announced to
 * the list, which filters by it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandSelectTest {

    private final MockWebServer server = new MockWebServer();
    private LifecycleRegistry lifecycle;
    private LifecycleOwner owner;
    private CarBrandSelectEvent picked;

    @Subscribe
    public void onEvent(CarBrandSelectEvent event) {
        picked = event;
    }

    @Before
    public void setUp() throws Exception {
        // Each test has an application of its own; the app's start hands it to Common.
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        // What the app's start does for the request headers: the user and the city.
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        owner = () -> lifecycle;
        lifecycle = new LifecycleRegistry(owner);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        ListViewCache.getInstance().clear();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void brandsLoadAndThePickedModelReachesTheList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":["
                + "{\"title\":\"A\",\"list\":[{\"id\":\"33\",\"name\":\"奥迪\"}]},"
                + "{\"title\":\"B\",\"list\":[{\"id\":\"15\",\"name\":\"宝马\"},{\"id\":\"36\",\"name\":\"奔驰\"}]}]}}"));
        BrandSelectViewModel brands = new BrandSelectViewModel(owner);
        brands.loadBrands();
        assertEquals(1, brands.viewHolder.status.mStatus.get());
        assertEquals("/car/api/car/category/getAllBrand",
                server.takeRequest(20, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        await(() -> brands.getCarSeries().get() != null);
        CarSeriesModel series = brands.getCarSeries().get();
        assertEquals("B", series.groups.get(1).groupTitle);
        assertEquals("奔驰", series.groups.get(1).seriesList.get(1).seriesName);
        assertEquals(0, brands.viewHolder.status.mStatus.get());

        // Opening a brand loads its models.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":["
                + "{\"id\":\"512\",\"name\":\"A4L\"},{\"id\":\"513\",\"name\":\"Q5L\"}]}}"));
        RightBrandViewModel models = new RightBrandViewModel(owner);
        CarSeriesModel.CarSeries audi = series.groups.get(0).seriesList.get(0);
        models.updateSeries(audi);
        RecordedRequest request = server.takeRequest(20, TimeUnit.SECONDS);
        assertEquals("/car/api/car/category/getChexiById", request.getRequestUrl().encodedPath());
        assertEquals("33", request.getRequestUrl().queryParameter("brandId"));
        await(() -> models.viewHolder.loaded.get());
        assertEquals("Q5L", models.viewHolder.brands.get().brands.get(1).brandName);

        // Picking a model announces brand and model together.
        ItemViewHolder item = new ItemViewHolder();
        item.brand.set(models.viewHolder.brands.get().brands.get(1));
        models.selectBrand(item);
        assertSame(audi, picked.getCarSeries());
        assertEquals("513", picked.getCarBrand().brandId);

        // The page opened again uses what it loaded, with no new request.
        new BrandSelectViewModel(owner).loadBrands();
        new RightBrandViewModel(owner).updateSeries(audi);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void aLateAnswerForTheBrandLeftDoesNotReplaceTheBrandOpened() throws Exception {
        server.enqueue(new MockResponse().setHeadersDelay(1, TimeUnit.SECONDS)
                .setBody("{\"code\":0,\"data\":{\"list\":[{\"id\":\"512\",\"name\":\"A4L\"}]}}"));
        server.enqueue(new MockResponse()
                .setBody("{\"code\":0,\"data\":{\"list\":[{\"id\":\"601\",\"name\":\"X5\"}]}}"));
        CarSeriesModel.CarSeries audi = new CarSeriesModel.CarSeries();
        audi.seriesId = "33";
        CarSeriesModel.CarSeries bmw = new CarSeriesModel.CarSeries();
        bmw.seriesId = "15";
        RightBrandViewModel models = new RightBrandViewModel(owner);
        models.updateSeries(audi);
        server.takeRequest(20, TimeUnit.SECONDS);
        // The BMW is opened before the Audi's models come.
        models.updateSeries(bmw);
        server.takeRequest(20, TimeUnit.SECONDS);
        await(() -> models.viewHolder.loaded.get());
        assertEquals("X5", models.viewHolder.brands.get().brands.get(0).brandName);
        // The Audi's answer comes a second after it was asked for.
        long late = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() > late
                || "A4L".equals(models.viewHolder.brands.get().brands.get(0).brandName));
        assertEquals("X5", models.viewHolder.brands.get().brands.get(0).brandName);
        assertEquals("X5", ListViewCache.getInstance().getBrand("15").brands.get(0).brandName);
    }

    @Test
    public void failedLoadShowsTheRetryState() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(502));
        BrandSelectViewModel brands = new BrandSelectViewModel(owner);
        brands.loadBrands();
        await(() -> brands.viewHolder.status.mStatus.get() != 1);
        assertEquals(2, brands.viewHolder.status.mStatus.get());
    }
}
