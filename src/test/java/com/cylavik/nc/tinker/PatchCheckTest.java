package com.cylavik.nc.tinker;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;


import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A received patch is checked before patching: one that does not pass is refused with its code and
 * no patch service is started.
 */
@RunWith(RobolectricTestRunner.class)
public class PatchCheckTest {

    @Test
    public void missingPatchIsRefusedAndNotApplied() {
        Application app = RuntimeEnvironment.getApplication();
        // The listener that the app's start installed with Tinker.
        PatchListener listener = Tinker.with(app).getPatchListener();
        // What the start itself started (the patch download service).
        while (shadowOf(app).getNextStartedService() != null) {
        }
        String path = new File(app.getCacheDir(), "absent_patch.apk").getAbsolutePath();

        int code = listener.onPatchReceived(path);

        assertNotEquals(ShareConstants.ERROR_PATCH_OK, code);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
