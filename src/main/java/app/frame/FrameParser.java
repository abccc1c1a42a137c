package app.frame;


import java.util.Arrays;
import java.util.Locale;

public abstract class FrameParser {
  public static final byte[] TEXT_PREFIX = {49, 53, 57, 54};
  public static final byte[] HEX_PREFIX = {0x15, (byte) 0x96};

  /**
   * The text form is tried first. Returns null when neither form matches.
   */
  public static String parseFrame(byte[] data) {
    String text = parseTextFrame(data);
    if (text != null) {
      return text;
    }

    return parseHexFrame(data);
  }

  // Text frame: the magic prefix, then one hex digit giving how many characters follow it.
  private static String parseTextFrame(byte[] data) {
    int headLen = 5;
    // Needs the four prefix bytes plus the count digit.
    if (data.length < headLen) {
      return null;
    }

    String sample;
    byte[] prefix = Arrays.copyOf(data, TEXT_PREFIX.length);

    if (Arrays.equals(prefix, TEXT_PREFIX)) {
      sample = new String(data, kotlin.text.Charsets.UTF_8);
      // The fifth character must be a hex digit, else there is no text frame. For example, 'a'
      // requires exactly 15 characters in total.
      int charCount = Character.digit(sample.charAt(4), 16);
      sample = charCount < 0 || sample.length() != 5 + charCount ? null : sample;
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

    byte[] prefix = Arrays.copyOf(data, HEX_PREFIX.length);
    if (Arrays.equals(prefix, HEX_PREFIX)) {
      byte meta = (byte) (data[2] & ~0xF);
      // Moves the high nibble of data[2] down, so byteCount is 0 to 15.
      int byteCount = (byte) (((meta & 0xFF) >>> 4) | (meta << 4)) & 0xFF;
      // For example, byteCount 2 needs (2+6)/2 = 4 bytes and renders 7 nibbles: three full bytes
      // and the low nibble of the fourth.
      int frameLength = (byteCount + 6) / 2;

      if (data.length == frameLength) {
        int index = 0;
        int count = (byteCount + 5);
        String hex = "";

        while (count > 0) {
          // An odd nibble count ends with only the low nibble of the last byte.
          if (count == 1) {
            byte lastByte = data[index];
            int lowNibble = (byte) (lastByte & 15) & 0xFF;
            String code = Integer.toString(lowNibble, 16);
            code = code.toUpperCase(Locale.ROOT);
            return hex + code;
          }

          byte byteRaw = data[index];
          int lowNibble = (byte) (byteRaw & 15) & 0xFF;
          var lowDigit = Integer.toString(lowNibble, 16);
          byte highBits = (byte) (byteRaw & ~0xF);
          int highNibble = (byte) ((highBits & 0xFF) >>> 4 | highBits << 4) & 0xFF;
          String digits = Integer.toString(highNibble, 16);
          digits = digits.concat(lowDigit);
          digits = digits.toUpperCase(Locale.ROOT);
          hex = hex + digits;
          count -= 2;
          index++;
        }

        return hex;
      }
    }

    return null;
  }
}
