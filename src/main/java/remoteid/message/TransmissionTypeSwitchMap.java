/*
 * Gives each PayloadCase constant a fixed label from 1 to 5, indexed by its ordinal, so
 * transmissionTypeIndex[WIFI_NAN_INFO.ordinal()] is 2; slots never assigned stay 0.
 */
package remoteid.message;

/**
 * Maps {@link PayloadCase} ordinals to the case labels used when switching over it.
 */
public abstract class TransmissionTypeSwitchMap {
    public static final int[] transmissionTypeIndex = new int[PayloadCase.values().length];

    static {
        try {
            // If a constant is absent from the PayloadCase loaded at run time, NoSuchFieldError is
            // caught and only that slot stays 0.
            transmissionTypeIndex[PayloadCase.WIFI_BEACON_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            transmissionTypeIndex[PayloadCase.WIFI_NAN_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            transmissionTypeIndex[PayloadCase.BLUETOOTH_LEGACY_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            transmissionTypeIndex[PayloadCase.BLUETOOTH_LONG_RANGE_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            transmissionTypeIndex[PayloadCase.TRANSMISSIONINFO_NOT_SET.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
