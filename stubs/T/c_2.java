// Stand-in for androidx.datastore's Data state (R8 name T.c_2).
package T;

public final class c_2 extends a0_2 {
    public final Object b;

    /**
     * No hash code of the value is kept, so unlike datastore's Data this stub cannot detect a
     * value that was changed after it was stored.
     */
    public c_2(Object value, int version) {
        super(version);
        this.b = value;
    }
}
