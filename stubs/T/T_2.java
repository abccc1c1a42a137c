// Stand-in for androidx.datastore's ReadException state (R8 name T.T_2).
package T;

public final class T_2 extends a0_2 {
    public final Throwable b;

    public T_2(Throwable readException, int version) {
        super(version);
        this.b = readException;
    }
}
