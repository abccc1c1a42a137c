// Stand-in for protobuf-java's UnknownFieldSet (R8 name F1.t3_2).
package F1;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class t3_2 {

    static final t3_2 EMPTY = new t3_2(UnknownFieldSet.getDefaultInstance());

    final UnknownFieldSet set;

    t3_2(UnknownFieldSet set) {
        this.set = set;
    }

    public int b() {
        return set.getSerializedSize();
    }

    /**
     * Wraps any IOException in l_2; protobuf's writeTo passes it on unchanged.
     */
    public void j(k_2 output) throws l_2 {
        try { set.writeTo(output.stream); } catch (IOException e) { throw new l_2(e); }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t3_2 && set.equals(((t3_2) other).set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }
}
