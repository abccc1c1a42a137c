/*
 * Holds a start and an end time as longs and serialises, sizes, compares and hashes them. Start
 * time is field 1 and end time is field 3. There are no presence bits, so a time of 0 is not
 * written and reads back as 0. Size and hash are stored after their first computation;
 * IntervalBuilder and IntervalParser produce instances, and f() copies one back into a builder.
 */
package remoteid.message;

import F1.V2_2;
import F1.b2_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.k_2;
import F1.q2_2;
import F1.s2;
import F1.y2_2;

public final class Interval extends s2 {
    public static final IntervalParser PARSER;
    public static final Interval DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    /**
     * Zero is both the default and the unset value.
     */
    public long startTime;
    public long endTime;

    public Interval() {
    }

    public Interval(b2_2 builder) {
        super(builder);
    }

    @Override
    public final int b() {
        int n = 0;
        int n2 = this.f;
        if (n2 != -1) {
            return n2;
        }
        // Each nonzero time costs its field header plus the value's encoded length, and zero times
        // add nothing.
        long l = this.startTime;
        if (l != 0L) {
            n = 0 + (k_2.M(1) + k_2.P(l));
        }
        if ((l = this.endTime) != 0L) {
            n += k_2.M(3) + k_2.P(l);
        }
        n2 = n + this.g.b();
        this.f = n2;
        return n2;
    }

    @Override
    public final q2_2 B() {
        q2_2 accessor = RemoteIdDescriptors.fractionFieldAccessor;
        accessor.c(Interval.class, IntervalBuilder.class);
        return accessor;
    }

    @Override
    public final void j(k_2 output) throws F1.l_2 {
        // Writes only nonzero times, matching b()'s tests so the stored size fits the output.
        long l = this.startTime;
        if (l != 0L) {
            output.e0(1, l);
        }
        if ((l = this.endTime) != 0L) {
            output.e0(3, l);
        }
        this.g.j(output);
    }

    @Override
    public final IntervalBuilder f() {
        if (this == DEFAULT_INSTANCE) {
            return new IntervalBuilder();
        }
        IntervalBuilder intervalBuilder = new IntervalBuilder();
        intervalBuilder.mergeInterval(this);
        return intervalBuilder;
    }

    @Override
    public final F1.c_2 e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final V2_2 n() {
        return PARSER;
    }

    @Override
    public final boolean o() {
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares both times by value and then the inherited g; other types fall through to
        // super.equals.
        if (object instanceof Interval) {
            Interval interval = (Interval)object;
            if (this.startTime != interval.startTime) {
                return false;
            }
            if (this.endTime != interval.endTime) {
                return false;
            }
            if (!this.g.equals(interval.g)) {
                return false;
            }
            return true;
        }
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        int n = this.e;
        if (n != 0) {
            return n;
        }
        // Unlike DeviceInfo, both times are always mixed in: ((d+779)*37+1)*53 + hash(start), then
        // (n*37+3)*53 + hash(end), then n*29 + g's hash.
        n = (RemoteIdDescriptors.fractionDescriptor.hashCode() + 779) * 37 + 1;
        n = n * 53 + y2_2.b(this.startTime);
        n = (n * 37 + 3) * 53 + y2_2.b(this.endTime);
        n = n * 29 + this.g.hashCode();
        this.e = n;
        return n;
    }

    @Override
    public final F1.a_2 s() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final F1.a_2 t(f3_2 parent) {
        // Ties the child builder to parent through IntervalBuilder's parent constructor.
        return new IntervalBuilder(parent);
    }

    @Override
    public final F1.a_2 u() {
        return f();
    }

    static {
        // The default instance has both times at 0 and the checked flag at -1.
        e3.a(d3_2.PUBLIC, Interval.class.getName());
        Interval interval = new Interval();
        interval.startTime = 0L;
        interval.endTime = 0L;
        interval.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = interval;
        PARSER = new IntervalParser();
    }
}
