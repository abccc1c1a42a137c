/*
 * Enumerates two frequency constants numbered 0 and 1, plus UNRECOGNIZED at -1, and returns a
 * constant's number through a().
 */
package remoteid.message;

import F1.c3_2;
import F1.d3_2;
import F1.e3;
import F1.v2_2;

public enum WifiFrequency implements c3_2 {
    /**
     * WifiNanInfo compares its frequency with this constant's number, 0, so a 2.4 GHz value is
     * left out when it writes a message.
     */
    ODID_WIFI_FREQ_2_4_GHZ(0),
    ODID_WIFI_FREQ_5_GHZ(1),
    UNRECOGNIZED(-1);

    public static final int ODID_WIFI_FREQ_2_4_GHZ_VALUE = 0;
    public static final int ODID_WIFI_FREQ_5_GHZ_VALUE = 1;
    private static final v2_2 internalValueMap;
    private static final WifiFrequency[] VALUES;
    private final int value;

    static {
        e3.a(d3_2.PUBLIC, WifiFrequency.class.getName());
        internalValueMap = new io.sentry.hints.i_2(10);
        VALUES = values();
    }

    private WifiFrequency(int v) {
        this.value = v;
    }

    @Override
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
