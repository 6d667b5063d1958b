package com.cylavik.nc.detail.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.cylavik.nc.detail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleHeaderBindingTest {

    /**
     * The header that the detail modules include is inflated through the detail module's mapper and
     * shows its HeaderBean: title, subtitle, and the button only with an arrow and a text.
     */
    @Test
    public void moduleHeaderShowsItsHeader() {
        Context context = RuntimeEnvironment.getApplication();
        if (!Fresco.hasBeenInitialized()) {
            // The app's start sets up the image loader of the header's icons; its native parts are
            // looked for in the app's library folder.
            context.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
            Fresco.initialize(context);
        }
        NcDetailHeaderLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.nc_detail_header_layout, null, false);
        assertTrue(binding instanceof NcDetailHeaderLayoutBindingImpl);

        HeaderBean header = new HeaderBean();
        header.title = "配置亮点";
        header.sub_title = "同级领先";
        header.button_text = "查看全部";
        final View[] clicked = new View[1];
        binding.setHeader(header);
        binding.setClickListener(v -> clicked[0] = v);
        binding.executePendingBindings();

        assertEquals("配置亮点", binding.tagView.getText().toString());
        assertEquals("同级领先", binding.subtitleView.getText().toString());
        // No arrow url: the button row stays hidden.
        assertEquals(View.GONE, binding.containerLayout.getVisibility());
        assertEquals(View.GONE, binding.titleView.getVisibility());

        header.buttonArrowUrl = "https://img.example.test/arrow.png";
        header.sub_title = null;
        binding.setHeader(header);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.containerLayout.getVisibility());
        assertEquals("查看全部", binding.titleView.getText().toString());
        assertEquals(View.VISIBLE, binding.titleView.getVisibility());
        assertEquals(View.GONE, binding.subtitleView.getVisibility());

        binding.containerLayout.performClick();
        assertSame(binding.containerLayout, clicked[0]);
    }

    /**
     * The merged detail mapper: a layout's root tag picks its binding, a root of another layout
     * is refused, a layout of another module is left to its own mapper.
     */
    @Test
    public void detailMapperChecksTheRootTag() {
        com.cylavik.nc.detail.DataBinderMapperImpl mapper = new com.cylavik.nc.detail.DataBinderMapperImpl();
        Context context = RuntimeEnvironment.getApplication();
        View tabItem = LayoutInflater.from(context).inflate(R.layout.nc_detail_tab_item, null);
        assertEquals(R.layout.nc_detail_tab_item, mapper.getLayoutId("layout/nc_detail_tab_item_0"));
        assertEquals(0, mapper.getLayoutId("layout/nc_core_layout_no_wifi_0"));
        assertTrue(mapper.getDataBinder(null, tabItem, R.layout.nc_detail_tab_item) instanceof NcDetailTabItemBindingImpl);
        // The binding clears the root's tag: a second inflation for the other cases.
        tabItem = LayoutInflater.from(context).inflate(R.layout.nc_detail_tab_item, null);
        try {
            mapper.getDataBinder(null, tabItem, R.layout.nc_detail_tab_selected);
            org.junit.Assert.fail("a root of another layout is bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("nc_detail_tab_selected"));
        }
        assertEquals(null, mapper.getDataBinder(null, tabItem, com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi));
        assertEquals("model", mapper.convertBrIdToString(com.cylavik.nc.detail.BR.model));
    }
}
