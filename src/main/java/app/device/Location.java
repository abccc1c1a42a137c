/*
 * A protocol buffer message with two floats, latitude as field 1 and longitude as field 2, plus
 * the inherited g. A float is written and counted only when its raw bits are nonzero, and the size
 * and hash are memoized in f and e. Builders and the static parser come from LocationBuilder and
 * LocationParser.
 */
package app.device;

import F1.V2_2;
import F1.a_2;
import F1.b2_2;
import F1.c_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.k_2;
import F1.l_2;
import F1.q2_2;
import F1.s2;

public final class Location extends s2 {

    private static final int LATITUDE_FIELD_NUMBER = 1;
    public float latitude;

    private static final int LONGITUDE_FIELD_NUMBER = 2;
    public float longitude;

    /**
     * -1 means unchecked, 1 valid, 0 invalid; o() turns -1 into 1.
     */
    public byte memoizedIsInitialized;

    public Location() {
        this.latitude = 0.0f;
        this.longitude = 0.0f;
    }

    /* Constructor used when a builder is provided. */
    public Location(b2_2 builder) {
        super(builder);
    }

    @Override
    public final q2_2 B() {
        // Returns the shared table, not a copy, after registering the message and builder classes
        // with it.
        var table = LocationDescriptors.fieldAccessorTable;
        table.c(Location.class, LocationBuilder.class);
        return table;
    }

    public static final Location DEFAULT_INSTANCE;

    public static final LocationParser PARSER;

    static {
        e3.a(d3_2.PUBLIC, Location.class.getName());

        DEFAULT_INSTANCE = new Location();
        // Marked unchecked, so o() on it caches 1; latitude and longitude stay 0.0f.
        DEFAULT_INSTANCE.memoizedIsInitialized = -1;

        PARSER = new LocationParser();
    }

    @Override
    public final a_2 s() {
        return Location.DEFAULT_INSTANCE.f();
    }

    @Override
    public final LocationBuilder f() {
        // The default instance holds nothing to copy; any other instance is merged into a fresh
        // builder.
        if (this == Location.DEFAULT_INSTANCE) {
            return new LocationBuilder();
        } else {
            var builder = new LocationBuilder();
            builder.mergeLocation(this);
            return builder;
        }
    }

    @Override
    public final a_2 t(f3_2 parent) {
        // Tied to parent and starts empty; nothing is copied from this instance.
        return new LocationBuilder(parent);
    }

    @Override
    public final a_2 u() {
        return f();
    }

    @Override
    public final c_2 e() {
        return Location.DEFAULT_INSTANCE;
    }

    @Override
    public final V2_2 n() {
        return Location.PARSER;
    }

    @Override
    public final int b() {
        int serialized_size = this.f;
        if (serialized_size != -1) {
            return serialized_size;
        }

        serialized_size = 0;
        // Checks raw bits rather than == 0.0f, so -0.0f (sign bit set) is written while 0.0f is
        // skipped; 4 is the fixed byte width of a float.
        if (Float.floatToRawIntBits(latitude) != 0) {
            serialized_size += k_2.M(1) + 4;
        }
        if (Float.floatToRawIntBits(longitude) != 0) {
            serialized_size += k_2.M(2) + 4;
        }
        serialized_size += g.b();
        // Cached, with -1 as the not-computed mark, so this must match what j() writes.
        this.f = serialized_size;

        return serialized_size;
    }

    @Override
    public final void j(k_2 output) throws l_2 {
        // Each float is written as tag with wire type 5 (fixed32) followed by its raw bits.
        if (Float.floatToRawIntBits(latitude) != 0) {
            output.b0(1, 5);
            output.U(Float.floatToRawIntBits(latitude));
        }
        if (Float.floatToRawIntBits(longitude) != 0) {
            output.b0(2, 5);
            output.U(Float.floatToRawIntBits(longitude));
        }
        g.j(output);
    }

    @Override
    public final boolean o() {
        var isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Location)) {
            return super.equals(other);
        }

        Location otherLocation = (Location) other;

        // floatToIntBits folds every NaN to one value, so two NaN coordinates compare equal, while
        // 0.0f and -0.0f differ.
        if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(otherLocation.latitude))
            return false;

        if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(otherLocation.longitude))
            return false;

        if (!this.g.equals(otherLocation.g)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int memoized_hash = this.e;
        if (memoized_hash != 0) {
            return memoized_hash;
        }

        // Field numbers are mixed in with 37 and values with 53, then g with 29; 0 in e means not
        // computed, so a true hash of 0 is recomputed on each call.
        int hash_ = (779 + LocationDescriptors.locationDescriptor.hashCode());
        hash_ = (37 * hash_) + LATITUDE_FIELD_NUMBER;
        hash_ = (53 * hash_) + Float.floatToIntBits(latitude);
        hash_ = (37 * hash_) + LONGITUDE_FIELD_NUMBER;
        hash_ = (53 * hash_) + Float.floatToIntBits(longitude);
        hash_ = (29 * hash_) + g.hashCode();
        this.e = hash_;

        return hash_;
    }
}
