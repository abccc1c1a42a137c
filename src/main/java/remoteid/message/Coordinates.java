/*
 * Coordinates message holding a latitude and a longitude as floats. b() computes the encoded size
 * and caches it in f, and j() writes the same fields in the same order followed by g, so the two
 * must agree field for field. equals and hashCode compare the floats by their bits and include g,
 * with the hash cached in e. Builders come from f(), s() and t(), and parsing goes through the
 * shared CoordinatesParser held in PARSER.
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

/**
 * Holds latitude and longitude as floats. A field is sent only when its raw bits are non-zero, so
 * +0.0f counts as unset.
 */
public final class Coordinates extends s2 {
    /**
     * PARSER and DEFAULT_INSTANCE are set once in the static block, and f() tests identity against
     * DEFAULT_INSTANCE.
     */
    public static final CoordinatesParser PARSER;
    public static final Coordinates DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public float latitude;
    public float longitude;

    public Coordinates() {
    }

    public Coordinates(b2_2 builder) {
        super(builder);
    }

    @Override
    public final int b() {
        int size;
        // The serialized size is cached in f, and -1 means it has not been computed yet.
        int i = this.f;
        if (i != -1) {
            return i;
        }
        // Raw bits of -0.0f are 0x80000000, so -0.0f is counted and written while +0.0f is left
        // out. The added 4 is the byte width of the float's raw bits.
        if (Float.floatToRawIntBits(this.latitude) != 0) {
            size = k_2.M(1) + 4;
        } else {
            size = 0;
        }
        if (Float.floatToRawIntBits(this.longitude) != 0) {
            size += k_2.M(2) + 4;
        }
        // g.b() is added after the two fields, and the sum is stored in f so later calls skip the
        // float checks.
        int total = g.b() + size;
        this.f = total;
        return total;
    }

    @Override
    public final q2_2 B() {
        q2_2 accessor = RemoteIdDescriptors.locationFieldAccessor;
        accessor.c(Coordinates.class, CoordinatesBuilder.class);
        return accessor;
    }

    @Override
    public final void j(k_2 output) throws F1.l_2 {
        if (Float.floatToRawIntBits(this.latitude) != 0) {
            // getClass() throws NullPointerException for a null output before anything is written.
            output.getClass();
            // Field number 1 here must match the 1 counted in b(), or b() and the written bytes
            // disagree.
            output.b0(1, 5);
            output.U(Float.floatToRawIntBits(this.latitude));
        }
        if (Float.floatToRawIntBits(this.longitude) != 0) {
            output.getClass();
            output.b0(2, 5);
            output.U(Float.floatToRawIntBits(this.longitude));
        }
        // g is written after both fields, in the same order its size was added in b().
        this.g.j(output);
    }

    @Override
    public final CoordinatesBuilder f() {
        // The default instance holds only zeros, so a fresh builder is equal to a copy and the
        // merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new CoordinatesBuilder();
        }
        CoordinatesBuilder coordinatesBuilder = new CoordinatesBuilder();
        coordinatesBuilder.mergeFrom(this);
        return coordinatesBuilder;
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
        // -1 means not yet checked. The first call stores 1 and later calls return it directly.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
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
        if (object instanceof Coordinates) {
            Coordinates other = (Coordinates)object;
            // Unlike ==, floatToIntBits makes NaN equal to NaN but tells 0.0f from -0.0f.
            if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(other.latitude)) {
                return false;
            }
            if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(other.longitude)) {
                return false;
            }
            if (!this.g.equals(other.g)) {
                return false;
            }
            return true;
        }
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in e, and 0 means not computed. A hash that really is 0 is recomputed
        // on every call.
        int n = this.e;
        if (n != 0) {
            return n;
        }
        // The added 1 and 2 are the field numbers of latitude and longitude.
        n = (RemoteIdDescriptors.locationDescriptor.hashCode() + 779) * 37 + 1;
        int n2 = n * 53 + Float.floatToIntBits(this.latitude);
        n = (n2 * 37 + 2) * 53 + Float.floatToIntBits(this.longitude);
        // Worked case with both floats at 0.0f: their terms add 0, so the hash is ((((D + 779) *
        // 37 + 1) * 53 * 37 + 2) * 53) * 29 plus g's hash, where D is the descriptor's hash. Int
        // overflow wraps without error.
        n = n * 29 + this.g.hashCode();
        this.e = n;
        return n;
    }

    @Override
    public final F1.a_2 s() {
        // s() always starts from the default instance, so it returns an empty builder whatever
        // this message holds.
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final F1.a_2 t(f3_2 parent) {
        // The builder gets parent through its constructor and copies none of this message's
        // fields.
        return new CoordinatesBuilder(parent);
    }

    @Override
    public final F1.a_2 u() {
        // u() gives the same result as f(): a builder holding this message's values.
        return f();
    }

    static {
        e3.a(d3_2.PUBLIC, Coordinates.class.getName());
        Coordinates location = new Coordinates();
        // Both fields are +0.0f, which b() and j() treat as unset, so the default instance's size
        // is just g.b().
        location.latitude = 0.0f;
        location.longitude = 0.0f;
        // Only this instance is given -1 here, and o() stores 1 on its first call.
        location.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = location;
        PARSER = new CoordinatesParser();
    }
}
