// Stand-in for Nordic Android-BLE-Library's FailCallback.
package no.nordicsemi.android.ble.callback;

import android.bluetooth.BluetoothDevice;

/**
 * Declares only three of the library's reason codes, which also include REASON_TIMEOUT.
 */
public interface FailCallback {
    int REASON_DEVICE_DISCONNECTED = -1;
    int REASON_NULL_ATTRIBUTE = -3;
    int REASON_REQUEST_FAILED = -4;

    void onRequestFailed(BluetoothDevice device, int status);
}
