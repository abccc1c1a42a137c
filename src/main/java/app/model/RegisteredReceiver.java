/*
 * Holds both references in final fields. ReceiverRegistration builds one per call and stores it in
 * the registry map under deviceInfo's device id.
 */
package app.model;

import android.bluetooth.BluetoothDevice;

import app.device.DeviceInfo;

// A receiver seen advertising, with the Bluetooth device it advertised from
public final class RegisteredReceiver {
    public final DeviceInfo deviceInfo;
    public final BluetoothDevice device;

    public RegisteredReceiver(DeviceInfo deviceInfo, BluetoothDevice device) {
        this.deviceInfo = deviceInfo;
        this.device = device;
    }
}
