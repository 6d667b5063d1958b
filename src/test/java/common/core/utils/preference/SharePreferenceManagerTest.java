package common.core.utils.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.View;

import common.core.base.Common;
import common.core.utils.GrayStyleUtils;
import common.core.utils.preference.multi_process.MultiProcessSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePreferenceManagerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Common.getInstance().init((Application) context);
    }

    /** A config value saved through the manager decides whether a page is drawn in gray. */
    @Test
    public void grayConfigWrittenByConfigIsReadWhenAPageOpens() {
        SharePreferenceManager.getInstance(context).putInt("key_gray_config", 2);

        View home = new View(context);
        View other = new View(context);
        GrayStyleUtils.applyGrayByPage(home, "WLKHomePageFragment");
        GrayStyleUtils.applyGrayByPage(other, "DetailFragment");

        assertEquals(View.LAYER_TYPE_HARDWARE, home.getLayerType());
        assertEquals(View.LAYER_TYPE_NONE, other.getLayerType());

        SharePreferenceManager.getInstance().putInt2("key_gray_config", 0);
        View plain = new View(context);
        GrayStyleUtils.applyGrayByPage(plain, "WLKHomePageFragment");
        assertEquals(View.LAYER_TYPE_NONE, plain.getLayerType());
    }

    /** Every caller of one file shares one store, whatever context it passes. */
    @Test
    public void valuesAreSharedPerFileAndSeparateAcrossFiles() {
        SharePreferenceManager.getInstance().putString3("ca_s", "store");
        SharePreferenceManager.getInstance(context, "upgrade").putString("ca_s", "other");

        assertEquals("store", SharePreferenceManager.getInstance(context).getString("ca_s"));
        assertEquals("other", SharePreferenceManager.getInstance(context, "upgrade").getString("ca_s"));

        SharePreferenceManager.getInstance().remove2("ca_s");
        assertEquals("", SharePreferenceManager.getInstance().getString("ca_s"));
        assertEquals("fallback", SharePreferenceManager.getInstance().getStringOrDefault("ca_s", "fallback"));
    }

    /** The patch preferences go through the content provider, which serves every process. */
    @Test
    public void multiProcessValueIsWrittenThroughTheProviderAndReadBack() {
        MultiProcessSharedPreferences.getInstance(context, "patch_preference").edit()
                .putString("patch_md5_value", "9f2c").apply();

        MultiProcessSharedPreferences reader = MultiProcessSharedPreferences.getInstance(context, "patch_preference");
        assertEquals("9f2c", reader.getString("patch_md5_value", ""));
        assertEquals("none", reader.getString("patch_file_path", "none"));
        // The provider keeps the value in the named file, where any process's provider finds it.
        assertEquals("9f2c", context.getSharedPreferences("patch_preference", Context.MODE_PRIVATE)
                .getString("patch_md5_value", null));
        assertNull(context.getSharedPreferences(SharePreferenceManager.DEFAULT_FILE_NAME, Context.MODE_PRIVATE)
                .getString("patch_md5_value", null));
    }

    @Test(expected = NullPointerException.class)
    public void multiProcessPreferencesNeedAFileName() {
        MultiProcessSharedPreferences.getInstance(context, "");
    }
}
