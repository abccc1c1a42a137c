/*
 * Drives the Remote ID scanner through a test Engine that plays the host side of a named channel.
 * startScan begins a Bluetooth LE scan, each matching advertisement becomes a serialized
 * TransmissionInfo event on the messages stream, and stopScan ends the scan. The tests feed
 * hand-built scan records and check the scan settings, which records are dropped and how the
 * payload is cut for legacy or long-range reception. They also check that failures and batch
 * results are only logged.
 */
package cz.dronetag.flutter_opendroneid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import ixrero.Engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLog;

import remoteid.message.TransmissionInfo;
import remoteid.message.TransmissionMessage;

@RunWith(RobolectricTestRunner.class)
public class RemoteIdScanTest {
    public static final String CHANNEL = "ixrero.RemoteIdScanner";
    /**
     * These are the address bytes of 0A:00:00:00:00:F1, the device that every built advertisement
     * claims.
     */
    static final byte[] MAC = {0x0A, 0, 0, 0, 0, (byte) 0xF1};

    private final Engine engine = new Engine();
    /**
     * Events pushed on the messages stream collect here as byte arrays, which event decodes.
     */
    private final List<Object> events = engine.listen(CHANNEL + ".messages", "messages");

    // A record of length bytes as receivers send it: Open Drone ID service data first (length, 0x16, the UUID
    // FA FF, app code 0x0D, counter), then the message from byte 6
    public static ScanResult advertisement(int length, int primaryPhy, int rssi) {
        byte[] record = new byte[length];
        // The length byte counts everything after itself, so it is the total length minus one.
        record[0] = (byte) (length - 1);
        record[1] = ScanRecord.DATA_TYPE_SERVICE_DATA_16_BIT;
        record[2] = (byte) 0xFA;
        record[3] = (byte) 0xFF;
        record[4] = 0x0D;
        record[5] = 1;
        // Message bytes fill the rest, so a 31-byte record carries 31 - 6 = 25 of them.
        System.arraycopy(message(length - 6), 0, record, 6, length - 6);
        return new ScanResult(Engine.device("0A:00:00:00:00:F1"), 0x10, primaryPhy, ScanResult.PHY_UNUSED,
                ScanResult.SID_NOT_PRESENT, ScanResult.TX_POWER_NOT_PRESENT, rssi, ScanResult.PERIODIC_INTERVAL_NOT_PRESENT,
                ScanRecord.parseFromBytes(record), 0);
    }

    // The message bytes a record carries, counting up from 0
    static byte[] message(int length) {
        byte[] message = new byte[length];
        for (int i = 0; i < length; i++) {
            message[i] = (byte) i;
        }
        return message;
    }

    @Before
    public void start() {
        // startScan must answer with a null result before each test, because every test assumes an
        // active scan.
        assertEquals(Arrays.asList((Object) null), engine.call(CHANNEL, "startScan", null).get(0));
    }

    @After
    public void detach() {
        // Stopping and detaching after each test leaves no scan or listener behind for the next
        // one.
        engine.call(CHANNEL, "stopScan", null);
        engine.detach();
    }

    private TransmissionInfo event(int index) throws Exception {
        return (TransmissionInfo) TransmissionInfo.PARSER.d((byte[]) events.get(index), F1.d_2.a);
    }

    private static void assertTransmission(TransmissionMessage info, int rssi) {
        assertArrayEquals(MAC, info.mac.f);
        assertEquals(rssi, info.rssi);
    }

    @Test
    public void legacyAndLongRangeAdvertisementsBecomeTransmissionInfoEvents() throws Exception {
        ShadowBluetoothLeScanner.ScanParams scan = shadowOf(engine.adapter.getBluetoothLeScanner()).getActiveScans().get(0);
        // The scan is not legacy-only and accepts every supported PHY, so extended and coded-PHY
        // advertisements reach it; it filters on the service-data UUID.
        assertFalse(scan.scanSettings().getLegacy());
        assertEquals(ScanSettings.PHY_LE_ALL_SUPPORTED, scan.scanSettings().getPhy());
        assertEquals(ParcelUuid.fromString("0000fffa-0000-1000-8000-00805f9b34fb"), scan.scanFilters().get(0).getServiceDataUuid());
        // Other advertisers, however long their records, are not received
        engine.advertise(engine.advertisement("0A:00:00:00:00:F2", true, "phone", new byte[40], -50));
        assertTrue(events.isEmpty());

        engine.advertise(advertisement(31, BluetoothDevice.PHY_LE_1M, -60));
        engine.advertise(advertisement(40, BluetoothDevice.PHY_LE_CODED, -80));
        assertEquals(2, events.size());
        TransmissionInfo legacy = event(0);
        // A 1M record is reported with payload case 5 and legacy info, and a coded one with case 6
        // and long-range info.
        assertEquals(5, legacy.payloadCase);
        assertTransmission(legacy.getBluetoothLegacyInfo(), -60);
        assertArrayEquals(message(25), legacy.encodedMessage.f);
        TransmissionInfo longRange = event(1);
        assertEquals(6, longRange.payloadCase);
        assertTransmission(longRange.getBluetoothLongRangeInfo(), -80);
        // A 40-byte record yields 34 message bytes, so a long-range payload is not cut to 25.
        assertArrayEquals(message(34), longRange.encodedMessage.f);

        engine.call(CHANNEL, "stopScan", null);
        assertTrue(shadowOf(engine.adapter.getBluetoothLeScanner()).getActiveScans().isEmpty());
    }

    @Test
    public void shortRecordsAreDroppedAndLegacyAdaptersCutThePayload() throws Exception {
        // A 30-byte record is one byte shorter than the shortest one accepted above, so no event
        // is sent.
        engine.advertise(advertisement(30, BluetoothDevice.PHY_LE_1M, -60));
        assertTrue(events.isEmpty());

        shadowOf(engine.adapter).setIsLeExtendedAdvertisingSupported(false);
        shadowOf(engine.adapter).setIsLeCodedPhySupported(false);
        // Without extended advertising and coded PHY support, the coded record is reported as
        // legacy and its message is cut to 25 bytes.
        engine.advertise(advertisement(40, BluetoothDevice.PHY_LE_CODED, -70));
        TransmissionInfo info = event(0);
        assertEquals(5, info.payloadCase);
        assertArrayEquals(message(25), info.encodedMessage.f);
    }

    @Test
    public void failuresAndBatchesAreOnlyLogged() {
        // The registered callback is called directly to stand for a scan failure and a batch
        // delivery.
        ScanCallback callback = shadowOf(engine.adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        callback.onBatchScanResults(Arrays.asList(advertisement(31, BluetoothDevice.PHY_LE_1M, -60)));
        // Engine.idle lets any posted work run before the test checks that nothing was emitted.
        Engine.idle();
        assertTrue(events.isEmpty());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CHANNEL)) {
            logged.add(item.msg);
        }
        // The failure is logged with its raw error code, SCAN_FAILED_INTERNAL_ERROR being 3, and
        // the batch is logged without being handled.
        assertEquals(Arrays.asList("Scan failed: 3", "Got batch scan results, unable to handle"), logged);
    }
}
