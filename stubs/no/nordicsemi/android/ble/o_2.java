// Stand-in for Nordic Android-BLE-Library's BleManagerHandler (R8 name no.nordicsemi.android.ble.o_2).
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;


import java.util.ArrayDeque;
import java.util.HashMap;

import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

import no.nordicsemi.android.ble.data.Data;

// GATT callbacks arrive on binder threads; like the library, their work runs on the main looper
public class o_2 extends BluetoothGattCallback {
    public final c_2 manager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public boolean connected;
    // Requests waiting for their turn
    public final ArrayDeque<Request> requests = new ArrayDeque<>();
    // The request waiting for its GATT callback
    public G current;
    public final HashMap<BluetoothGattCharacteristic, D_2> valueCallbacks = new HashMap<>();

    public o_2(c_2 manager) {
        this.manager = manager;
    }

    public final void a(Request request) {
        requests.add(request);
        if (current == null) {
            next();
        }
    }

    // Starts queued requests in turn; one that cannot start fails at once
    final void next() {
        G request;
        while (current == null && (request = (G) requests.poll()) != null) {
            int status = connected ? request.start(gatt) : FailCallback.REASON_DEVICE_DISCONNECTED;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                current = request;
            } else {
                request.finish(device, status);
            }
        }
    }

    final void complete(int status) {
        G request = current;
        if (request != null) {
            current = null;
            request.finish(device, status);
            next();
        }
    }

    final void connect(BluetoothDevice device) {
        this.device = device;
        ConnectionObserver observer = manager.connectionObserver;
        if (observer != null) {
            handler.post(() -> observer.onDeviceConnecting(device));
        }
        gatt = device.connectGatt(manager.a, false, this, BluetoothDevice.TRANSPORT_LE);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        handler.post(() -> {
            ConnectionObserver observer = manager.connectionObserver;
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                boolean wasConnected = connected;
                connected = false;
                if (wasConnected) {
                    manager.onServicesInvalidated();
                }
                complete(FailCallback.REASON_DEVICE_DISCONNECTED);
                if (observer != null) {
                    if (wasConnected) {
                        // The raw GATT status is passed on as the reason, whereas the library maps
                        // it to its own ConnectionObserver reason codes, such as link loss or not
                        // supported.
                        observer.onDeviceDisconnected(device, status);
                    } else {
                        observer.onDeviceFailedToConnect(device, status);
                    }
                }
            }
        });
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        handler.post(() -> {
            if (status != BluetoothGatt.GATT_SUCCESS || !manager.isRequiredServiceSupported(gatt)) {
                gatt.disconnect();
                return;
            }
            ConnectionObserver observer = manager.connectionObserver;
            if (observer != null) {
                // Reported as soon as the required services are found, whereas the library first
                // runs the manager's initialization requests.
                observer.onDeviceReady(device);
            }
        });
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        handler.post(() -> complete(status));
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        handler.post(() -> {
            D_2 callback = valueCallbacks.get(characteristic);
            if (callback != null && callback.a != null) {
                callback.a.onDataReceived(device, new Data(value));
            }
        });
    }

    // Before API 33 the value comes with the characteristic
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        onCharacteristicChanged(gatt, characteristic, characteristic.getValue().clone());
    }
}
