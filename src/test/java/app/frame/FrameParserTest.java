/*
 * Checks FrameParser.parseFrame on both of its input forms, ASCII text and packed nibble bytes.
 * Each form must start with 1596 and carry a count digit after it. Exactly that many payload
 * characters or nibbles must follow, or the parser returns null.
 */
package app.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FrameParserTest {
    @Test
    public void textFrameNeedsPrefixAndExactLength() {
        // A count of 3 followed by ABC gives 5 + 3 = 8 characters. One extra D makes the input too
        // long and yields null, as do a wrong prefix, an input ending after the prefix, and a
        // count of Z.
        assertEquals("15963ABC", FrameParser.parseFrame("15963ABC".getBytes()));
        assertNull(FrameParser.parseFrame("15963ABCD".getBytes()));
        assertNull(FrameParser.parseFrame("15973ABC".getBytes()));
        assertNull(FrameParser.parseFrame("1596".getBytes()));
        assertNull(FrameParser.parseFrame("1596Z".getBytes()));
    }

    @Test
    public void bcdFrameRendersNibblesFromItsCount() {
        // With count 2 the frame needs a fourth byte, so the three-byte input below returns null.
        // The count nibble sits in the low half of the third byte after the two prefix bytes.
        assertEquals("15962A1", FrameParser.parseFrame(new byte[] {0x15, (byte) 0x96, 0x2A, 0x01}));
        assertEquals("15963BCD", FrameParser.parseFrame(new byte[] {0x15, (byte) 0x96, 0x3B, (byte) 0xCD}));
        assertNull(FrameParser.parseFrame(new byte[] {0x15, (byte) 0x96, 0x2A}));
        assertNull(FrameParser.parseFrame(new byte[] {0x15, (byte) 0x97, 0x2A, 0x01}));
        assertNull(FrameParser.parseFrame(new byte[] {0x15, (byte) 0x96}));
    }
}
