package remoteid.message;

/**
 * Maps {@link TransmissionType} ordinals to the case labels used when switching over it.
 */
public abstract class TransmissionTypeSwitchMap {
    public static final int[] transmissionTypeIndex = new int[TransmissionType.values().length];

    static {
        try {
            transmissionTypeIndex[TransmissionType.WIFI_BEACON_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            transmissionTypeIndex[TransmissionType.WIFI_NAN_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            transmissionTypeIndex[TransmissionType.BLUETOOTH_LEGACY_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            transmissionTypeIndex[TransmissionType.BLUETOOTH_LONG_RANGE_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            transmissionTypeIndex[TransmissionType.TRANSMISSIONINFO_NOT_SET.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
