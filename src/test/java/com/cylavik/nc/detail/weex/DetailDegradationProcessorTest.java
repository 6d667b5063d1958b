package com.cylavik.nc.detail.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;

import common.core.mvvm.components.BaseUiFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A weex module of the detail page that fails is handed back as a degradation event, which the
 * detail page answers with the module's native form: only a screen of the app posts it, with the
 * module's order and data.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailDegradationProcessorTest {

    public static class Screen extends RawActivity {
        @Override
        protected BaseUiFragment onCreateFragment() {
            return null;
        }

        @Override
        protected String getLogTag() {
            return "Screen";
        }
    }

    public static class Page {
        final List<DetailDegrationEvent> events = new ArrayList<>();

        @Subscribe
        public void changeModule(DetailDegrationEvent event) {
            events.add(event);
        }
    }

    private final Page page = new Page();

    @Before
    public void setUp() {
        EventBus.getDefault().register(page);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(page);
    }

    @Test
    public void aScreenGetsTheModuleBackAndOtherContextsNothing() {
        DetailDegradationProcessor processor = new DetailDegradationProcessor();
        Screen screen = Robolectric.buildActivity(Screen.class).get();
        Bundle bundle = new Bundle();
        bundle.putInt("order", 3);
        bundle.putSerializable("weex_extra", "module-data");

        processor.process(bundle, screen);
        processor.process(null, screen);
        processor.process(bundle, RuntimeEnvironment.getApplication());

        assertEquals(2, page.events.size());
        assertEquals("weex", page.events.get(0).getType());
        assertEquals(3, page.events.get(0).getOrder());
        assertSame("module-data", page.events.get(0).getExtraData());
        // Without the weex page's bundle the module has no place and no data.
        assertEquals(-1, page.events.get(1).getOrder());
        assertNull(page.events.get(1).getExtraData());
    }
}
