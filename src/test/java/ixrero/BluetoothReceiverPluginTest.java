/*
 * Checks the Bluetooth receiver manager plug-in through the Engine harness. Covered are
 * initialize, discover and stopDiscovery, the order of connect errors, a connect queued until its
 * receiver appears, and a failed connection. Also covered are how each kind of advertisement is
 * parsed and how the receiver registry treats devices sharing a serial. Each test gets a fresh
 * Engine, and the @After hook detaches it so the plug-in's static instance drops that binding.
 * Some state lives in static fields such as BluetoothService.activeScan and
 * BluetoothReceiverPlugin.instance, and tests reset those before relying on them.
 */
package ixrero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanSettings;

import app.bluetooth.BluetoothService;
import app.device.ConnectionState;
import app.device.DeviceInfo;
import app.device.DeviceInfoBuilder;
import app.device.DeviceModel;
import app.device.DeviceStatus;
import app.device.Update;
import app.model.RegisteredReceiver;
import F1.j2_2;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BluetoothReceiverPluginTest {
    private final Engine engine = new Engine();

    @After
    public void detach() {
        engine.detach();
    }

    /**
     * Unwraps a reply: the list's only item is the decoded envelope. Its first element is the
     * returned value on success, or the error code when the call failed.
     */
    private static Object result(List<Object> reply) {
        return ((List<?>) reply.get(0)).get(0);
    }

    /**
     * Decodes the bytes a reply or event carries as a DeviceInfo message.
     */
    private static DeviceInfo parseDeviceInfo(Object bytes) throws Exception {
        return (DeviceInfo) DeviceInfo.parser.d((byte[]) bytes, F1.d_2.a);
    }

    /**
     * Builds a Device message as protobuf fields: tag 0x08 (field 1, varint) with type, then tag
     * 0x32 (field 6, length-delimited) with the ASCII label. Type and length each take one byte,
     * so both must stay under 128. For example, "15963DEV" gives length 8 and 12 bytes in all.
     */
    private static byte[] deviceMessage(int type, String label) {
        byte[] text = label.getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[4 + text.length];
        data[0] = 0x08;
        data[1] = (byte) type;
        data[2] = 0x32;
        data[3] = (byte) text.length;
        System.arraycopy(text, 0, data, 4, text.length);
        return data;
    }

    @Test
    public void initializeDiscoverAndStopDiscovery() {
        // activeScan is static and may still hold a scan from an earlier test, so it is cleared
        // before the check that stopDiscovery leaves it null.
        BluetoothService.activeScan = null;
        engine.call("initialize", null);
        assertEquals(true, result(engine.call("isInitialized", null)));
        // A successful discover replies with a one-element envelope holding null.
        assertEquals(Arrays.asList((Object) null), engine.call("discover", null).get(0));
        ScanSettings settings = shadowOf(engine.adapter.getBluetoothLeScanner()).getActiveScans().get(0).scanSettings();
        // The scan started by discover runs in low-latency mode and delivers each result at once
        // rather than in batches.
        assertEquals(ScanSettings.SCAN_MODE_LOW_LATENCY, settings.getScanMode());
        assertEquals(0, settings.getReportDelayMillis());
        engine.call("stopDiscovery", null);
        assertTrue(shadowOf(engine.adapter.getBluetoothLeScanner()).getActiveScans().isEmpty());
        assertNull(BluetoothService.activeScan);
        // The binding stays in the plug-in's set while attached and leaves it on detach.
        assertTrue(BluetoothReceiverPlugin.instance.flutterBindings.bindings.contains(engine.binding));
        engine.detach();
        assertFalse(BluetoothReceiverPlugin.instance.flutterBindings.bindings.contains(engine.binding));
    }

    @Test
    public void connectErrorsComeInOrder() {
        // Clearing bluetoothService puts the shared instance back into the state that
        // isInitialized reports as false.
        BluetoothReceiverPlugin.instance.bluetoothService = null;
        assertEquals(false, result(engine.call("isInitialized", null)));
        for (String method : new String[] {"discover", "stopDiscovery", "connect"}) {
            // Before initialize, all three methods answer with the same error code, 101.
            assertEquals("101", ((List<?>) engine.call(method, null).get(0)).get(0));
        }
        engine.call("initialize", null);
        shadowOf(engine.adapter).setEnabled(false);
        // With the adapter off, a connect without arguments still answers 201, while one naming a
        // serial answers 105. The missing-argument check therefore comes first.
        assertEquals("201", ((List<?>) engine.call("connect", null).get(0)).get(0));
        assertEquals("105", ((List<?>) engine.connect("15963AAA").get(0)).get(0));
    }

    @Test
    public void queuedConnectIsAnsweredOnceTheReceiverConnects() throws Exception {
        List<Object> advertisements = engine.listen("advertisement");
        List<Object> managed = engine.listen("managedReceivers");
        List<Object> states = engine.listen("receiverStates");
        engine.call("initialize", null);
        // The receiver has not been seen yet, so the reply list stays empty until it connects.
        List<Object> reply = engine.connect("15963QUE");
        assertTrue(reply.isEmpty());
        engine.advertise(engine.advertisement("00:11:22:33:44:01", true, "rider 01", "15963QUE".getBytes(), -60));
        // The same advertisement arrives twice and opens only one GATT connection, yet each copy
        // is still sent on the advertisement stream.
        engine.advertise(engine.advertisement("00:11:22:33:44:01", true, "rider 01", "15963QUE".getBytes(), -60));
        assertEquals(1, shadowOf(Engine.device("00:11:22:33:44:01")).getBluetoothGatts().size());
        assertEquals(2, advertisements.size());
        assertEquals("rider 01", parseDeviceInfo(advertisements.get(0)).label);
        // Seeing the receiver registers its own method and DRI channels, both named after its
        // serial.
        assertTrue(engine.messenger.a.containsKey("ixrero.BluetoothReceiver.15963QUE.methodChannel"));
        assertTrue(engine.messenger.a.containsKey("ixrero.BluetoothReceiver.15963QUE.driMessages"));
        // Seeing the receiver is not enough: the queued reply waits until the receiver accepts the
        // connection.
        assertTrue(reply.isEmpty());

        engine.acceptConnection("00:11:22:33:44:01");
        DeviceInfo connected = parseDeviceInfo(result(reply));
        assertEquals("15963QUE", connected.getDeviceId());
        assertEquals(DeviceModel.DronetagRider, connected.getModel());
        // A connect to a receiver that is already connected is answered at once with the same
        // DeviceInfo bytes.
        assertArrayEquals(connected.v(), (byte[]) result(engine.connect("15963QUE")));
        List<?> encoded = (List<?>) result(engine.call("getManagedReceivers", null));
        assertTrue(encoded.stream().anyMatch(bytes -> Arrays.equals((byte[]) bytes, connected.v())));
        // The latest managedReceivers event matches what getManagedReceivers returns.
        assertArrayEquals(encoded.toArray(), ((List<?>) managed.get(managed.size() - 1)).toArray());
        boolean found = false;
        for (Object bytes : (List<?>) result(engine.call("getReceiverStates", null))) {
            DeviceStatus state = (DeviceStatus) DeviceStatus.PARSER.d((byte[]) bytes, F1.d_2.a);
            // The receiver must appear as Connected among the returned states.
            found |= state.getDeviceInfo().getDeviceId().equals("15963QUE") && state.state == ConnectionState.Connected.a();
        }
        assertTrue(found);
        // The latest receiverStates event holds as many entries as the call returns.
        assertEquals(((List<?>) states.get(states.size() - 1)).size(), ((List<?>) result(engine.call("getReceiverStates", null))).size());
    }

    @Test
    public void failedConnectionAnswersWithAnError() {
        engine.call("initialize", null);
        List<Object> reply = engine.connect("15963BAD");
        engine.advertise(engine.advertisement("00:11:22:33:44:02", true, "rider", "15963BAD".getBytes(), -60));
        // GATT status 133 with a disconnected state fails the pending connect. idle runs the
        // resulting callbacks so the error reply arrives.
        shadowOf(Engine.device("00:11:22:33:44:02")).simulateGattConnectionChange(133, BluetoothProfile.STATE_DISCONNECTED);
        Engine.idle();
        // The queued connect is answered with error code 106.
        assertEquals("106", ((List<?>) reply.get(0)).get(0));
    }

    @Test
    public void scanResultsOfEachKind() throws Exception {
        List<Object> advertisements = engine.listen("advertisement");
        List<Object> updates = engine.listen("status");
        engine.call("initialize", null);
        engine.call("discover", null);
        // A BCD name frame: 0x15 0x96 0x2A 0x01 is serial 15962A1
        engine.advertise(engine.advertisement("00:11:22:33:44:03", true, "RIDER 3", new byte[] {0x15, (byte) 0x96, 0x2A, 0x01}, -50));
        // The upper-case name RIDER 3 is accepted, so the name check does not depend on case.
        assertEquals("15962A1", parseDeviceInfo(advertisements.get(0)).getDeviceId());
        // A Device message counts only with a name, type 9 and a serial frame
        engine.advertise(engine.advertisement("00:11:22:33:44:04", true, "x", deviceMessage(9, "15963DEV"), -50));
        // Each of the four advertisements from address 05 breaks one condition: message type 1, no
        // name, a name without rider, and the label nonsense. None of them is sent on.
        engine.advertise(engine.advertisement("00:11:22:33:44:05", true, "x", deviceMessage(1, "15963OTH"), -50));
        engine.advertise(engine.advertisement("00:11:22:33:44:05", true, null, deviceMessage(9, "15963OTH"), -50));
        engine.advertise(engine.advertisement("00:11:22:33:44:05", true, "drone", "15963OTH".getBytes(), -50));
        engine.advertise(engine.advertisement("00:11:22:33:44:05", true, "x", deviceMessage(9, "nonsense"), -50));
        assertEquals(2, advertisements.size());
        assertEquals("15963DEV", parseDeviceInfo(advertisements.get(1)).getDeviceId());
        // The label comes from the advertised name, x, while the device id comes from the Device
        // message.
        assertEquals("x", parseDeviceInfo(advertisements.get(1)).label);

        // DRI frames: V1 and V2 from a registered receiver, the rest dropped
        engine.advertise(engine.advertisement("00:11:22:33:44:04", false, null, new byte[] {0x00, 0x08, 0x01}, -71));
        // Frames starting with 0x00 and 0x01 from the registered receiver each yield an update.
        // The frame from unregistered address 05, the one-byte frame, the 0x00 0x0A frame and the
        // frame starting with 0x02 are all dropped.
        engine.advertise(engine.advertisement("00:11:22:33:44:04", false, null, new byte[] {0x01, 0x08, 0x01}, -72));
        engine.advertise(engine.advertisement("00:11:22:33:44:05", false, null, new byte[] {0x00, 0x08, 0x01}, -73));
        engine.advertise(engine.advertisement("00:11:22:33:44:04", false, null, new byte[] {0x00}, -74));
        engine.advertise(engine.advertisement("00:11:22:33:44:04", false, null, new byte[] {0x00, 0x0A}, -75));
        engine.advertise(engine.advertisement("00:11:22:33:44:04", false, null, new byte[] {0x02, 0x08, 0x01}, -76));
        assertEquals(2, updates.size());
        for (int i = 0; i < 2; i++) {
            Update update = (Update) Update.PARSER.d((byte[]) updates.get(i), F1.d_2.a);
            assertEquals("15963DEV", update.serialNumber);
            // Each update carries its own frame's RSSI, -71 then -72. The case is 1 for the 0x00
            // frame and 2 for the 0x01 frame.
            assertEquals(-71 - i, update.rssi);
            assertEquals(i + 1, update.caseValue);
        }

        // Each result of a batch is handled on its own
        new BluetoothScanCallback(BluetoothReceiverPlugin.instance, 0).onBatchScanResults(Arrays.asList(
                engine.advertisement("00:11:22:33:44:06", false, null, new byte[0], -50),
                engine.advertisement("00:11:22:33:44:04", false, null, new byte[] {0x00, 0x08, 0x01}, -77)));
        // The batch callback was called directly rather than through advertise, so the main looper
        // is idled here by hand. Of its two results, only the 0x00 frame adds an update.
        Engine.idle();
        assertEquals(3, updates.size());
    }

    @Test
    public void registryReplacesOnlyAnUnknownModel() {
        BluetoothReceiverPlugin manager = BluetoothReceiverPlugin.instance;
        Map<?, ?> registry = ((j2_2) manager.receiverRegistry.value).entries;
        // Both devices share serial 15963REG. The second device, with the same unknown model, does
        // not replace the first.
        manager.handleDeviceInfo(deviceInfo(DeviceModel.UnknownModel), Engine.device("00:11:22:33:44:07"));
        manager.handleDeviceInfo(deviceInfo(DeviceModel.UnknownModel), Engine.device("00:11:22:33:44:08"));
        assertEquals("00:11:22:33:44:07", ((RegisteredReceiver) registry.get("15963REG")).device.getAddress());
        // A known model replaces the unknown entry, but a second device with that same model does
        // not replace it in turn.
        manager.handleDeviceInfo(deviceInfo(DeviceModel.DronetagRider), Engine.device("00:11:22:33:44:09"));
        manager.handleDeviceInfo(deviceInfo(DeviceModel.DronetagRider), Engine.device("00:11:22:33:44:0A"));
        assertEquals("00:11:22:33:44:09", ((RegisteredReceiver) registry.get("15963REG")).device.getAddress());
    }

    /**
     * Builds a DeviceInfo with the fixed id 15963REG and the given model, so every registry call
     * in the test lands on one key.
     */
    private static DeviceInfo deviceInfo(DeviceModel model) {
        DeviceInfoBuilder builder = DeviceInfo.defaultInstance.f();
        builder.deviceId = "15963REG";
        builder.presenceBits |= 1 | 16;
        builder.modelValue = model.a();
        builder.M();
        return builder.a();
    }
}
