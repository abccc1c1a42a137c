/*
 * Two frame versions, each mapped to the byte that getValue returns.
 */
package app.frame;

public enum FrameType {
  V1((byte) 0x00),
  V2((byte) 0x01);

  private final byte value;

  FrameType(byte value) {
    this.value = value;
  }

  public final byte getValue() {
    return value;
  }
}
