// Stand-in for androidx.datastore's UnInitialized state (R8 name T.b0_2).
package T;

public final class b0_2 extends a0_2 {
    public static final b0_2 b = new b0_2();

    private b0_2() {
        super(-1);
    }
}
