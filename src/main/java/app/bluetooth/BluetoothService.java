/*
 * Gets the default Bluetooth adapter once, at construction, and starts a low-latency LE scan that
 * reports to the given callback. It then records the callback in the static activeScan, so the
 * running scan can be reached without this instance.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanSettings;
import android.util.Log;

import app.scan.ScanSession;

import ixrero.BluetoothScanCallback;

// Owns the Bluetooth adapter and starts the manager's LE scan
public final class BluetoothService {
    // The running scan; stopDiscovery stops and clears it
    public static ScanSession activeScan;

    public final BluetoothAdapter adapter;

    public BluetoothService(int kind) {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    // Results are delivered one by one (no report delay), so batches should never arrive
    public final void startScan(BluetoothScanCallback callback) {
        Log.v("ixrero.BluetoothService", "Scan requested");
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0)
                .build();
        // A null filter list reports every advertisement seen.
        adapter.getBluetoothLeScanner().startScan(null, settings, callback);
        // Static and overwritten on each call, so only the latest scan is kept.
        activeScan = new ScanSession(callback, null);
    }
}
