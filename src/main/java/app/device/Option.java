/*
 * A protocol buffer message that declares no fields of its own, so its size, output, equality and
 * hash all come from the inherited g alone. Instances come from OptionBuilder or the static
 * parser, and s() and e() start from the default instance, which is marked unchecked.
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

/**
 * V2 advertisement. It declares no fields: everything parsed is kept in the unknown fields and
 * written back unchanged.
 */
public final class Option extends s2 {

    /**
     * -1 means unchecked, 1 valid, 0 invalid.
     */
    public byte memoizedIsInitialized;

    public Option() {}

    public Option(b2_2 builder) {
        super(builder);
    }

    @Override
    public final q2_2 B() {
        var table = ProtoDescriptors.optionFieldAccessors;
        table.c(Option.class, OptionBuilder.class);
        return table;
    }

    public static final Option DEFAULT_INSTANCE;
    public static final OptionParser PARSER;

    static {
        e3.a(d3_2.PUBLIC, Option.class.getName());

        DEFAULT_INSTANCE = new Option();
        DEFAULT_INSTANCE.memoizedIsInitialized = -1;

        PARSER = new OptionParser();
    }

    @Override
    public final a_2 s() {
        // Always builds from the default instance, so the result is empty whatever this holds.
        return Option.DEFAULT_INSTANCE.f();
    }

    @Override
    public final OptionBuilder f() {
        var builder = new OptionBuilder();
        // The default instance has nothing to merge, so it gets an empty builder.
        if (this != Option.DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final a_2 t(f3_2 parent) {
        // Tied to parent and starts empty.
        return new OptionBuilder(parent);
    }

    @Override
    public final a_2 u() {
        return f();
    }

    @Override
    public final c_2 e() {
        return Option.DEFAULT_INSTANCE;
    }

    @Override
    public final V2_2 n() {
        return Option.PARSER;
    }

    @Override
    public final int b() {
        int serialized_size = this.f;
        if (serialized_size != -1) {
            return serialized_size;
        }
        // Only g counts toward the size; the value is cached, with -1 as the not-computed mark.
        serialized_size = g.b();
        this.f = serialized_size;
        return serialized_size;
    }

    @Override
    public final void j(k_2 output) throws l_2 {
        g.j(output);
    }

    @Override
    public final boolean o() {
        byte is_initialized = memoizedIsInitialized;
        if (is_initialized == 1) {
            return true;
        }
        if (is_initialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return super.equals(obj);
        }
        // Two Options are equal exactly when their g values are equal.
        return this.g.equals(((Option) obj).g);
    }

    @Override
    public final int hashCode() {
        int memoized_hash = this.e;
        if (memoized_hash != 0) {
            return memoized_hash;
        }
        // 0 in e means not computed; the hash is the descriptor's hash plus 779, times 29, plus
        // g's hash.
        int hash = (779 + ProtoDescriptors.optionDescriptor.hashCode());
        hash = (29 * hash) + g.hashCode();
        this.e = hash;
        return hash;
    }
}
