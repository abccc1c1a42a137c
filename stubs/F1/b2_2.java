// Stand-in for protobuf-java's GeneratedMessage.Builder (R8 name F1.b2_2).
package F1;

public abstract class b2_2 extends a_2 {

    b_2 parent;
    final s3_2 unknown = new s3_2();
    protected boolean g;

    protected b2_2() {
    }

    protected b2_2(b_2 parent) {
        this.parent = parent;
    }

    public abstract q2_2 I();

    public abstract s1_2 g();

    /**
     * Unlike protobuf's mergeFrom(Message), only unknown fields are merged here, not the set
     * fields.
     */
    public void v(c_2 other) {
        if (((s2) other).B().descriptor != g()) {
            throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
        }
        J(((s2) other).g);
    }

    protected void J(t3_2 unknownFields) {
        if (!unknownFields.set.isEmpty()) {
            unknown.builder.mergeFrom(unknownFields.set);
            M();
        }
    }

    protected void L() {
        if (parent != null) {
            g = true;
        }
    }

    public void M() {
        if (g && parent != null) {
            parent.e();
            g = false;
        }
    }

    protected s3_2 t() {
        M();
        return unknown;
    }

    protected b_2 H() {
        return this::M;
    }
}
