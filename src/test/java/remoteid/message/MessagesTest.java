/*
 * Builds protobuf wire bytes by hand with the imported wire helper, whose lambda writes fields to
 * a CodedOutputStream, and checks that each message class reads them into the expected field
 * values. Messages are read either through the roundTrip helper or through a parser's d method
 * with the shared registry d_2.a. Builder merges are compared with parsing two encodings back to
 * back. The oneof payload case is checked to follow the last case merged in, and a truncated field
 * must make every parser throw A2_2.
 */
package remoteid.message;

import static app.device.MessagesTest.roundTrip;
import static app.device.MessagesTest.wire;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import F1.A2_2;
import F1.d_2;
import F1.s2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import org.junit.Test;

public class MessagesTest {

    /**
     * Six-byte value written as field 1 of the Wi-Fi and Bluetooth messages and compared with the
     * bytes of each parsed mac.
     */
    static final byte[] MAC = {1, 2, 3, 4, 5, 6};

    /**
     * Returns a new array of a followed by b; parsing two encodings joined this way merges the
     * second into the first, which gives the reference for builder merges.
     */
    static byte[] concat(byte[] a, byte[] b) {
        byte[] both = new byte[a.length + b.length];
        System.arraycopy(a, 0, both, 0, a.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    @Test
    public void adslPayload() throws IOException {
        AdslPayload p = roundTrip(AdslPayload.PARSER, wire(o -> {
            o.writeEnum(1, 2);
            // -75 goes on the wire as a ten-byte sign-extended varint, so this checks that a
            // negative rssi reads back as -75.
            o.writeInt32(2, -75);
            o.writeBytes(3, ByteString.copyFromUtf8("odid"));
        }));
        assertEquals(2, p.frequency);
        assertEquals(-75, p.rssi);
        assertEquals("odid", p.encodedMessage_.k());
    }

    @Test
    public void deviceInfo() throws IOException {
        byte[] interval = wire(o -> {
            o.writeInt64(1, 1000L);
            // 1L << 35 = 34359738368 does not fit an int, so endTime must keep all 64 bits; field
            // 2 is not written.
            o.writeInt64(3, 1L << 35);
        });
        Interval i = roundTrip(Interval.PARSER, interval);
        assertEquals(1000L, i.startTime);
        assertEquals(1L << 35, i.endTime);
        byte[] location = wire(o -> {
            o.writeFloat(1, 49.5f);
            o.writeFloat(2, 16.25f);
        });
        Coordinates l = roundTrip(Coordinates.PARSER, location);
        // A zero delta works because 49.5 and 16.25 are sums of powers of two and so are exact
        // floats.
        assertEquals(49.5f, l.latitude, 0f);
        assertEquals(16.25f, l.longitude, 0f);

        byte[] a = wire(o -> {
            o.writeByteArray(1, interval);
            o.writeByteArray(2, location);
            o.writeEnum(3, 2);
            o.writeUInt32(4, 9);
            // Field 5 is written with the value 0; the hasCounter check below expects an explicit
            // zero to still count as present.
            o.writeUInt32(5, 0);
        });
        DeviceInfo d = roundTrip(DeviceInfo.PARSER, a);
        assertEquals(i, d.getInterval());
        assertEquals(l, d.getLocation());
        assertEquals(2, d.chip);
        assertEquals(9, d.sequence);
        assertTrue(d.hasCounter());

        // Merging a second location works field by field, as parsing both in a row does.
        byte[] b = wire(o -> o.writeByteArray(2, wire(x -> x.writeFloat(2, 1f))));
        DeviceInfoBuilder builder = d.f();
        // b holds only a location with longitude 1, so latitude 49.5 from a must survive the merge
        // while longitude becomes 1.
        builder.mergeDeviceInfo((DeviceInfo) DeviceInfo.PARSER.d(b, d_2.a));
        DeviceInfo merged = builder.m();
        assertEquals(49.5f, merged.getLocation().latitude, 0f);
        assertEquals(1f, merged.getLocation().longitude, 0f);
        assertEquals(DeviceInfo.PARSER.d(concat(a, b), d_2.a), merged);
    }

    @Test
    public void transmissionInfoCases() throws IOException {
        byte[] scan = wire(o -> {
            o.writeByteArray(1, MAC);
            o.writeInt32(2, -60);
            o.writeUInt32(3, 6);
            o.writeEnum(4, 1);
        });
        WifiBeaconInfo s = roundTrip(WifiBeaconInfo.parser, scan);
        assertArrayEquals(MAC, s.mac.f);
        assertEquals(-60, s.rssi);
        assertEquals(6, s.channel);
        assertEquals(1, s.frequency);
        byte[] nan = wire(o -> {
            o.writeByteArray(1, MAC);
            o.writeInt32(2, -61);
            o.writeEnum(3, 1);
        });
        WifiNanInfo n = roundTrip(WifiNanInfo.parser, nan);
        assertArrayEquals(MAC, n.mac.f);
        assertEquals(-61, n.rssi);
        assertEquals(1, n.frequency);
        byte[] bluetooth = wire(o -> {
            o.writeByteArray(1, MAC);
            o.writeInt32(2, -62);
        });
        TransmissionMessage t = roundTrip(TransmissionMessage.PARSER, bluetooth);
        assertArrayEquals(MAC, t.mac.f);
        assertEquals(-62, t.rssi);

        // Fields 3 to 6: Wi-Fi beacon, Wi-Fi NAN, Bluetooth legacy and long range.
        byte[][] wires = {scan, nan, bluetooth, bluetooth};
        // Both Bluetooth cases carry a TransmissionMessage, so t is expected for fields 5 and 6.
        s2[] payloads = {s, n, t, t};
        // Starting from the default instance makes the first merge go into a message with no
        // payload case set.
        TransmissionInfo previous = TransmissionInfo.DEFAULT_INSTANCE;
        for (int k = 3; k <= 6; k++) {
            // The lambda below needs an effectively final copy of the loop counter.
            int field = k;
            TransmissionInfo info = roundTrip(TransmissionInfo.PARSER, wire(o -> {
                o.writeUInt32(1, 2);
                o.writeEnum(2, 1);
                // Field k takes wires[k - 3]: field 3 gets scan, 4 gets nan, and 5 and 6 get
                // bluetooth.
                o.writeByteArray(field, wires[field - 3]);
                o.writeBytes(10, ByteString.copyFromUtf8("enc"));
            }));
            assertEquals(k, info.getPayloadCase().a());
            assertEquals(payloads[k - 3], info.payload);
            assertEquals(2, info.version);
            assertEquals(1, info.standard);
            assertEquals("enc", info.encodedMessage.k());

            // A merge with another case selects the new one.
            TransmissionInfoBuilder builder = previous.f();
            builder.mergeFromTransmissionInfo(info);
            assertEquals(info.getPayloadCase(), builder.m().getPayloadCase());
            // info becomes the base of the next pass, so each merge moves from case k to case k +
            // 1.
            previous = info;
        }
    }

    @Test
    public void messagePackCases() throws IOException {
        // Field 1 is an ADSL payload with frequency 2; field 3 is a sub-message whose field 3 is
        // read back as chip 1.
        byte[] a = wire(o -> {
            o.writeByteArray(1, wire(x -> x.writeEnum(1, 2)));
            o.writeByteArray(3, wire(x -> x.writeEnum(3, 1)));
        });
        MessagePack adsl = roundTrip(MessagePack.PARSER, a);
        assertEquals(MessagePackPayloadCase.ADSL_PAYLOAD, adsl.getPayloadCase());
        assertEquals(2, adsl.getAdslPayload().frequency);
        assertEquals(1, adsl.getSubMessage().chip);
        byte[] b = wire(o -> {
            o.writeByteArray(1, wire(x -> x.writeInt32(2, -50)));
            o.writeByteArray(3, wire(x -> x.writeUInt32(4, 5)));
        });
        MessagePackBuilder builder = adsl.f();
        // b sets rssi in the same ADSL case and sequence in the sub-message; the comparison with
        // the joined parse below also checks that frequency 2 and chip 1 are kept.
        builder.mergeFrom((MessagePack) MessagePack.PARSER.d(b, d_2.a));
        MessagePack merged = builder.m();
        assertEquals(-50, merged.getAdslPayload().rssi);
        assertEquals(5, merged.getSubMessage().sequence);
        assertEquals(MessagePack.PARSER.d(concat(a, b), d_2.a), merged);

        byte[] c = wire(o -> o.writeByteArray(2, wire(x -> x.writeUInt32(1, 2))));
        MessagePack odid = roundTrip(MessagePack.PARSER, c);
        assertEquals(MessagePackPayloadCase.ODID_PAYLOAD, odid.getPayloadCase());
        assertEquals(2, odid.getOdidPayload().version);
        byte[] d = wire(o -> o.writeByteArray(2, wire(x -> x.writeEnum(2, 1))));
        builder = odid.f();
        // d writes field 2 again, so the merge stays in the ODID case and combines both nested
        // payloads, as the joined parse does.
        builder.mergeFrom((MessagePack) MessagePack.PARSER.d(d, d_2.a));
        assertEquals(MessagePack.PARSER.d(concat(c, d), d_2.a), builder.m());
    }

    @Test
    public void malformedBytesThrow() {
        // 0x0A is the tag of field 1 with the length-delimited wire type and 5 claims five bytes,
        // but only one follows, so every parser runs out of input inside that field.
        byte[] truncated = {0x0A, 5, 1};
        for (d_2 parser : new d_2[] {AdslPayload.PARSER, Coordinates.PARSER, Interval.PARSER,
                DeviceInfo.PARSER, MessagePack.PARSER, WifiBeaconInfo.parser, WifiNanInfo.parser,
                TransmissionMessage.PARSER, TransmissionInfo.PARSER}) {
            assertThrows(A2_2.class, () -> parser.d(truncated, d_2.a));
        }
    }
}
