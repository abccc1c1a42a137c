// Stand-in for the Nordic scanner library's ScanResult.
package scanner;

import android.bluetooth.BluetoothDevice;

/**
 * Keeps the raw record bytes, while the library's ScanResult holds a parsed ScanRecord.
 */
public final class Event {
    public final BluetoothDevice device;
    public final byte[] scanRecord;
    public final int rssi;
    public final long timestampNanos;

    public Event(BluetoothDevice device, byte[] scanRecord, int rssi, long timestampNanos) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
    }
}
