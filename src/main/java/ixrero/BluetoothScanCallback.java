/*
 * Receives BLE scan results and routes them by kind: kind 0 passes each result, single or batched,
 * to BluetoothReceiverPlugin.processScanResult and logs any exception, while other kinds hand the
 * raw advertising bytes to a RemoteIdScanner together with the PHY type, address, RSSI and device
 * name.
 */
package ixrero;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.util.Log;

import cz.dronetag.flutter_opendroneid.RemoteIdScanner;
import cz.dronetag.flutter_opendroneid.TransmissionTechnology;

import java.util.List;

// Kind 0 feeds the DRI receiver manager, any other kind feeds the OpenDroneID scanner in target
public final class BluetoothScanCallback extends ScanCallback {
    /**
     * Fixed at construction. onScanResult and onBatchScanResults test for 0, while onScanFailed
     * tests for 1.
     */
    public final int kind;

    public final Object target;
    /**
     * target is cast according to kind: it must be a BluetoothReceiverPlugin when kind is 0 and a
     * RemoteIdScanner otherwise, or the casts below throw ClassCastException.
     */
    public BluetoothScanCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScanResult(final int callbackType, final ScanResult result) {
        switch(kind) {
            case 0:
                // Catching Exception means a failing advertisement is logged, and the next result
                // is still processed.
                try {
                    BluetoothReceiverPlugin.processScanResult((BluetoothReceiverPlugin) target, result);
                } catch (Exception e) {
                    Log.w(BluetoothReceiverPlugin.TAG, "Error handling scan result: " + e);
                }
                return;
            default:
                final ScanRecord record = result.getScanRecord();
                if (record == null) {
                    return;
                }

                final byte[] data = record.getBytes();
                if (data == null)
                    return;

                TransmissionTechnology technology = TransmissionTechnology.BLUETOOTH_LEGACY;
                // Records shorter than 31 bytes, the size of legacy advertising data, are dropped
                // before any other work.
                if (data.length < 31) {
                    return;
                }

                // If LE Coded PHY is supported - check whether it was used
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    technology = TransmissionTechnology.BLUETOOTH_LONG_RANGE;
                    if (!((RemoteIdScanner)target).adapter.isLeCodedPhySupported() || result.getPrimaryPhy() != BluetoothDevice.PHY_LE_CODED) {
                        technology = TransmissionTechnology.BLUETOOTH_LEGACY;
                    }
                }

                final byte[] payload;
                // Example: on an adapter limited to 31 bytes, bytes 6 to 30 are kept, which is 25
                // bytes. Otherwise a 62-byte record gives bytes 6 to 61, which is 56 bytes.
                if (((RemoteIdScanner)target).adapter.getLeMaximumAdvertisingDataLength() <= 0x1F) {
                     payload = kotlin.collections.ArraysKt.copyOfRange(data, 6, 0x1f);
                } else {
                     payload = kotlin.collections.ArraysKt.copyOfRange(data, 6, data.length);
                };

                ((RemoteIdScanner)target).sendTransmissionInfo(payload, result.getDevice().getAddress(), technology, result.getRssi(), result.getDevice().getName());
                return;
        }
    }

    @Override
    public void onScanFailed(final int errorCode) {
        // Only kind 1 logs through the scanner. Kind 0, and any kind other than 0 or 1, fall to
        // the base class.
        switch(kind) {
            case 1:
                Log.e(((RemoteIdScanner)target).tag, "Scan failed: " + errorCode);
                return;
            default:
                super.onScanFailed(errorCode);
                return;
        }
    }

    @Override
    public final void onBatchScanResults(final List<android.bluetooth.le.ScanResult> results) {
        switch(kind) {
            case 0:
                Log.w(BluetoothReceiverPlugin.TAG, "High priority scan received batch scan result, this should never happen");

                // Each result has its own try, so one failing result does not stop the rest of the
                // batch.
                for (final ScanResult result : results) {
                    try {
                        BluetoothReceiverPlugin.processScanResult((BluetoothReceiverPlugin) target, result);
                    } catch (Exception e) {
                        Log.w(BluetoothReceiverPlugin.TAG, "Error handling scan result: " + e);
                    }
                }
                return;
            default:
            Log.e(((RemoteIdScanner)target).tag, "Got batch scan results, unable to handle");
        }
    }
}
