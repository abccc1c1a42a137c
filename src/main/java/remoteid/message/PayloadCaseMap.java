package remoteid.message;

// Switch index for each payload case.
public abstract class PayloadCaseMap {
    public static final int[] payloadCaseIndex = new int[PayloadCase2.values().length];

    static {
        try {
            payloadCaseIndex[PayloadCase2.ADSL_PAYLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            payloadCaseIndex[PayloadCase2.ODID_PAYLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            payloadCaseIndex[PayloadCase2.MESSAGE_NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
