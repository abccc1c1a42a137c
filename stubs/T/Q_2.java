// Stand-in for androidx.datastore's Final state (R8 name T.Q_2).
package T;

public final class Q_2 extends a0_2 {
    public final Throwable b;

    public Q_2(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.b = finalException;
    }
}
