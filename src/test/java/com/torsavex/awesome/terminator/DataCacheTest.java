package com.torsavex.awesome.terminator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.provider.Settings;

import com.torsavex.awesome.terminator.core.DPO;
import com.torsavex.awesome.terminator.core.DataCache;
import com.torsavex.awesome.terminator.core.FakeManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data cache answers the app's device-id questions: read from the system once, kept, and read
 * back afterwards, also by a new process; nothing before the privacy policy is agreed to.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCacheTest {

    @Test
    public void cachesTheAndroidIdAndReadsItBack() {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "first-id");
        List<String> calls = new ArrayList<>();
        DPO.init(new DPO.Config.Builder(app).setTracker(params -> calls.add("tracked")).build());

        // Before the user agrees to the privacy policy no id is read.
        DPO.submitPolicyGrantResult(false);
        assertEquals("", FakeManager.fakeAndroidId(resolver, Settings.Secure.ANDROID_ID));
        DPO.submitPolicyGrantResult(true);
        assertEquals("first-id", FakeManager.fakeAndroidId(resolver, Settings.Secure.ANDROID_ID));

        // The cached value stays, in this process and in the next one.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "second-id");
        assertEquals("first-id", FakeManager.fakeAndroidId(resolver, Settings.Secure.ANDROID_ID));
        DPO.init(new DPO.Config.Builder(app).build());
        assertEquals("first-id", FakeManager.fakeAndroidId(resolver, Settings.Secure.ANDROID_ID));
        assertFalse(calls.isEmpty());
        DPO.submitPolicyGrantResult(false);
    }

    @Test
    public void acceptsOnlyPlainIpv4Addresses() {
        assertTrue(DataCache.Companion.isIPv4Address("192.168.1.20"));
        assertFalse(DataCache.Companion.isIPv4Address("0.1.2.3"));
        assertFalse(DataCache.Companion.isIPv4Address("256.1.1.1"));
        assertFalse(DataCache.Companion.isIPv4Address("fe80::1"));
    }
}
