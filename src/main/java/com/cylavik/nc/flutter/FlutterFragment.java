/*
 * Embeds a Flutter view opened at a route taken from the arguments, and links it to native code
 * through a FlutterChannelBridge. onCreateViewIpl reads the arguments first, then builds the view
 * and the bridge, so route is set before the view is created. A first-frame listener sets
 * isLayoutFinished. Back presses are forwarded to Flutter only after that flag is set. The
 * fragment finishes unless Flutter reports that it handled the pop.
 */
package com.cylavik.nc.flutter;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.flutter.channel.FlutterChannelBridge;
import com.cylavik.nc.flutter.databinding.NcFlutterFragmentFlutterBinding;
import com.cylavik.nc.track.PageType;

import common.core.utils.StatusBarUtils;

import io.flutter.facade.Flutter;
import io.flutter.view.FlutterView;

/**
 * Flutter页面Fragment
 */
public class FlutterFragment extends RawFragment<FlutterViewModel> {

    /**
     * Key in the arguments Bundle that holds the Flutter route to open.
     */
    public static final String ROUTE = "route";
    public static final String TAG = "FlutterFragment";

    private NcFlutterFragmentFlutterBinding mBinding;
    private FlutterView flutterView;
    private String route;
    private FlutterChannelBridge methodChannel;
    /**
     * Stays false until Flutter draws its first frame. Until then onBackPressed does nothing but
     * consume the event.
     */
    private boolean isLayoutFinished = false;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NcFlutterFragmentFlutterBinding.inflate(inflater);
        // Must come before init, because initFlutterView passes route to Flutter.createView.
        // Without arguments, route stays null.
        initArguments();
        init();
        return mBinding.getRoot();
    }

    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            route = arguments.getString(ROUTE, "");
        }
    }

    void init() {
        initFlutterView();
        // The cast requires the host activity to be a FlutterActivity.
        FlutterActivity activity = (FlutterActivity) getActivity();
        methodChannel = new FlutterChannelBridge(activity, flutterView);
    }

    private void initFlutterView() {
        // The view is tied to this fragment's lifecycle.
        flutterView = Flutter.createView(getActivity(), getLifecycle(), route);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        flutterView.setLayoutParams(layoutParams);
        // Puts the surface above the window and makes it transparent, so areas Flutter leaves
        // transparent show what lies behind.
        flutterView.setZOrderOnTop(true);
        flutterView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        // Runs once the first frame is rendered, which enables back handling.
        flutterView.addFirstFrameListener(() -> isLayoutFinished = true);
        mBinding.llContent.addView(flutterView);
    }

    @Override
    protected FlutterViewModel onCreateTopViewModel() {
        return new FlutterViewModel();
    }

    @Override
    public String getPageType() {
        return PageType.FLUTTER_PAGE.getPageType();
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        if (visibility) {
            // Reapplied each time the fragment becomes visible, so another page's status bar mode
            // does not carry over.
            StatusBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public boolean onBackPressed() {
        // Before the first frame, the press is consumed and the page stays open.
        if (isLayoutFinished) {
            // Flutter side reports whether it handled the back press; close the page otherwise
            MutableLiveData<Boolean> backHandled = new MutableLiveData<>();
            // The observer is bound to this fragment's lifecycle, so it stops receiving the result
            // once the fragment is destroyed.
            backHandled.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    onResult(aBoolean);
                }

                public void onResult(Boolean aBoolean) {
                    // A null or false result means Flutter did not pop a route of its own, so the
                    // native page closes. A true result keeps it open.
                    if (aBoolean == null || !aBoolean) {
                        FlutterFragment.this.finish();
                    }
                }
            });
            methodChannel.popPage(backHandled);
        }
        // Returns true in every case, including while waiting for Flutter's answer.
        return true;
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
    }
}
