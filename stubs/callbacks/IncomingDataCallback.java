// Stand-in for Nordic Android-BLE-Library's DataReceivedCallback.
package callbacks;

import android.bluetooth.BluetoothDevice;

import payload.Packet;

public interface IncomingDataCallback {
    void onIncomingData(BluetoothDevice device, Packet data);
}
