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

import ixrero.Engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import remoteid.message.TransmissionInfo;
import remoteid.message.TransmissionMessage;

@RunWith(RobolectricTestRunner.class)
public class RemoteIdScanTest {
    public static final String CHANNEL = "ixrero.RemoteIdScanner";
    static final byte[] MAC = {0x0A, 0, 0, 0, 0, (byte) 0xF1};

    private final Engine engine = new Engine();
    private final List<Object> events = engine.listen(CHANNEL + ".messages", "messages");

    // A record of length bytes: flags, then service data of the Remote ID UUID counting up from 0
    public static ScanResult advertisement(int length, int primaryPhy, int rssi) {
        byte[] record = new byte[length];
        record[0] = 2;
        record[1] = 1;
        record[2] = 6;
        record[3] = (byte) (length - 4);
        record[4] = 0x16;
        record[5] = (byte) 0xFA;
        record[6] = (byte) 0xFF;
        for (int i = 7; i < length; i++) {
            record[i] = (byte) (i - 7);
        }
        return new ScanResult(Engine.device("0A:00:00:00:00:F1"), 0x10, primaryPhy, 0, 0xFF, 127, rssi, 0,
                ScanRecord.parseFromBytes(record), 0);
    }

    @Before
    public void start() {
        assertEquals(Arrays.asList((Object) null), engine.call(CHANNEL, "startScan", null).get(0));
    }

    @After
    public void detach() {
        engine.call(CHANNEL, "stopScan", null);
        engine.detach();
    }

    private TransmissionInfo event(int index) throws Exception {
        return (TransmissionInfo) TransmissionInfo.PARSER.d((byte[]) events.get(index), F1.d_2.a);
    }

    private static void assertTransmission(TransmissionMessage info, int rssi) {
        assertArrayEquals(MAC, info.payload.f);
        assertEquals(rssi, info.rssi);
    }

    @Test
    public void legacyAndLongRangeAdvertisementsBecomeTransmissionInfoEvents() throws Exception {
        ScanSettings settings = shadowOf(engine.adapter.getBluetoothLeScanner()).getActiveScans().get(0).scanSettings();
        assertFalse(settings.getLegacy());
        assertEquals(ScanSettings.PHY_LE_ALL_SUPPORTED, settings.getPhy());

        engine.advertise(advertisement(31, BluetoothDevice.PHY_LE_1M, -60));
        engine.advertise(advertisement(40, BluetoothDevice.PHY_LE_CODED, -80));
        assertEquals(2, events.size());
        TransmissionInfo legacy = event(0);
        assertEquals(5, legacy.payloadCase);
        assertTransmission(legacy.getBluetoothLegacyInfo(), -60);
        assertArrayEquals(Arrays.copyOfRange(advertisement(31, 1, 0).getScanRecord().getBytes(), 6, 31), legacy.extra.f);
        TransmissionInfo longRange = event(1);
        assertEquals(6, longRange.payloadCase);
        assertTransmission(longRange.getBluetoothLongRangeInfo(), -80);
        assertEquals(34, longRange.extra.f.length);

        engine.call(CHANNEL, "stopScan", null);
        assertTrue(shadowOf(engine.adapter.getBluetoothLeScanner()).getActiveScans().isEmpty());
    }

    @Test
    public void shortRecordsAreDroppedAndLegacyAdaptersCutThePayload() throws Exception {
        engine.advertise(advertisement(30, BluetoothDevice.PHY_LE_1M, -60));
        assertTrue(events.isEmpty());

        shadowOf(engine.adapter).setIsLeExtendedAdvertisingSupported(false);
        shadowOf(engine.adapter).setIsLeCodedPhySupported(false);
        engine.advertise(advertisement(40, BluetoothDevice.PHY_LE_CODED, -70));
        TransmissionInfo info = event(0);
        assertEquals(5, info.payloadCase);
        assertArrayEquals(Arrays.copyOfRange(advertisement(40, 1, 0).getScanRecord().getBytes(), 6, 31), info.extra.f);
    }

    @Test
    public void failuresAndBatchesAreOnlyLogged() {
        ScanCallback callback = shadowOf(engine.adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        callback.onBatchScanResults(Arrays.asList(advertisement(31, BluetoothDevice.PHY_LE_1M, -60)));
        Engine.idle();
        assertTrue(events.isEmpty());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CHANNEL)) {
            logged.add(item.msg);
        }
        assertEquals(Arrays.asList("Scan failed: 3", "Got batch scan results, unable to handle"), logged);
    }
}
