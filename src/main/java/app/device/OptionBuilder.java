/*
 * Builds Option messages. With no declared fields, merging another Option hands its g to J, and
 * reading a stream hands every tag to t().s, so the builder carries no field values of its own.
 */
package app.device;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.a_2;
import F1.b2_2;
import F1.b_2;
import F1.c_2;
import F1.j;
import F1.q2_2;
import F1.s1_2;

import java.io.IOException;

public final class OptionBuilder extends b2_2 {

    public OptionBuilder() {}

    /* Constructor used when a parent is provided. */
    public OptionBuilder(b_2 p) {
        super(p);
    }

    @Override
    public final q2_2 I() {
        var table = ProtoDescriptors.optionFieldAccessors;
        table.c(Option.class, OptionBuilder.class);
        return table;
    }

    @Override
    public final s1_2 g() {
        return ProtoDescriptors.optionDescriptor;
    }

    @Override
    public final Option m() {
        var result = new Option(this);
        // Marked unchecked, so the first o() call caches it as valid.
        result.memoizedIsInitialized = -1;
        L();
        return result;
    }

    @Override
    public final c_2 e() {
        return Option.DEFAULT_INSTANCE;
    }

    @Override
    public final O2_2 a() {
        // Unlike m(), checks o() before returning.
        var result = m();
        if (!result.o()) {
            throw a_2.B(result);
        }
        return result;
    }

    public final void mergeFrom(Option other) {
        // The default instance has nothing to add.
        if (other == Option.DEFAULT_INSTANCE) {
            return;
        }
        J(other.g);
        M();
    }

    // Every field goes to the unknown-field set; reading stops at the end tag or a field it does not accept.
    public final void mergeFromStream(j in, V1_2 extensionRegistry) throws IOException {
        // Throws NullPointerException on a null registry before reading.
        extensionRegistry.getClass();
        try {
            int in_tag;
            // The body is empty because t().s reads each field itself; its false result ends the
            // loop.
            while ((in_tag = in.t()) != 0 && super.t().s(in_tag, in)) {
            }
        } catch (A2_2 err) {
            throw err.c();
        } finally {
            // Runs whether reading ends normally or throws, so M() is called on both paths.
            M();
        }
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final c_2 q() {
        var result = m();
        if (!result.o()) {
            throw a_2.B(result);
        }
        return result;
    }

    @Override
    public final c_2 r() {
        return m();
    }

    @Override
    public final a_2 u_4(j in, V1_2 extensionRegistry) throws IOException {
        mergeFromStream(in, extensionRegistry);
        return this;
    }

    @Override
    public final void v(c_2 other) {
        // Another Option is merged directly; other message types use the inherited merge.
        if (other instanceof Option option) {
            mergeFrom(option);
            return;
        }
        super.v(other);
    }

    @Override
    public final a_2 w(c_2 other) {
        // Same as v, but returns this for chaining.
        v(other);
        return this;
    }

    @Override
    public final void x(j in, V1_2 extensionRegistry) throws IOException {
        this.mergeFromStream(in, extensionRegistry);
    }

    @Override
    public final N2_2 l(j in, V1_2 extensionRegistry) throws IOException {
        mergeFromStream(in, extensionRegistry);
        return this;
    }

}
