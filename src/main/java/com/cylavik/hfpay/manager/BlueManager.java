package com.cylavik.hfpay.manager;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cylavik.hfpay.bean.MessageBean;
import com.cylavik.hfpay.bean.SearchResult;
import com.cylavik.hfpay.listener.OnConnectListener;
import com.cylavik.hfpay.listener.OnReceiveMessageListener;
import com.cylavik.hfpay.listener.OnSearchDeviceListener;
import com.cylavik.hfpay.listener.OnSendMessageListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Bluetooth link to the payment terminal: searches for terminals and pairs with one, then
 * connects over a serial (SPP) socket, sends the pay order as one line of text and hands each
 * line the terminal answers to the receive listener. The callbacks come on the search receiver's
 * (main) thread or on the link's own thread.
 */
@SuppressLint("MissingPermission")
public class BlueManager {
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static BlueManager instance;

    private final Context context;
    private final ExecutorService link = Executors.newSingleThreadExecutor();
    private final ExecutorService reader = Executors.newSingleThreadExecutor();
    private BluetoothAdapter adapter;
    private volatile BluetoothSocket socket;
    private boolean receiverRegistered;

    private OnSearchDeviceListener searchListener;
    private OnConnectListener connectListener;
    private OnSendMessageListener sendListener;
    private OnReceiveMessageListener receiveListener;

    public static synchronized BlueManager getInstance(Context context) {
        if (instance == null) {
            instance = new BlueManager(context.getApplicationContext());
        }
        return instance;
    }

    private BlueManager(Context context) {
        this.context = context;
    }

    public void setOnSearchDeviceListener(OnSearchDeviceListener listener) {
        searchListener = listener;
    }

    public void setOnConnectListener(OnConnectListener listener) {
        connectListener = listener;
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        sendListener = listener;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** Gets ready to search: listens for found devices, the end of a search and pairings. */
    public void init() {
        initialize();
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            context.registerReceiver(searchReceiver, filter);
            receiverRegistered = true;
        }
    }

    /** Gets ready to connect: takes the device's Bluetooth adapter. */
    public void initialize() {
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    public void startSearch() {
        if (adapter == null || searchListener == null) {
            if (searchListener != null) {
                searchListener.onError(new IllegalStateException("no bluetooth adapter"));
            }
            return;
        }
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        if (!adapter.startDiscovery()) {
            searchListener.onError(new IllegalStateException("search did not start"));
        }
    }

    public void stopSearch() {
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
    }

    /** Asks the system to pair; onDeviceBonded follows once it has. */
    public void bondDevice(BluetoothDevice device) {
        if (device != null) {
            device.createBond();
        }
    }

    /** Connects on the link's thread; a link already open is closed first. */
    public void connectDevice(final String address) {
        link.execute(new Runnable() {
            @Override
            public void run() {
                closeSocket();
                if (connectListener != null) {
                    connectListener.onConnectStart();
                }
                BluetoothSocket s = null;
                try {
                    initialize();
                    stopSearch();
                    BluetoothDevice device = adapter.getRemoteDevice(address);
                    s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    if (connectListener != null) {
                        connectListener.onConnecting();
                    }
                    s.connect();
                    socket = s;
                } catch (Exception e) {
                    if (s != null) {
                        try {
                            s.close();
                        } catch (IOException ce) {
                            ce.printStackTrace();
                        }
                    }
                    if (connectListener != null) {
                        connectListener.onError(e);
                        connectListener.onConnectFailed();
                    }
                    return;
                }
                if (connectListener != null) {
                    connectListener.onConnectSuccess(address);
                }
            }
        });
    }

    /**
     * Sends the message's text as one line; when needResponse is set, then reads the terminal's
     * answer lines until the link closes.
     */
    public void sendMessage(final MessageBean message, final boolean needResponse) {
        link.execute(new Runnable() {
            @Override
            public void run() {
                final BluetoothSocket s = socket;
                if (s == null) {
                    if (sendListener != null) {
                        sendListener.onConnectionLost(new IOException("not connected"));
                    }
                    return;
                }
                try {
                    OutputStream out = s.getOutputStream();
                    out.write((message.text + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (IOException e) {
                    if (sendListener != null) {
                        sendListener.onConnectionLost(e);
                    }
                    return;
                }
                if (sendListener != null) {
                    sendListener.onMessageSent(0, message.text);
                }
                if (needResponse) {
                    reader.execute(new Runnable() {
                        @Override
                        public void run() {
                            read(s);
                        }
                    });
                }
            }
        });
    }

    private void read(BluetoothSocket s) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (receiveListener != null) {
                    receiveListener.onMessageReceived(line);
                }
                if (socket != s) {
                    return;
                }
            }
        } catch (IOException e) {
            if (socket == s && receiveListener != null) {
                receiveListener.onConnectionLost(e);
            }
        }
    }

    /** Closes the link to the terminal. */
    public void close() {
        closeSocket();
    }

    private void closeSocket() {
        BluetoothSocket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private final BroadcastReceiver searchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (searchListener == null) {
                return;
            }
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                searchListener.onSearchStart();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                searchListener.onSearchEnd();
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                searchListener.onDeviceFound(toResult(device, rssi));
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE) == BluetoothDevice.BOND_BONDED) {
                    searchListener.onDeviceBonded(toResult(device, 0));
                }
            }
        }
    };

    private static SearchResult toResult(BluetoothDevice device, int rssi) {
        SearchResult result = new SearchResult(device.getName(), device.getAddress(), rssi, null);
        result.setDevice(device);
        result.setBond(device.getBondState() == BluetoothDevice.BOND_BONDED);
        return result;
    }
}
