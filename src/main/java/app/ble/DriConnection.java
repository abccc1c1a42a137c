/*
 * Wraps a BLE connection to one receiver and passes its service discovery and invalidation events
 * on to every registered DriServiceCallback, in list order.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// The BLE connection to one receiver; tells its service callbacks about the receiver's services
public final class DriConnection extends no.nordicsemi.android.ble.c_2 {
    /**
     * The list is read on each event, so a callback added after discovery only sees later
     * invalidations and discoveries.
     */
    public final List<DriServiceCallback> serviceCallbacks = new ArrayList<>();

    public DriConnection(Context context) {
        super(context);
    }

    // A receiver without the DRI service still connects; its callbacks see the service missing
    @Override
    protected boolean isRequiredServiceSupported(BluetoothGatt gatt) {
        for (DriServiceCallback callback : serviceCallbacks) {
            callback.onServicesDiscovered(gatt);
        }
        // Always true, so connection setup goes on whatever the callbacks found.
        return true;
    }

    @Override
    protected void onServicesInvalidated() {
        for (DriServiceCallback callback : serviceCallbacks) {
            callback.onServicesInvalidated();
        }
    }
}
