/*
 * A two-button screen built from fragment_test. The first button asks a hosting
 * DealerFragmentChatActivity to show its chat fragment, and the second finishes whatever activity
 * hosts the fragment.
 */
package com.cylavik.im.dealersdk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.im.dealersdk.DealerFragmentChatActivity;
import com.cylavik.im.dealersdk.R;

public class TestFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_test, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        Button btn1 = (Button) rootView.findViewById(R.id.btn_01);
        Button btn2 = (Button) rootView.findViewById(R.id.btn_02);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // The instanceof test also rejects null, and with any other host the tap does
                // nothing.
                if (activity != null && activity instanceof DealerFragmentChatActivity) {
                    ((DealerFragmentChatActivity)activity).showChatFragment();
                }
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                // getActivity returns null once the fragment is detached, so the finish call is
                // skipped then.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
