/*
 * Answers the startScan and stopScan method calls by starting or stopping one low-latency LE scan.
 * The scan is filtered on Open Drone ID service data, and its results are delivered to the single
 * callback field. Because startScan and stopScan are given that same callback object, stopScan can
 * match and end the running scan. sendTransmissionInfo turns a payload, address, technology and
 * RSSI into a TransmissionInfo message and serializes it. It then posts the bytes to
 * messageChannel on the main looper.
 */
package cz.dronetag.flutter_opendroneid;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import app.tasks.DispatchRunnable;

import ixrero.BluetoothScanCallback;
import ixrero.EventStreamHandler;

import java.util.Collections;

import remoteid.message.TransmissionBuilder;
import remoteid.message.TransmissionInfoBuilder;

// The Bluetooth Remote ID scanner: each advertisement BluetoothScanCallback kind 1 passes on becomes a
// TransmissionInfo event
public final class RemoteIdScanner implements i2.n_2 {
    /**
     * Used as the method channel name. With ".messages" appended, DRIReceiverManagerPlugin also
     * uses it as the event channel name.
     */
    public final String tag = "ixrero.RemoteIdScanner";
    public final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    // Stream handler of the TransmissionInfo events
    public final EventStreamHandler messageChannel = new EventStreamHandler();
    public final BluetoothScanCallback callback = new BluetoothScanCallback(this, 1);

    @Override
    public final void onMethodCall(i2.m_2 call, i2.o_2 result) {
        switch (call.a) {
            case "startScan":
                ScanSettings.Builder settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                // Long-range advertisements are sent on the coded PHY, which legacy scans do not receive
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && adapter.isLeCodedPhySupported()) {
                    settings.setLegacy(false).setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED);
                }
                // Only records led by Open Drone ID service data (UUID 0xFFFA, any content): kind 1 reads the message at byte 6
                ScanFilter filter = new ScanFilter.Builder()
                        .setServiceData(ParcelUuid.fromString("0000fffa-0000-1000-8000-00805f9b34fb"), new byte[0]).build();
                adapter.getBluetoothLeScanner().startScan(Collections.singletonList(filter), settings.build(), callback);
                result.b(null);
                return;
            case "stopScan":
                adapter.getBluetoothLeScanner().stopScan(callback);
                result.b(null);
                return;
            default:
                result.c();
        }
    }

    public final void sendTransmissionInfo(byte[] payload, String macAddress, TransmissionTechnology technology, int rssi, String deviceName) {
        // Mac holds the six octets of the address
        String[] octets = macAddress.split(":");
        // Each colon-separated part is parsed as hex and narrowed to a byte; for example "FF"
        // parses to 255 and casts to -1. A part that is not hex throws NumberFormatException, and
        // the array length follows the part count.
        byte[] mac = new byte[octets.length];
        for (int i = 0; i < mac.length; i++) {
            mac[i] = (byte) Integer.parseInt(octets[i], 16);
        }
        TransmissionBuilder info = new TransmissionBuilder();
        info.mac = F1.i_2.copyFrom(mac);
        info.rssi = rssi;
        // 3 is 0x1 | 0x2, so two presence bits are set in one step, alongside the two fields just
        // assigned.
        info.bits |= 3;

        // EncodedMessage holds the payload; case 5 is BluetoothLegacyInfo, case 6 BluetoothLongRangeInfo
        TransmissionInfoBuilder message = new TransmissionInfoBuilder();
        message.encodedMessage = F1.i_2.copyFrom(payload);
        message.bitField |= 64;
        // Every value other than BLUETOOTH_LONG_RANGE, null included, selects case 5.
        message.payloadCase = technology == TransmissionTechnology.BLUETOOTH_LONG_RANGE ? 6 : 5;
        message.payload = info.m();
        byte[] bytes = message.m().v();
        // Flutter event sinks must be used on the platform thread
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(1, messageChannel, bytes));
    }
}
