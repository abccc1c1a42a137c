// Stand-in for Nordic Android-BLE-Library's WriteRequest (R8 name no.nordicsemi.android.ble.G).
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import no.nordicsemi.android.ble.callback.SuccessCallback;


import java.util.UUID;

import no.nordicsemi.android.ble.callback.FailCallback;

public final class G extends Request {
    static final UUID CLIENT_CHARACTERISTIC_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final x_2 type;
    public final BluetoothGattCharacteristic characteristic;
    public o_2 handler;
    // Success and fail callbacks
    public SuccessCallback f;
    public FailCallback g;

    public G(x_2 type, BluetoothGattCharacteristic characteristic) {
        this.type = type;
        this.characteristic = characteristic;
    }

    public final G h(o_2 handler) {
        this.handler = handler;
        return this;
    }

    // enqueue
    public final void a() {
        handler.a(this);
    }

    // Sets the local notification flag and writes the client configuration descriptor; GATT_SUCCESS once written
    final int start(BluetoothGatt gatt) {
        // Any characteristic that has this descriptor is accepted here, whereas the library
        // enables notifications only when the characteristic has its notify property and otherwise
        // fails with the null-attribute reason.
        BluetoothGattDescriptor descriptor = characteristic == null ? null
                : characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIGURATION);
        if (descriptor == null) {
            return FailCallback.REASON_NULL_ATTRIBUTE;
        }
        boolean enable = type == x_2.ENABLE_NOTIFICATIONS;
        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return gatt.setCharacteristicNotification(characteristic, enable) && gatt.writeDescriptor(descriptor)
                ? BluetoothGatt.GATT_SUCCESS : FailCallback.REASON_REQUEST_FAILED;
    }

    final void finish(BluetoothDevice device, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (f != null) {
                f.onRequestCompleted(device);
            }
        } else if (g != null) {
            g.onRequestFailed(device, status);
        }
    }
}
