package app.frame;


import java.util.Arrays;
import java.util.Locale;

public abstract class FrameParser {
  public static final byte[] MAGIC_PREFIX = {49, 53, 57, 54};
  public static final byte[] SECOND_MAGIC = {0x15, (byte) 0x96};

  /**
   * The text form is tried first. Returns null when neither form matches.
   */
  public static String parseFrame(byte[] data) {
    String text = parseTextFrame(data);
    if (text != null) {
      return text;
    }

    String hex = parseHexFrame(data);
    return hex;
  }

  // Text frame: the magic prefix, then one hex digit giving how many characters follow it.
  private static String parseTextFrame(byte[] data) {
    int headLen = 5;
    // Needs the four prefix bytes plus the count digit.
    if (data.length < headLen) {
      return null;
    }

    String sample;
    byte[] magicBytes = Arrays.copyOf(data, MAGIC_PREFIX.length);

    if (Arrays.equals(magicBytes, MAGIC_PREFIX)) {
      sample = new String(data, kotlin.text.Charsets.UTF_8);
      // The fifth character must be a hex digit, else there is no text frame. For example, 'a'
      // requires exactly 15 characters in total.
      int lineCount = Character.digit(sample.charAt(4), 16);
      sample = lineCount < 0 || sample.length() != 5 + lineCount ? null : sample;
    } else {
      sample = null;
    }
    return sample;
  }

  // Binary frame: the whole frame is rendered as upper-case hex, high nibble first; the high
  // nibble of the third byte plus five gives the number of nibbles to render.
  private static String parseHexFrame(byte[] data) {
    if (data.length < 3) {
      return null;
    }

    byte[] secondBytes = Arrays.copyOf(data, SECOND_MAGIC.length);
    if (Arrays.equals(secondBytes, SECOND_MAGIC)) {
      byte meta = (byte) (data[2] & ~0xF);
      // Moves the high nibble of data[2] down, so byteCount is 0 to 15.
      int byteCount = (byte) (((meta & 0xFF) >>> 4) | (meta << 4)) & 0xFF;
      // For example, byteCount 2 needs (2+6)/2 = 4 bytes and renders 7 nibbles: three full bytes
      // and the low nibble of the fourth.
      int totalCtr = (byteCount + 6) / 2;

      if (data.length == totalCtr) {
        int index = 0;
        int count = (byteCount + 5);
        String hex = "";

        while (count > 0) {
          // An odd nibble count ends with only the low nibble of the last byte.
          if (count == 1) {
            byte lastB = data[index];
            int codeBit = (byte) (lastB & 15) & 0xFF;
            String code = Integer.toString(codeBit, 16);
            code = code.toUpperCase(Locale.ROOT);
            return hex + code;
          }

          byte byteRaw = data[index];
          int first1 = (byte) (byteRaw & 15) & 0xFF;
          var first2 = Integer.toString(first1, 16);
          byte highBits = (byte) (byteRaw & ~0xF);
          int second1 = (byte) ((highBits & 0xFF) >>> 4 | highBits << 4) & 0xFF;
          String secondRaw = Integer.toString(second1, 16);
          secondRaw = secondRaw.concat(first2);
          secondRaw = secondRaw.toUpperCase(Locale.ROOT);
          hex = hex + secondRaw;
          count -= 2;
          index++;
        }

        return hex;
      }
    }

    return null;
  }
}
