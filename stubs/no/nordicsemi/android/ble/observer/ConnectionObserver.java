// Stand-in for Nordic Android-BLE-Library's ConnectionObserver.
package no.nordicsemi.android.ble.observer;

import android.bluetooth.BluetoothDevice;

/**
 * Lacks the library's onDeviceConnected and onDeviceDisconnecting.
 */
public interface ConnectionObserver {
    void onDeviceConnecting(BluetoothDevice device);

    // Connected and its services discovered and supported
    void onDeviceReady(BluetoothDevice device);

    void onDeviceFailedToConnect(BluetoothDevice device, int reason);

    void onDeviceDisconnected(BluetoothDevice device, int reason);
}
