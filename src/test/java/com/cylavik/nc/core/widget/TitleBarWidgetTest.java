package com.cylavik.nc.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.base.TitleBarModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TitleBarWidgetTest {

    /** The shared title bar shows its model, follows the model's changes and hands on its taps. */
    @Test
    public void titleBarShowsItsModelAndHandsOnTaps() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.nc_core_layout_title_bar, null);
        NcCoreLayoutTitleBarBindingImpl binding = new NcCoreLayoutTitleBarBindingImpl(null, root);
        TitleBarModel model = new TitleBarModel();
        model.text.set("选车");
        model.subText.set("北京");
        final View[] tapped = new View[1];
        binding.setTitleBarModel(model);
        binding.setClickListener(v -> tapped[0] = v);
        binding.executePendingBindings();

        assertEquals("选车", binding.rightText.getText().toString());
        assertEquals("北京", binding.leftText.getText().toString());
        // No hint: the search box is hidden.
        assertEquals(View.GONE, binding.centerText.getVisibility());

        model.hint.set("搜索车系");
        model.visible.set(false);
        binding.executePendingBindings();
        assertEquals("搜索车系", binding.centerText.getText().toString());
        assertEquals(View.VISIBLE, binding.centerText.getVisibility());
        assertEquals(View.GONE, binding.backImage.getVisibility());

        binding.leftText.performClick();
        assertSame(binding.leftText, tapped[0]);

        // Without a title the bar shows the app's name.
        model.text.set(null);
        binding.executePendingBindings();
        assertEquals(context.getString(R.string.nc_core_app_name), binding.rightText.getText().toString());
    }
}
