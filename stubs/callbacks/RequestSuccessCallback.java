// Stand-in for Nordic Android-BLE-Library's SuccessCallback.
package callbacks;

import android.bluetooth.BluetoothDevice;

public interface RequestSuccessCallback {
    void onRequestSucceeded(BluetoothDevice device);
}
