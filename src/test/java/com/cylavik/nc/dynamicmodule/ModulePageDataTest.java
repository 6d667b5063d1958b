package com.cylavik.nc.dynamicmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.cylavik.nc.dynamicmodule.base.ModuleDataConverter;
import com.cylavik.nc.dynamicmodule.base.ModuleTable;
import com.cylavik.nc.dynamicmodule.network.ApiObservables;
import com.cylavik.nc.dynamicmodule.network.ApiResource;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.dynamicmodule.network.model.WeexModel;
import com.cylavik.nc.mine.module.main.model.PersonalCenterModuleTable;
import com.cylavik.nc.mine.module.minedata.view.MineDataFragment;
import com.cylavik.nc.weex.WeexFragment;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.base.Common;
import common.core.network.Model;

import java.util.List;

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

/**
 * A module page's answer becomes its list of module fragments: ordered, unknown templates left
 * out, a weex module carrying the native module it degrades to.
 */
@RunWith(RobolectricTestRunner.class)
public class ModulePageDataTest {

    interface ModulesApi {
        @GET("modules")
        Call<Model<NetModuleData<Object>>> modules();
    }

    /** A feature's table, as the detail page registers its weex module. */
    static class WeexModuleTable extends ModuleTable {
        static void register() {
            fragmentClasses.put("weex", WeexFragment.class);
            serializableClasses.put("weex", WeexModel.class);
        }
    }

    private static final String ANSWER = "{\"code\":0,\"data\":{\"modules\":["
            + "{\"tmpl\":\"user_behavior\",\"order\":3,\"value\":{\"id\":\"7\",\"status\":\"1\",\"name\":\"data\"}},"
            + "{\"tmpl\":\"weex\",\"order\":1,\"value\":{\"degradation\":\"info\",\"weex_net_url\":\"https://m.example.test/a.js\",\"weex\":{\"a\":1}}},"
            + "{\"tmpl\":\"userInfo\",\"order\":2,\"degradation\":\"info\",\"value\":{}},"
            + "{\"tmpl\":\"no_such_module\",\"order\":0,\"value\":{}}]}}";

    private final MockWebServer server = new MockWebServer();
    private ModulesApi api;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Answers are handed over on the calling thread (on Android, Retrofit's default is the main
        // thread, which the test's blocking wait holds).
        api = new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(Runnable::run).build().create(ModulesApi.class);
        PersonalCenterModuleTable.registerTables();
        WeexModuleTable.register();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void answerBecomesOrderedModuleFragments() {
        server.enqueue(new MockResponse().setBody(ANSWER));
        ApiResource<NetModuleData<Object>> resource = ApiObservables.toObservable(api.modules(), 4).blockingFirst();
        assertEquals(ApiResource.SUCCESS, resource.status);
        assertEquals(4, resource.getTag());

        List<FragmentData> fragments = ModuleDataConverter.toFragmentDataList(resource.data.getModules());

        assertEquals(2, fragments.size());
        assertEquals(WeexFragment.class, fragments.get(0).b());
        Bundle weex = fragments.get(0).c();
        assertEquals("https://m.example.test/a.js", weex.getString("weex_url"));
        assertEquals("{\"a\":1}", weex.getString("weex_render_data"));
        // The weex module takes the place and the data of the native module it degrades to.
        assertEquals(2, weex.getInt("order"));
        assertEquals("userInfo", ((NetModuleData.ModuleData) weex.getSerializable("weex_extra")).getTmpl());
        assertEquals(MineDataFragment.class, fragments.get(1).b());
        assertEquals("user_behavior", fragments.get(1).c().getString("moduleKey"));
        assertEquals(3, fragments.get(1).c().getInt("order"));
    }

    @Test
    public void failedAnswersComeBackAsErrorsWithTheirTag() {
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"message\":\"busy\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));

        ApiResource<NetModuleData<Object>> refused = ApiObservables.toObservable(api.modules(), 1).blockingFirst();
        assertEquals(ApiResource.ERROR, refused.status);
        assertEquals("busy", refused.message);
        assertEquals(1, refused.getTag());

        ApiResource<NetModuleData<Object>> failed = ApiObservables.toObservable(api.modules(), 2).blockingFirst();
        assertEquals(ApiResource.NETWORK_ERROR, failed.status);
        assertEquals(2, failed.getTag());
        assertTrue(failed.data == null);
    }
}
