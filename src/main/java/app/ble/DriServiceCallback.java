/*
 * Implementations sit in DriConnection.serviceCallbacks and get each discovery and invalidation in
 * list order.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

// Told by DriConnection when the receiver's GATT services appear or go away
public interface DriServiceCallback {
    void onServicesDiscovered(BluetoothGatt gatt);

    void onServicesInvalidated();
}
