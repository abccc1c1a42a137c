/*
 * Drives one receiver per test through the engine's method and event channels. The tests cover
 * enabling and disabling DRI notifications, the error replies when requests fail or the service is
 * gone, and how notification values are split into messages. The engine is detached after each
 * test.
 */
package app.dri2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattDescriptor;

import ixrero.Engine;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriMessagesTest {
    private final Engine engine = new Engine();

    @After
    public void detach() {
        engine.detach();
    }

    /**
     * Wraps the envelope in a one-element list, the shape call() returns for enableDriMessages and
     * disableDriMessages.
     */
    private static List<Object> reply(Object... envelope) {
        return Arrays.asList((Object) Arrays.asList(envelope));
    }

    @Test
    public void enableAndDisableDriMessages() {
        DriReceiverPlay receiver = new DriReceiverPlay(engine, "15963EN1", "00:11:22:33:45:01");
        receiver.connect(true);
        List<Object> events = receiver.listen();
        // The cast makes null a single vararg element; a bare null would be taken as the array
        // itself.
        assertEquals(reply((Object) null), receiver.call("enableDriMessages"));
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(receiver.gatt()).getLatestWrittenBytes());
        // The leading 2 is the message length, and the event holds only the two bytes after it.
        receiver.notify(0x02, 0x0A, 0x00);
        assertArrayEquals(new byte[] {0x0A, 0x00}, (byte[]) events.get(0));

        assertEquals(reply((Object) null), receiver.call("disableDriMessages"));
        assertArrayEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, shadowOf(receiver.gatt()).getLatestWrittenBytes());
        // getDriMessages answers a bare [null], without the nested envelope.
        assertEquals(Arrays.asList((Object) null), receiver.call("getDriMessages"));
    }

    @Test
    public void failedRequestsAndMissingServiceAnswerErrors() {
        DriReceiverPlay receiver = new DriReceiverPlay(engine, "15963ER1", "00:11:22:33:45:02");
        // With notifications not allowed, both requests below fail with status -4.
        receiver.connect(false);
        assertEquals(reply("903", "Cannot enable DRI messages (request failed with status -4)", null),
                receiver.call("enableDriMessages"));
        assertEquals(reply("904", "Cannot disable DRI messages (request failed with status -4)", null),
                receiver.call("disableDriMessages"));

        shadowOf(receiver.gatt()).notifyDisconnection(receiver.address);
        Engine.idle();
        // After the disconnection, disable reports 902 service unavailable, while enable still
        // reaches the request and fails with status -1.
        assertEquals(reply("902", "Cannot disable DRI messages (service unavailable)", null),
                receiver.call("disableDriMessages"));
        assertEquals(reply("903", "Cannot enable DRI messages (request failed with status -1)", null),
                receiver.call("enableDriMessages"));
    }

    @Test
    public void messagesAreReassembledFromNotifications() {
        DriReceiverPlay receiver = new DriReceiverPlay(engine, "15963RE1", "00:11:22:33:45:03");
        receiver.connect(true);
        List<Object> events = receiver.listen();
        receiver.call("enableDriMessages");
        // A partial message waits; the next notification completes it and starts another
        receiver.notify(0x02, 0x0A);
        assertTrue(events.isEmpty());
        // [00, 02, 12] supplies the missing 00 of {0A, 00}, then opens a length-2 message holding
        // 12; the following [00] completes {12, 00}.
        receiver.notify(0x00, 0x02, 0x12);
        assertEquals(1, events.size());
        receiver.notify(0x00);
        // Two messages in one notification
        receiver.notify(0x02, 0x0A, 0x00, 0x04, 0x12, 0x00, 0x1A, 0x00);
        assertEquals(4, events.size());
        assertArrayEquals(new byte[] {0x0A, 0x00}, (byte[]) events.get(0));
        assertArrayEquals(new byte[] {0x12, 0x00}, (byte[]) events.get(1));
        assertArrayEquals(new byte[] {0x0A, 0x00}, (byte[]) events.get(2));
        assertArrayEquals(new byte[] {0x12, 0x00, 0x1A, 0x00}, (byte[]) events.get(3));
    }
}
