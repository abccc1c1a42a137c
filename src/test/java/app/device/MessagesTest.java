/*
 * Round-trip tests for the device messages. Each test writes wire bytes with protobuf-java and
 * parses them with the message's parser. It then requires the re-encoded bytes to match exactly
 * and the builder copy to be equal, and checks the parsed fields. Further tests cover merging of
 * nested messages, later values winning, presence bits, a oneof switching cases, fields carried as
 * unknown ones, and truncated input.
 */
package app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import F1.A2_2;
import F1.d_2;
import F1.s2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

public class MessagesTest {

    /**
     * Lambda target that writes fields; it may throw IOException, which wire passes on.
     */
    public interface Fields {
        void to(CodedOutputStream out) throws IOException;
    }

    // Wire bytes written by protobuf-java, ending in an unknown field 99.
    public static byte[] wire(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.to(out);
        // Field 99 goes last, so every round trip also checks that an unknown field is kept and
        // written back in place.
        out.writeUInt32(99, 7);
        out.flush();
        return bytes.toByteArray();
    }

    // Parses, writes the same bytes back and copies the message through its builder's merge.
    @SuppressWarnings("unchecked")
    public static <T extends s2> T roundTrip(d_2 parser, byte[] data) throws IOException {
        s2 message = (s2) parser.d(data, d_2.a);
        // An exact byte match fails if the message reorders, drops or re-encodes any field.
        assertArrayEquals(data, message.v());
        assertEquals(message, message.f().r());
        return (T) message;
    }

    @Test
    public void device() throws IOException {
        Device d = roundTrip(Device.PARSER, wire(o -> {
            o.writeEnum(1, 2);
            // 300 is above 127, so its varint takes two bytes, 0xAC 0x02.
            o.writeUInt32(2, 300);
            o.writeBytes(6, ByteString.copyFromUtf8("SN1"));
        }));
        assertEquals(2, d.deviceType);
        assertEquals(300, d.revision);
        assertEquals("SN1", d.label.k());
    }

    @Test
    public void deviceState() throws IOException {
        DeviceState s = roundTrip(DeviceState.PARSER, wire(o -> {
            o.writeEnum(1, 3);
            o.writeString(2, "SN2");
        }));
        assertEquals(3, s.state);
        assertEquals("SN2", s.getSerialNumber());
    }

    @Test
    public void deviceInfoAndLocation() throws IOException {
        DeviceInfo info = roundTrip(DeviceInfo.parser, wire(o -> {
            o.writeString(1, "id");
            o.writeString(2, "AA:BB");
            o.writeString(3, "name");
            // 1L << 40 does not fit in an int, so a 32-bit read would lose it.
            o.writeInt64(5, 1L << 40);
            // Enum number 9 must map to the model constant asserted below.
            o.writeEnum(6, 9);
        }));
        assertEquals("id", info.getDeviceId());
        assertEquals("AA:BB", info.getMacAddress());
        assertEquals("name", info.getLabel());
        assertEquals(1L << 40, info.timestampMillis);
        assertEquals(DeviceModel.DronetagDriGnss, info.getModel());

        Location l = roundTrip(Location.PARSER, wire(o -> {
            // Both values are exact in binary, so a delta of 0 holds.
            o.writeFloat(1, 50.5f);
            o.writeFloat(2, -14.25f);
        }));
        assertEquals(50.5f, l.latitude, 0f);
        assertEquals(-14.25f, l.longitude, 0f);
    }

    @Test
    public void deviceStatus() throws IOException {
        DeviceStatus status = roundTrip(DeviceStatus.PARSER, wire(o -> {
            // DeviceInfo goes in as a length-delimited byte string, and wire adds field 99 inside
            // it too.
            o.writeByteArray(1, wire(i -> i.writeString(1, "id")));
            o.writeEnum(2, 4);
        }));
        assertEquals("id", status.getDeviceInfo().getDeviceId());
        assertEquals(4, status.state);

        // A second DeviceInfo is merged field by field into the one held.
        DeviceStatus other = (DeviceStatus) DeviceStatus.PARSER.d(
                wire(o -> o.writeByteArray(1, wire(i -> i.writeString(3, "name")))), d_2.a);
        DeviceStatusBuilder builder = status.f();
        builder.mergeFromDeviceStatus(other);
        DeviceInfo merged = builder.m().getDeviceInfo();
        assertEquals("id", merged.getDeviceId());
        assertEquals("name", merged.getLabel());
    }

    /**
     * Writes fields 1 to 9 and 11 to 17, sixteen in all, leaving out 10. Zero for field 6 and
     * false for field 12 are written as well.
     */
    static final Fields SETTING_A = o -> {
        o.writeEnum(1, 2);
        o.writeFloat(2, 0.75f);
        o.writeSInt32(3, -5);
        o.writeSInt32(4, 6);
        o.writeSInt32(5, -7);
        o.writeUInt32(6, 0);
        o.writeString(7, "n");
        o.writeString(8, "l");
        o.writeBool(9, true);
        o.writeUInt32(11, 11);
        o.writeBool(12, false);
        o.writeBool(13, true);
        o.writeEnum(14, 3);
        o.writeByteArray(15, wire(i -> i.writeFloat(1, 1.5f)));
        o.writeUInt32(16, 300);
        o.writeUInt32(17, 17);
    };

    @Test
    public void setting() throws IOException {
        Setting s = roundTrip(Setting.PARSER, wire(SETTING_A));
        // 0xFFFF is sixteen set bits, one per field written, so the 0 in field 6 and the false in
        // field 12 still count as present.
        assertEquals(0xFFFF, s.bitField0_);
        assertEquals(2, s.code);
        assertEquals(0.75f, s.ratio, 0f);
        assertEquals(-5, s.minValue);
        assertEquals(6, s.maxValue);
        assertEquals(-7, s.stepSize);
        assertEquals(0, s.total);
        assertEquals("n", s.getName());
        assertEquals("l", s.getLabel());
        assertTrue(s.active);
        assertEquals(11, s.weight);
        assertFalse(s.enabled);
        assertTrue(s.visible);
        assertEquals(3, s.level);
        assertEquals(1.5f, s.getLocation().latitude, 0f);
        assertEquals(300, s.limit);
        assertEquals(17, s.offset);

        // Unset fields stay unset; a later value wins and location is merged.
        byte[] b = wire(o -> {
            o.writeUInt32(6, 4);
            o.writeByteArray(15, wire(i -> i.writeFloat(2, 2.5f)));
        });
        Setting only = (Setting) Setting.PARSER.d(b, d_2.a);
        // 0x8400 has exactly two bits set, one for each field in b.
        assertEquals(0x8400, only.bitField0_);
        SettingBuilder builder = s.f();
        builder.mergeFrom(only);
        Setting merged = builder.m();
        assertEquals(4, merged.total);
        assertEquals(1.5f, merged.getLocation().latitude, 0f);
        assertEquals(2.5f, merged.getLocation().longitude, 0f);
        byte[] a = wire(SETTING_A);
        byte[] both = new byte[a.length + b.length];
        System.arraycopy(a, 0, both, 0, a.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        // Parsing a followed by b must give the same message as merging only into s.
        assertEquals(merged, Setting.PARSER.d(both, d_2.a));
    }

    @Test
    public void updateCarriesSettingOrOption() throws IOException {
        byte[] setting = wire(SETTING_A);
        Update v1 = roundTrip(Update.PARSER, wire(o -> {
            // The Setting goes in as field 1, which selects case V1.
            o.writeByteArray(1, setting);
            o.writeString(3, "SN");
            // -70 is written as a negative int32 varint, which takes ten bytes.
            o.writeInt32(4, -70);
        }));
        assertEquals(UpdateCase.V1, v1.getValueCase());
        assertEquals(Setting.PARSER.d(setting, d_2.a), v1.getSetting());
        assertEquals("SN", v1.getSerialNumber());
        assertEquals(-70, v1.rssi);

        // A V2 frame keeps all its fields as unknown ones and reaches the Update unchanged.
        byte[] frame = wire(o -> {
            o.writeEnum(1, 2);
            o.writeFixed32(4, 12345);
            o.writeString(8, "x");
        });
        Option option = roundTrip(Option.PARSER, frame);
        Update v2 = roundTrip(Update.PARSER, wire(o -> o.writeByteArray(2, frame)));
        assertEquals(UpdateCase.V2, v2.getValueCase());
        assertEquals(option, v2.getOption());
        assertArrayEquals(frame, v2.getOption().v());

        UpdateBuilder builder = v1.f();
        // Merging a V2 message switches the case away from V1, while the serial number, absent in
        // v2, stays.
        builder.mergeFrom(v2);
        Update merged = builder.m();
        assertEquals(UpdateCase.V2, merged.getValueCase());
        assertEquals("SN", merged.getSerialNumber());
    }

    @Test
    public void malformedBytesThrow() {
        byte[] truncated = {0x0A, 5, 1};
        for (d_2 parser : new d_2[] {Device.PARSER, DeviceState.PARSER, DeviceInfo.parser,
                DeviceStatus.PARSER, Location.PARSER, Setting.PARSER, Option.PARSER, Update.PARSER}) {
            // Every parser must turn the truncated input into A2_2, the type their catch blocks
            // convert all failures into.
            assertThrows(A2_2.class, () -> parser.d(truncated, d_2.a));
        }
    }
}
