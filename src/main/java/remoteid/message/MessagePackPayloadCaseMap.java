/*
 * Maps each payload case's ordinal to a small index used by switch statements.
 */
package remoteid.message;

// Switch index for each payload case.
public abstract class MessagePackPayloadCaseMap {
    public static final int[] payloadCaseIndex = new int[MessagePackPayloadCase.values().length];

    static {
        try {
            // Ordinals 0, 1 and 2 get indexes 1, 2 and 3. A constant missing at run time raises
            // NoSuchFieldError, which leaves its slot at 0.
            payloadCaseIndex[MessagePackPayloadCase.ADSL_PAYLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            payloadCaseIndex[MessagePackPayloadCase.ODID_PAYLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            payloadCaseIndex[MessagePackPayloadCase.MESSAGE_NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
