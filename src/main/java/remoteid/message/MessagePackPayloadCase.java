/*
 * Tells which payload a message pack holds; a() returns the case number, and 0 means none is set.
 */
package remoteid.message;

import F1.u2_2;

public enum MessagePackPayloadCase
        implements u2_2 {
    ADSL_PAYLOAD(1),
    ODID_PAYLOAD(2),
    MESSAGE_NOT_SET(0);
    
    private final int value;

    private MessagePackPayloadCase(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
