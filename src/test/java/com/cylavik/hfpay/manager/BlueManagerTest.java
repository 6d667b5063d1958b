package com.cylavik.hfpay.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;

import com.cylavik.hfpay.bean.MessageBean;
import com.cylavik.hfpay.bean.SearchResult;
import com.cylavik.hfpay.listener.OnConnectListener;
import com.cylavik.hfpay.listener.OnReceiveMessageListener;
import com.cylavik.hfpay.listener.OnSearchDeviceListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlueManagerTest {
    private static final String TERMINAL = "00:11:22:33:AA:BB";

    @Test
    public void terminalIsFoundThenConnectedAndTheOrderAnswered() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        BlueManager manager = BlueManager.getInstance(RuntimeEnvironment.getApplication());
        final List<SearchResult> found = new ArrayList<>();
        manager.setOnSearchDeviceListener(new OnSearchDeviceListener() {
            public void onSearchStart() {
            }

            public void onDeviceFound(SearchResult sr) {
                found.add(sr);
            }

            public void onSearchEnd() {
            }

            public void onDeviceBonded(SearchResult sr) {
            }

            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        });
        manager.init();
        manager.startSearch();
        BluetoothDevice terminal = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(TERMINAL);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, terminal)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -40));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, found.size());
        assertEquals(TERMINAL, found.get(0).getAddress());
        assertEquals(-40, found.get(0).getRssi());

        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        manager.setOnConnectListener(new OnConnectListener() {
            public void onConnectStart() {
            }

            public void onConnectSuccess(String deviceAddress) {
                events.add("connected " + deviceAddress);
            }

            public void onConnecting() {
            }

            public void onConnectFailed() {
                events.add("failed");
            }

            public void onError(Exception e) {
            }
        });
        manager.setOnReceiveMessageListener(new OnReceiveMessageListener() {
            public void onMessageReceived(String msg) {
                events.add("received " + msg);
            }

            public void onConnectionLost(Exception e) {
            }

            public void onError(Exception e) {
            }
        });
        manager.connectDevice(TERMINAL);
        assertEquals("connected " + TERMINAL, events.poll(5, TimeUnit.SECONDS));

        Field field = BlueManager.class.getDeclaredField("socket");
        field.setAccessible(true);
        BluetoothSocket socket = (BluetoothSocket) field.get(manager);
        manager.sendMessage(new MessageBean("{\"order_id\":\"A1\",\"amount\":\"100\"}"), true);
        BufferedReader sent = new BufferedReader(new InputStreamReader(shadowOf(socket).getOutputStreamSink(), StandardCharsets.UTF_8));
        assertEquals("{\"order_id\":\"A1\",\"amount\":\"100\"}", sent.readLine());

        PipedOutputStream terminalSays = shadowOf(socket).getInputStreamFeeder();
        terminalSays.write("{\"responseCode\":\"00\"}\n".getBytes(StandardCharsets.UTF_8));
        terminalSays.flush();
        assertEquals("received {\"responseCode\":\"00\"}", events.poll(5, TimeUnit.SECONDS));

        // while the answers are read, the link still sends the next order
        manager.sendMessage(new MessageBean("{\"order_id\":\"A2\",\"amount\":\"200\"}"), true);
        for (int i = 0; i < 250 && !sent.ready(); i++) {
            Thread.sleep(20);
        }
        assertTrue("the next order was not sent", sent.ready());
        assertEquals("{\"order_id\":\"A2\",\"amount\":\"200\"}", sent.readLine());
        manager.close();
        assertTrue(events.isEmpty());
    }
}
