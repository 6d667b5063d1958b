/*
 * Lists nearby Bluetooth devices found through BlueManager and returns the chosen one to the
 * caller as a SearchResult parcelable under the key "device". init registers the listener before
 * the first search starts, and each found device is appended to mDevices, which the adapter shows.
 * Tapping a bonded device returns it at once, while tapping an unbonded one starts bonding and
 * waits for onDeviceBonded to return it. Status text goes through sendMessage so listener
 * callbacks can update it from any thread.
 */
package com.cylavik.hfpay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylavik.hfpay.R;
import com.cylavik.hfpay.bean.SearchResult;
import com.cylavik.hfpay.listener.OnSearchDeviceListener;
import com.cylavik.hfpay.manager.BlueManager;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

import java.util.ArrayList;
import java.util.List;

public class SearchDeviceActivity extends BaseUIActivity {
    private static final String TAG = "SearchDeviceActivity";

    private BlueManager blueManager;
    private DeviceListAdapter adapter;
    /**
     * Shared with the adapter; it is emptied at each new search and grows in discovery order, with
     * no duplicate filtering here.
     */
    private List<SearchResult> mDevices = new ArrayList<>();
    private TextView context;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hfpay_search;
    }

    @Override
    protected void init() {
        blueManager = BlueManager.getInstance(this);

        NavigationBar bar = findViewById(R.id.nav_bar);
        bar.setWhiteLineVisible(true);
        bar.setTitle("搜索设备");
        bar.setRightTvText("重新搜索");
        bar.setOnLeftBtnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                SearchDeviceActivity.this.finish();
            }
        });
        bar.setOnRightBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Stops the running search before clearing the list, so the restart begins from an
                // empty list.
                blueManager.stopSearch();
                initData();
            }
        });

        context = findViewById(R.id.context);
        adapter = new DeviceListAdapter(mDevices, this);
        ListView list = findViewById(R.id.blue_rv);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Log.e(TAG, "device:" + mDevices.get(position).toString());
                // position indexes mDevices directly because the adapter displays this same list.
                if (mDevices.get(position).isBond()) {
                    //已经配过对，直接返回
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("device", mDevices.get(position));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    //配对
                    blueManager.bondDevice(mDevices.get(position).getDevice());
                    sendMessage("设备配对中，请等待系统配对");
                }
            }
        });

        // The listener is registered and the manager initialised before initData issues the first
        // startSearch.
        initListener();
        initData();
    }

    private void initData() {
        // Clearing and refreshing first removes old rows from the screen before new results
        // arrive.
        mDevices.clear();
        adapter.setDevices(mDevices);
        adapter.notifyDataSetChanged();
        blueManager.startSearch();
    }

    private void initListener() {
        OnSearchDeviceListener listener = new OnSearchDeviceListener() {

            @Override
            public void onSearchStart() {
                sendMessage("正在搜索设备...");
            }

            @Override
            public void onDeviceFound(SearchResult device) {
                Log.d(TAG, "new device: " + device.getName() + " " + device.getAddress());
                mDevices.add(device);
                adapter.setDevices(mDevices);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeviceBonded(SearchResult device) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("device", device);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSearchEnd() {
                sendMessage("搜索完成，点击列表进行配对连接");
            }

            @Override
            public void onError(Exception e) {
                sendMessage("搜索失败");
            }
        };
        blueManager.setOnSearchDeviceListener(listener);
        blueManager.init();
    }

    /**
     * runOnUiThread runs at once on the UI thread and posts otherwise, so callbacks from any
     * thread can set the text.
     */
    private void sendMessage(final String mag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.setText(mag);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops discovery when the page is destroyed, so searching does not go on after it closes.
        blueManager.stopSearch();
    }

}
