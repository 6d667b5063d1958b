package com.cylavik.nc.dynamicmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cylavik.nc.dynamicmodule.base.MainThreadValues;
import com.cylavik.nc.dynamicmodule.binder.ModuleItemBinderFactory;
import com.cylavik.newcar.AppStart;
import com.shizhefei.view.multitype.ItemViewProvider;
import com.shizhefei.view.multitype.provider.FragmentData;

import android.arch.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * A module item (FragmentData) shown through the module binder factory: its fragment is made from
 * the module's class with the module's arguments and placed in the item's view.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleBinderTest {

    public static class SampleModuleFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(getArguments().getString("moduleKey"));
            return view;
        }
    }

    @Test
    public void moduleFragmentIsShownWithItsArgumentsOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        FragmentManager fm = activity.getSupportFragmentManager();

        FragmentData data = new FragmentData(SampleModuleFragment.class, "store0");
        Bundle args = new Bundle();
        args.putString("moduleKey", "store");
        data.a(args);

        ModuleItemBinderFactory factory = new ModuleItemBinderFactory(fm);
        ItemViewProvider<FragmentData> provider = factory.getProvider(data);
        View item = provider.onCreateView(LayoutInflater.from(activity), list);
        list.addView(item);
        provider.onBindView(item, data);
        provider.onBindView(item, data);

        Fragment fragment = fm.findFragmentByTag("store0");
        assertNotNull(fragment);
        assertEquals(1, fm.getFragments().size());
        assertSame(item, fragment.getView().getParent());
        assertEquals("store", ((TextView) fragment.getView()).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStart.isShown(fragment.getView()));
    }

    @Test
    public void valueFromAnotherThreadArrivesOnlyThroughTheMainLooper() throws Exception {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        MainThreadValues.setValue(liveData, "main");
        assertEquals("main", liveData.getValue());

        AtomicReference<String> seenRightAfter = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            MainThreadValues.setValue(liveData, "worker");
            seenRightAfter.set(liveData.getValue());
        });
        worker.start();
        worker.join();
        assertEquals("main", seenRightAfter.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("worker", liveData.getValue());
    }
}
