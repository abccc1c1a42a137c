// Stand-in for protobuf-java's UninitializedMessageException (R8 name F1.u3_2).
package F1;

public class u3_2 extends RuntimeException {

    u3_2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public A2_2 a() {
        return new A2_2(getMessage(), null);
    }
}
