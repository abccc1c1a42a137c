/*
 * connect() brings one receiver up through the engine, and offerNotifications() prepares its DRI
 * characteristic. call(), listen() and notify() then reach the engine over channels keyed by the
 * serial, all against the gatt bound to the receiver's address.
 */
package app.dri2;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import ixrero.Engine;

import java.util.List;
import java.util.UUID;

/** Plays one receiver's DRI side for the engine: its channels, the characteristic's notifications. */
public final class DriReceiverPlay {
    public final Engine engine;
    public final String serial;
    public final String address;
    /**
     * Set by offerNotifications, and notify() passes it to the callback, so connect or
     * offerNotifications must run first.
     */
    public BluetoothGattCharacteristic characteristic;

    public DriReceiverPlay(Engine engine, String serial, String address) {
        this.engine = engine;
        this.serial = serial;
        this.address = address;
    }

    public BluetoothGatt gatt() {
        return engine.gatt(address);
    }

    public void connect(boolean allowNotifications) {
        engine.call("initialize", null);
        engine.connect(serial);
        engine.advertise(engine.advertisement(address, true, "rider", serial.getBytes(), -50));
        engine.acceptConnection(address);
        // Runs last, since it looks up the DRI service through gatt() for this address.
        offerNotifications(allowNotifications);
    }

    // The connected receiver's characteristic gets its client configuration descriptor
    public void offerNotifications(boolean allow) {
        characteristic = gatt().getService(DriServiceManager.driServiceUuid)
                .getCharacteristic(DriServiceManager.driCharacteristicUuid);
        // Adds the descriptor with write permission, so enable and disable have a descriptor to
        // write to.
        characteristic.addDescriptor(new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        // Without allow, the shadow does not permit notifications on the characteristic, and
        // DriMessagesTest then sees the requests fail with status -4.
        if (allow) {
            shadowOf(gatt()).allowCharacteristicNotification(characteristic);
        }
    }

    public List<Object> listen() {
        return engine.listen("ixrero.BluetoothReceiver." + serial + ".driMessages", "driMessages");
    }

    public List<Object> call(String method) {
        return engine.call("ixrero.BluetoothReceiver." + serial + ".methodChannel", method, null);
    }

    // The receiver notifies one value on the characteristic
    public void notify(int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low eight bits, so 0xFF becomes -1.
            value[i] = (byte) bytes[i];
        }
        // The value goes straight to the gatt callback, and Engine.idle() runs before notify
        // returns.
        shadowOf(gatt()).getGattCallback().onCharacteristicChanged(gatt(), characteristic, value);
        Engine.idle();
    }
}
