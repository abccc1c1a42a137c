// Stand-in for Nordic Android-BLE-Library's Data.
package no.nordicsemi.android.ble.data;

/**
 * Lacks the library's typed getters such as getIntValue.
 */
public final class Data {
    private final byte[] value;

    public Data(byte[] value) {
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }
}
