package com.cylavik.newcar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cylavik.im.dealersdk.DealerChatActivity;
import com.cylavik.im.model.comm.IMLibManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The IM library is set up by the start's SDK step that the privacy page's "同意" runs
 * (the splash's init services: /service/initLiveSDK), so that a dealer chat opened after it shows
 * its chat panel.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartSetsUpTheImLibraryTest {

    @Test
    public void aDealerChatOpenedAfterThePrivacyPageShowsItsChatPanel() throws Exception {
        AppStart app = AppStart.serve("backend/mainscreen");
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000");
            assertNotNull(IMLibManager.getInstance().getApplication());
            app.start(DealerChatActivity.class.getName());
            assertTrue(app.current() instanceof DealerChatActivity);
            assertTrue(app.shown(), app.shown().contains("ChatPanel"));
        } finally {
            app.stop();
        }
    }
}
