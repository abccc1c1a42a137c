/*
 * Maps each chip kind to a fixed integer, and uses UNRECOGNIZED at -1 for numbers outside the
 * known set. a() returns that integer but refuses UNRECOGNIZED, so callers must rule it out before
 * asking for a number.
 */
package remoteid.message;

import F1.c3_2;
import F1.d3_2;
import F1.e3;
import F1.v2_2;

public enum ChipType implements c3_2 {
    UNKNOWN(0),
    ESP32(1),
    NRF52(2),
    NIC(3),
    UNRECOGNIZED(-1);

    public static final int UNKNOWN_VALUE = 0;
    public static final int ESP32_VALUE = 1;
    public static final int NRF52_VALUE = 2;
    public static final int NIC_VALUE = 3;
    private final int value;
    private static final v2_2 internalValueMap;
    private static final ChipType[] VALUES;

    private ChipType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    static {
        e3.a(d3_2.PUBLIC, ChipType.class.getName());
        internalValueMap = new io.sentry.hints.i_2(9);
        VALUES = values();
    }

}
