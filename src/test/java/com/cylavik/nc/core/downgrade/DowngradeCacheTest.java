package com.cylavik.nc.core.downgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.downgrade.cache.PreloadMemoryCache;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;

@RunWith(RobolectricTestRunner.class)
public class DowngradeCacheTest {

    /** A page service of the kind the home and mine pages have: its answers may be kept. */
    interface PageService {
        @Headers("downgrade: true")
        @GET("page/index")
        Call<Model<String>> index();
    }

    private final MockWebServer server = new MockWebServer();
    private PageService service;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        CityInfoHelper.getInstance().initPreferences(app);
        UserHelper.getInstance().initPreferences(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        service = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(PageService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Resource<String> fetch() throws Exception {
        MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        Call<Model<String>> call = service.index();
        call.enqueue(new ApiCallback<>(data, new TypeToken<Model<String>>() {}.getType()));
        for (int i = 0; i < 3000 && data.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    /** An answer is kept, and served again when the network then fails. */
    @Test
    public void keptAnswerIsServedWhenTheNetworkFails() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":\"首页数据\"}"));
        Resource<String> first = fetch();
        assertEquals(0, first.status);
        assertEquals("首页数据", first.data);

        String key = DowngradeUtils.getInstance().getCacheKey(server.url("/page/index"));
        for (int i = 0; i < 3000 && PreloadMemoryCache.getInstance().get(key) == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(PreloadMemoryCache.getInstance().get(key));

        server.enqueue(new MockResponse().setResponseCode(500));
        Resource<String> second = fetch();
        assertEquals(0, second.status);
        assertEquals("首页数据", second.data);
    }
}
