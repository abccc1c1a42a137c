// Stand-in for Nordic Android-BLE-Library's Data.
package payload;

public final class Packet {
    public final byte[] value;

    public Packet(byte[] value) {
        this.value = value;
    }
}
