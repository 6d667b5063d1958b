package com.cylavik.nc.core.clipboardcommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.network.core.CoreKongApiService;
import com.cylavik.nc.core.util.Utils;

import common.core.base.Common;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;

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
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The clipboard command of the pages: a "$...$" text on the clipboard is looked up, and its answer
 * names the page to open; the command is then cleared, and white-listed pages don't look.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardCommandTest {

    /** A page of the app; ClipboardUtils takes its context from the top page. */
    public static class PageActivity extends BaseActivity {
        @Override
        protected View getContentView() {
            return new View(this);
        }
    }

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void commandOnTheClipboardNamesItsPage() throws Exception {
        ActivityController<PageActivity> page = Robolectric.buildActivity(PageActivity.class);
        page.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        page.create();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "$Xy7Kq$"));

        String command = ClipboardUtils.getInstance().getClipboardContent();
        assertEquals("$Xy7Kq$", command);
        assertTrue(Utils.isDollarWrapped(command));
        assertFalse(Utils.isDollarWrapped("Xy7Kq"));

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"redirectUrl\":"
                + "\"cylavik://native/detail?carId=42\",\"platform\":\"android\"}}"));
        final CoreKongApiService localApi = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(CoreKongApiService.class);
        // The same service, on this machine's test server instead of the gateway.
        CommandRepository repository = new CommandRepository() {
            {
                coreApi = localApi;
            }
        };
        LiveData<Resource<CommandModel>> answer = repository.fetchCommand(command).liveData;
        for (int i = 0; i < 3000 && answer.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecordedRequest request = server.takeRequest();
        assertEquals("/bff-app/api/key/get?appKey=%24Xy7Kq%24", request.getPath());
        assertEquals(0, answer.getValue().status);
        assertEquals("cylavik://native/detail?carId=42", answer.getValue().data.redirectUrl);

        ClipboardUtils.getInstance().clearClipboard();
        assertEquals("", ClipboardUtils.getInstance().getClipboardContent());
    }

    @Test
    public void whiteListedPagesDontLook() {
        WhitePages.add(PageActivity.class);
        assertTrue(Utils.isInWhitePages(PageActivity.class.getName()));
        assertFalse(Utils.isInWhitePages("com.cylavik.nc.detail.CarDetailActivity"));
    }
}
