/*
 * Drives the plug-in from both of its outer sides in tests. On the Dart side it sends encoded
 * method calls through the messenger and gathers replies and stream events into lists. On the
 * radio side it builds scan results, feeds them to the scans Robolectric records as active, and
 * answers GATT connections. Every step that can post work to the main looper idles it before
 * returning, so callers can read the lists straight after a call.
 */
package ixrero;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Plays the Flutter engine (a binding whose messenger's other end is Dart's side) and the
 * receivers (advertisements to the running scan, GATT connections through Robolectric's shadows).
 */
public final class Engine {
    /**
     * The plug-in's handlers are held here, keyed by channel name in the a map, which tests
     * inspect directly.
     */
    public final i2.f_2 messenger = new i2.f_2();
    public final e2.a_2 binding = new e2.a_2(RuntimeEnvironment.getApplication(), messenger);
    public final DRIReceiverManagerPlugin plugin = new DRIReceiverManagerPlugin();
    public final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * log does nothing until a caller replaces it.
     */
    public BiConsumer<String, Object> log = (what, value) -> { };

    public Engine() {
        // Permissions are granted and the adapter enabled before the plug-in is attached, so calls
        // made right after construction find Bluetooth permitted and on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT");
        shadowOf(adapter).setEnabled(true);
        plugin.onAttachedToEngine(binding);
    }

    // Calls a manager method; the list receives the decoded reply envelope when it comes
    public List<Object> call(String method, Object arguments) {
        return call(BluetoothReceiverPlugin.TAG, method, arguments);
    }

    // Calls a method on a channel; the list receives the decoded reply envelope when it comes
    public List<Object> call(String channel, String method, Object arguments) {
        // reply is filled from the messenger callback, which may run later. For example, a queued
        // connect leaves it empty until the receiver connects.
        List<Object> reply = new ArrayList<>();
        messenger.b.send(channel, i2.v_2.a.encodeMethodCall(new i2.m_2(method, arguments)), envelope -> {
            // A null envelope is stored as null, so reply.get(0) still exists for the log.
            reply.add(envelope == null ? null : i2.v_2.a.decodeMessage(envelope));
            log.accept(method + " replied", reply.get(0));
        });
        // Idling runs whatever the handler posted to the main looper, so an immediate answer is
        // already in the list on return.
        idle();
        return reply;
    }

    public List<Object> connect(String serial) {
        // The serial goes under the key serialNumber, the argument that connect reads.
        return call("connect", Map.of("serialNumber", serial));
    }

    // Listens to one of the manager's streams; the list receives each event
    public List<Object> listen(String stream) {
        return listen(BluetoothReceiverPlugin.TAG + "." + stream, stream);
    }

    // Listens to an event channel; the list receives each event, logged under label
    public List<Object> listen(String channel, String label) {
        List<Object> events = new ArrayList<>();
        // The handler is set before listen is sent, so events emitted as soon as the stream starts
        // are already caught.
        messenger.b.setMessageHandler(channel, (message, reply) -> {
            // Each event arrives as a success envelope whose first element is the event value.
            events.add(((List<?>) i2.v_2.a.decodeMessage(message)).get(0));
            log.accept(label + " event", events.get(events.size() - 1));
        });
        // The reply to listen is ignored; events come through the handler above.
        messenger.b.send(channel, i2.v_2.a.encodeMethodCall(new i2.m_2("listen", null)), reply -> { });
        return events;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // One advertisement of address: its name (if any) and manufacturer data under company id 0xFFFF
    public ScanResult advertisement(String address, boolean connectable, String name, byte[] data, int rssi) {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        if (name != null) {
            byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
            // Each AD structure starts with a length that counts its type byte, so the 7-byte name
            // rider 1 gets length 8.
            record.write(bytes.length + 1);
            record.write(ScanRecord.DATA_TYPE_LOCAL_NAME_COMPLETE);
            record.write(bytes, 0, bytes.length);
        }
        // Manufacturer data adds the type byte and the two company-id bytes to its length, so 8
        // bytes of data give length 11.
        record.write(data.length + 3);
        record.write(ScanRecord.DATA_TYPE_MANUFACTURER_SPECIFIC_DATA);
        record.write(0xFF);
        record.write(0xFF);
        record.write(data, 0, data.length);
        // The event type sets 0x10 in both cases and adds 0x01 only for a connectable
        // advertisement; ScanResult reads that low bit as connectable.
        return new ScanResult(adapter.getRemoteDevice(address), connectable ? 0x11 : 0x10, BluetoothDevice.PHY_LE_1M,
                ScanResult.PHY_UNUSED, ScanResult.SID_NOT_PRESENT, ScanResult.TX_POWER_NOT_PRESENT, rssi,
                ScanResult.PERIODIC_INTERVAL_NOT_PRESENT, ScanRecord.parseFromBytes(record.toByteArray()), 0);
    }

    // Hands the result to each running scan whose filters, if it has any, let it through
    public void advertise(ScanResult result) {
        // The active scans are copied first, so a callback that starts or stops a scan does not
        // change the list being walked.
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getActiveScans())) {
            // A scan with no filters takes every result.
            if (scan.scanFilters().isEmpty() || scan.scanFilters().stream().anyMatch(filter -> filter.matches(result))) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
        idle();
    }

    public BluetoothGatt gatt(String address) {
        List<BluetoothGatt> gatts = shadowOf(adapter.getRemoteDevice(address)).getBluetoothGatts();
        // Returns the newest GATT for the address, or null before any connection has been opened.
        return gatts.isEmpty() ? null : gatts.get(gatts.size() - 1);
    }

    // The receiver accepts the connection and offers the DRI service
    public void acceptConnection(String address) {
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("898AA51C-F6BE-4AD5-9398-E43F27CD93FC"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("EDB0B8A3-CF30-485C-BD8F-61F8CE998DE8"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        // The service is made discoverable before the connection is signalled, so it is already
        // there when services are discovered.
        shadowOf(gatt(address)).addDiscoverableService(service);
        shadowOf(gatt(address)).notifyConnection(address);
        idle();
        idle();
    }

    public void detach() {
        plugin.onDetachedFromEngine(binding);
    }

    /**
     * Static so tests can reach a device by address without an Engine; it uses the same default
     * adapter as the adapter field.
     */
    public static BluetoothDevice device(String address) {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }
}
