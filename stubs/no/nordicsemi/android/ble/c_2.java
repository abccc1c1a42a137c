// Stand-in for Nordic Android-BLE-Library's BleManager (R8 name no.nordicsemi.android.ble.c_2).
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

public abstract class c_2 {
    public final Context a;
    // The request handler, which also receives the GATT callbacks
    public final o_2 b;
    public ConnectionObserver connectionObserver;

    public c_2(Context context) {
        this.a = context;
        this.b = new o_2(this);
    }

    public final void setConnectionObserver(ConnectionObserver observer) {
        this.connectionObserver = observer;
    }

    public final void connect(BluetoothDevice device) {
        // Connects at once, whereas the library's connect returns a request that does nothing
        // until it is enqueued.
        b.connect(device);
    }

    // setNotificationCallback: the characteristic's value callback, kept for its notifications
    public final D_2 c(BluetoothGattCharacteristic characteristic) {
        return b.valueCallbacks.computeIfAbsent(characteristic, key -> new D_2());
    }

    // Called once services are discovered; returning false disconnects
    protected abstract boolean isRequiredServiceSupported(BluetoothGatt gatt);

    // Called when a connected device disconnects and its services are gone
    protected abstract void onServicesInvalidated();
}
