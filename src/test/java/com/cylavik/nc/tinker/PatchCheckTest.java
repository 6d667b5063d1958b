package com.cylavik.nc.tinker;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import com.cylavik.nc.tinker.reporter.DefaultPatchListenerV2;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;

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
        // What the loader hands over on a fresh install: no patch applied yet.
        Intent loadResult = new Intent();
        ShareIntentUtil.setIntentReturnCode(loadResult, ShareConstants.ERROR_LOAD_PATCH_INFO_NOT_EXIST);
        DefaultPatchListenerV2 listener = new DefaultPatchListenerV2(app);
        TinkerInstaller.install(new DefaultApplicationLike(app, ShareConstants.TINKER_ENABLE_ALL, false, 0L, 0L, loadResult),
                new DefaultLoadReporter(app), new DefaultPatchReporter(app), listener,
                DefaultTinkerResultService.class, new UpgradePatch());
        String path = new File(app.getCacheDir(), "absent_patch.apk").getAbsolutePath();

        int code = listener.onPatchReceived(path);

        assertNotEquals(ShareConstants.ERROR_PATCH_OK, code);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
