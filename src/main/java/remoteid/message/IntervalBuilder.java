/*
 * Accumulates an interval's start and end time, taken from another Interval or from a tagged input
 * stream, and builds an Interval from them. bitField0 bit 1 marks start time set and bit 2 marks
 * end time set. m() copies only flagged values into a zeroed Interval, so an unflagged time builds
 * as 0. The three stream entry points share mergeFromStream, and the two message merge entry
 * points share mergeInterval.
 */
package remoteid.message;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.b2_2;
import F1.q2_2;
import F1.s1_2;

public final class IntervalBuilder extends b2_2 {
    public int bitField0;
    public long startTime;
    public long endTime;

    public IntervalBuilder() {
    }

    public IntervalBuilder(F1.b_2 parent) {
        super(parent);
    }

    @Override
    public final Interval m() {
        Interval interval = new Interval(this);
        interval.startTime = 0L;
        interval.endTime = 0L;
        interval.memoizedIsInitialized = -1;
        // For example, bitField0 = 2 with startTime 5 and endTime 9 builds an Interval with start
        // 0 and end 9.
        int n = this.bitField0;
        if (n != 0) {
            if ((n & 1) != 0) {
                interval.startTime = this.startTime;
            }
            if ((n & 2) != 0) {
                interval.endTime = this.endTime;
            }
        }
        this.L();
        return interval;
    }

    @Override
    public final q2_2 I() {
        q2_2 accessor = RemoteIdDescriptors.fractionFieldAccessor;
        accessor.c(Interval.class, IntervalBuilder.class);
        return accessor;
    }

    public final void mergeInterval(Interval interval) {
        // Merging the default instance does nothing.
        if (interval == Interval.DEFAULT_INSTANCE) {
            return;
        }
        long l = interval.startTime;
        // Only nonzero times are copied, so merging an interval whose start is 0 leaves this
        // builder's start untouched.
        if (l != 0L) {
            this.startTime = l;
            this.bitField0 |= 1;
            this.M();
        }
        if ((l = interval.endTime) != 0L) {
            this.endTime = l;
            this.bitField0 |= 2;
            this.M();
        }
        this.J(interval.g);
        this.M();
    }

    @Override
    public final void v(F1.c_2 message) {
        if (message instanceof Interval) {
            this.mergeInterval((Interval)message);
            return;
        }
        super.v(message);
    }

    @Override
    public final F1.a_2 w(F1.c_2 message) {
        if (message instanceof Interval) {
            this.mergeInterval((Interval)message);
            return this;
        }
        super.v(message);
        return this;
    }

    public final void mergeFromStream(F1.j input, V1_2 registry) {
        try {
            // A null registry fails here with a NullPointerException.
            registry.getClass();
            try {
                try {
                    // makes the checked catch below legal
                    if (false) {
                        throw (A2_2) null;
                    }
                    int tag;
                    // Tag 8 is field 1 as a varint (1×8+0) and tag 24 is field 3 (3×8+0). Any
                    // other tag goes to this.t().s, and a false reply ends the loop.
                    while ((tag = input.t()) != 0) {
                        if (tag != 8) {
                            if (tag != 24) {
                                if (this.t().s(tag, input)) continue;
                                break;
                            }
                            // A value read from the stream sets its bit even when it is 0, unlike
                            // mergeInterval.
                            this.endTime = input.p();
                            this.bitField0 |= 2;
                            continue;
                        }
                        this.startTime = input.p();
                        this.bitField0 |= 1;
                    }
                } catch (A2_2 e) {
                    throw e.c();
                }
            } catch (Throwable e) {
                // M() runs whether reading ends normally or by exception.
                this.M();
                throw e;
            }
            this.M();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final N2_2 l(F1.j input, V1_2 registry) {
        this.mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final F1.a_2 u_4(F1.j input, V1_2 registry) {
        this.mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final void x(F1.j input, V1_2 registry) {
        this.mergeFromStream(input, registry);
    }

    @Override
    public final F1.c_2 e() {
        return Interval.DEFAULT_INSTANCE;
    }

    @Override
    public final s1_2 g() {
        return RemoteIdDescriptors.fractionDescriptor;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final F1.c_2 q() {
        // q() and a() build and then pass the result through o(), while r() builds without that
        // check.
        Interval interval = this.m();
        if (!interval.o()) {
            throw F1.a_2.B(interval);
        }
        return interval;
    }

    @Override
    public final F1.c_2 r() {
        return this.m();
    }

    @Override
    public final O2_2 a() {
        Interval interval = this.m();
        if (!interval.o()) {
            throw F1.a_2.B(interval);
        }
        return interval;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
