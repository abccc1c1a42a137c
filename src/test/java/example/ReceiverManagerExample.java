/*
 * Drives the receiver-manager plug-in end to end and prints what it answers instead of asserting
 * it. Both tests build an Engine and route its log through describe. They then send method calls
 * and advertisements, relying on Engine to idle the main looper after each step, so replies and
 * stream events print in the order the steps were taken. run follows the manager from
 * uninitialized calls through discovery, a queued connect, DRI notifications and errors to detach.
 * remoteIdScan listens on the Remote ID channel and decodes each event as a TransmissionInfo.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;

import cz.dronetag.flutter_opendroneid.RemoteIdScanTest;

import app.dri2.DriReceiverPlay;

import ixrero.Engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remoteid.message.TransmissionInfo;
import remoteid.message.TransmissionMessage;

/**
 * Attaches the plug-in to a stand-in engine, calls the manager's methods, plays advertising and
 * connecting receivers through Robolectric's Bluetooth shadows, and prints each reply and event.
 * Byte arrays (encoded protobuf messages) are printed in hex.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverManagerExample {
    /**
     * Turns a reply or event into printable form. A byte array becomes lowercase hex, two digits
     * per byte. A list is rebuilt with each element described in turn, so byte arrays nested in
     * lists also print as hex. Anything else, null included, is returned unchanged.
     */
    static Object describe(Object value) {
        if (value instanceof byte[]) {
            StringBuilder hex = new StringBuilder();
            for (byte b : (byte[]) value) {
                // %02x on a byte prints its unsigned value, so (byte) 0x96 gives "96" and {0x15,
                // (byte) 0x96} gives "1596".
                hex.append(String.format("%02x", b));
            }
            return hex;
        }
        if (value instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(describe(item));
            }
            return items;
        }
        return value;
    }

    @Test
    public void run() {
        Engine engine = new Engine();
        engine.log = (what, value) -> System.out.println(what + ": " + describe(value));
        // All four streams are listened to before any call is made, so no event from the steps
        // below is missed.
        for (String stream : new String[] {"advertisement", "status", "receiverStates", "managedReceivers"}) {
            engine.listen(stream);
        }
        // discover and isInitialized are called before initialize so the log shows their
        // uninitialized replies next to the ones that follow initialize.
        engine.call("discover", null);
        engine.call("isInitialized", null);
        engine.call("initialize", null);
        engine.call("isInitialized", null);
        engine.call("discover", null);

        System.out.println("-- one receiver advertises its name frame, another its Device message");
        // The name frame registers address 01 under its serial. The DRI frames sent later from the
        // same address are forwarded only because of this.
        engine.advertise(engine.advertisement("0A:00:00:00:00:01", true, "rider 1", "15963AB1".getBytes(), -55));
        engine.advertise(engine.advertisement("0A:00:00:00:00:02", true, "rider 2",
                new byte[] {0x08, 0x09, 0x32, 0x04, 0x15, (byte) 0x96, 0x2A, 0x02}, -58));
        System.out.println("-- a third advertises a BCD name frame; a name without \"rider\" and an unknown frame type are dropped");
        engine.advertise(engine.advertisement("0A:00:00:00:00:04", true, "rider 4", new byte[] {0x15, (byte) 0x96, 0x2A, 0x04}, -57));
        engine.advertise(engine.advertisement("0A:00:00:00:00:05", true, "drone 5", "15963AB5".getBytes(), -57));
        engine.advertise(engine.advertisement("0A:00:00:00:00:01", false, null, new byte[] {0x02, 0x08, 0x01}, -60));
        System.out.println("-- the first sends a V1 and a V2 DRI frame");
        engine.advertise(engine.advertisement("0A:00:00:00:00:01", false, null, new byte[] {0x00, 0x08, 0x01}, -61));
        engine.advertise(engine.advertisement("0A:00:00:00:00:01", false, null, new byte[] {0x01, 0x08, 0x02}, -62));
        engine.call("stopDiscovery", null);

        System.out.println("-- connect to a receiver not yet seen: the reply waits for it");
        // Receiver 3 has not advertised yet, so this reply stays pending until acceptConnection
        // below. The second connect is answered at once.
        engine.connect("15963AB3");
        engine.advertise(engine.advertisement("0A:00:00:00:00:03", true, "rider 3", "15963AB3".getBytes(), -50));
        engine.acceptConnection("0A:00:00:00:00:03");
        engine.connect("15963AB3");
        engine.call("getManagedReceivers", null);
        engine.call("getReceiverStates", null);

        System.out.println("-- its DRI messages: two arrive, the first split across notifications");
        // From here the receiver is reached through its own channels, which the plug-in names
        // after its serial.
        DriReceiverPlay receiver = new DriReceiverPlay(engine, "15963AB3", "0A:00:00:00:00:03");
        receiver.offerNotifications(true);
        receiver.listen();
        receiver.call("enableDriMessages");
        receiver.notify(0x02, 0x0A);
        receiver.notify(0x00, 0x04, 0x12, 0x00, 0x1A, 0x00);
        receiver.call("disableDriMessages");

        System.out.println("-- errors");
        // An empty map carries no serialNumber, so this prints the error reply for a connect
        // without one.
        engine.call("connect", Map.of());
        // With the adapter off, a connect that names a serial prints the error code the plug-in
        // test expects as 105.
        shadowOf(engine.adapter).setEnabled(false);
        engine.connect("15963AB3");
        // This class has no @After hook, so the plug-in is detached here by hand.
        engine.detach();
    }

    @Test
    public void remoteIdScan() throws Exception {
        System.out.println("-- Remote ID scan: a legacy and a long-range advertisement arrive as TransmissionInfo events");
        Engine engine = new Engine();
        // Replies are printed as they come; events are printed decoded below
        engine.log = (what, value) -> {
            if (what.endsWith("replied")) {
                System.out.println(what + ": " + describe(value));
            }
        };
        // Events land in this list while the advertisements below are handled, because advertise
        // idles the main looper before returning.
        List<Object> events = engine.listen(RemoteIdScanTest.CHANNEL + ".messages", "messages");
        engine.call(RemoteIdScanTest.CHANNEL, "startScan", null);
        // One advertisement on the 1M PHY and one on the coded PHY, with different RSSI so each
        // printed event can be matched to its advertisement.
        engine.advertise(RemoteIdScanTest.advertisement(31, BluetoothDevice.PHY_LE_1M, -60));
        engine.advertise(RemoteIdScanTest.advertisement(40, BluetoothDevice.PHY_LE_CODED, -80));
        for (Object event : events) {
            TransmissionInfo info = (TransmissionInfo) TransmissionInfo.PARSER.d((byte[]) event, F1.d_2.a);
            // A payloadCase of 5 picks the legacy Bluetooth payload; any other value picks the
            // long-range one.
            TransmissionMessage bluetooth = info.payloadCase == 5 ? info.getBluetoothLegacyInfo() : info.getBluetoothLongRangeInfo();
            System.out.println(info.getPayloadCase() + ": Mac " + describe(bluetooth.mac.f) + ", Rssi " + bluetooth.rssi
                    + ", EncodedMessage " + describe(info.encodedMessage.f));
        }
        // stopScan before detach ends the scan that startScan began.
        engine.call(RemoteIdScanTest.CHANNEL, "stopScan", null);
        engine.detach();
    }
}
