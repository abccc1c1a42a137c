/*
 * Enumerates three band constants numbered 0, 1 and 2, plus UNRECOGNIZED at -1, and returns a
 * constant's number through a().
 */
package remoteid.message;

import F1.c3_2;
import F1.d3_2;
import F1.e3;
import F1.v2_2;
import enummap.AdslBandValueMap;

public enum AdslBand implements c3_2 {
    ADSL_BAND_M_1(0),
    ADSL_BAND_M_2(1),
    ADSL_BAND_O(2),
    UNRECOGNIZED(-1);

    public static final int ADSL_BAND_M_1_VALUE = 0;
    public static final int ADSL_BAND_M_2_VALUE = 1;
    public static final int ADSL_BAND_O_VALUE = 2;
    private static final v2_2 internalValueMap;
    private static final AdslBand[] VALUES;
    private final int value;

    static {
        e3.a(d3_2.PUBLIC, AdslBand.class.getName());
        internalValueMap = new AdslBandValueMap();
        // Java builds the enum constants before this static block runs, so values() already holds
        // all four here.
        VALUES = values();
    }

    private AdslBand(int v) {
        this.value = v;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED has no number to give and its -1 is never returned: ADSL_BAND_O.a() gives
        // 2, but UNRECOGNIZED.a() throws, so callers must test for it first.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
