// Stand-in for Flutter's BasicMessageChannel (R8 name i2.b_2).
package i2;

public final class b_2 {
    public final a2.b_2 a;
    public final String b;
    public final k_2 c;

    public b_2(a2.b_2 messenger, String name, k_2 codec) {
        a = messenger;
        b = name;
        c = codec;
    }

    public void R(Object message, c_2 reply) {
        // Decode or callback errors propagate here; Flutter's channel logs them instead.
        a.send(b, c.encodeMessage(message), reply == null ? null : bytes -> reply.a(c.decodeMessage(bytes)));
    }
}
