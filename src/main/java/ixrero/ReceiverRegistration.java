/*
 * Captures a DeviceInfo and a BluetoothDevice. When invoked with the registry map, it puts a new
 * RegisteredReceiver under status.getDeviceId(), replacing any earlier entry for that id, and
 * returns Unit.
 */
package ixrero;

import android.bluetooth.BluetoothDevice;

import app.device.DeviceInfo;
import app.model.RegisteredReceiver;

import java.util.Map;

import kotlin.Unit;

// Registry updates: kind 0 stores the receiver under its serial number
public final class ReceiverRegistration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DeviceInfo status;
    public final BluetoothDevice device;

    public ReceiverRegistration(int kind, DeviceInfo status, BluetoothDevice device) {
        super(1);
        this.status = status;
        this.device = device;
    }

    // arg is the registry's map of serial number to RegisteredReceiver
    @Override
    public final Object invoke(Object arg) {
        ((Map) arg).put(status.getDeviceId(), new RegisteredReceiver(status, device));
        return Unit.INSTANCE;
    }
}
