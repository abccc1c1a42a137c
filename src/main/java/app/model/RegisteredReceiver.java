package app.model;

import android.bluetooth.BluetoothDevice;

import app.device.DeviceStatus;

// A receiver seen advertising, with the Bluetooth device it advertised from
public final class RegisteredReceiver {
    public final DeviceStatus deviceInfo;
    public final BluetoothDevice device;

    public RegisteredReceiver(DeviceStatus deviceInfo, BluetoothDevice device) {
        this.deviceInfo = deviceInfo;
        this.device = device;
    }
}
