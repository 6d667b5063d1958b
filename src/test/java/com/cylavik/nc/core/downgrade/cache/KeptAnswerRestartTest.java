package com.cylavik.nc.core.downgrade.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.downgrade.DowngradeUtils;
import com.cylavik.nc.core.downgrade.db.PreloadDB;
import com.cylavik.nc.core.downgrade.db.PreloadDBUtils;
import com.cylavik.nc.core.downgrade.db.entry.PreloadEntry;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

/**
 * A kept answer is written to the Room database, read back into memory at the next start, and
 * served from there when the network fails.
 */
@RunWith(RobolectricTestRunner.class)
public class KeptAnswerRestartTest {

    interface PageService {
        @Headers("downgrade: true")
        @GET("page/mine")
        Call<Model<String>> mine();
    }

    private final MockWebServer server = new MockWebServer();
    /** Room refuses queries on the main thread, which is the test's thread here. */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private PageService service;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        CityInfoHelper.getInstance().initPreferences(app);
        UserHelper.getInstance().initPreferences(app);
        // The database singleton would keep an earlier test's files; open it for this one.
        Field instance = PreloadDB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        service = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(PageService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        io.shutdown();
    }

    private Resource<String> fetch() throws Exception {
        MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        service.mine().enqueue(new ApiCallback<>(data, new TypeToken<Model<String>>() {}.getType()));
        for (int i = 0; i < 3000 && data.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    private <T> T onIo(Callable<T> job) throws Exception {
        return io.submit(job).get();
    }

    @Test
    public void keptAnswerOutlivesARestart() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":\"我的页数据\"}"));
        assertEquals("我的页数据", fetch().data);

        final String key = DowngradeUtils.getInstance().getCacheKey(server.url("/page/mine"));
        PreloadEntry kept = null;
        for (int i = 0; i < 3000 && kept == null; i++) {
            List<PreloadEntry> rows = onIo(PreloadDBUtils::getAllCaches);
            for (PreloadEntry row : rows) {
                if (key.equals(row.key)) {
                    kept = row;
                }
            }
            if (kept == null) {
                Thread.sleep(20);
            }
        }
        assertTrue("the answer is in the database", kept != null && kept.value.contains("我的页数据"));

        // A new start: memory is empty until the database is read back.
        PreloadMemoryCache.getInstance().cache.evictAll();
        assertNull(PreloadMemoryCache.getInstance().get(key));
        onIo(() -> {
            PreloadDBUtils.deleteExpired();
            PreloadMemoryCache.getInstance().loadCacheFromDb();
            return null;
        });

        server.enqueue(new MockResponse().setResponseCode(502));
        Resource<String> offline = fetch();
        assertEquals(0, offline.status);
        assertEquals("我的页数据", offline.data);
    }
}
