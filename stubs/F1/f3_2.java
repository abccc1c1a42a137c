// Stand-in for protobuf-java's SingleFieldBuilder (R8 name F1.f3_2).
package F1;

import java.util.Objects;

public class f3_2 implements b_2 {

    private b_2 parent;
    private b2_2 builder;
    private s2 message;
    private boolean isClean;

    public f3_2(s2 message, b_2 parent, boolean isClean) {
        this.message = Objects.requireNonNull(message);
        this.parent = parent;
        this.isClean = isClean;
    }

    public s2 c() {
        if (message == null) {
            message = (s2) builder.r();
        }
        return message;
    }

    public s2 a() {
        isClean = true;
        return c();
    }

    public b2_2 b() {
        if (builder == null) {
            builder = (b2_2) message.t(this);
            builder.v(message);
            builder.g = true;
        }
        return builder;
    }

    public f3_2 g(s2 message) {
        this.message = Objects.requireNonNull(message);
        if (builder != null) {
            builder.parent = null;
            builder = null;
        }
        e();
        return this;
    }

    public f3_2 d(s2 value) {
        if (builder == null && message == message.e()) {
            message = value;
        } else {
            b().v(value);
        }
        e();
        return this;
    }

    @Override
    public void e() {
        if (builder != null) {
            message = null;
        }
        if (isClean && parent != null) {
            parent.e();
            isClean = false;
        }
    }
}
