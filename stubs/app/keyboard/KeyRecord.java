// Stand-in for the Flutter embedding's KeyboardMap.KeyPair.
package app.keyboard;

public final class KeyRecord {
    public final long physicalKey;
    public final long logicalKey;

    public KeyRecord(long physicalKey, long logicalKey) {
        this.physicalKey = physicalKey;
        this.logicalKey = logicalKey;
    }
}
