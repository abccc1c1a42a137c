// Stand-in for androidx.datastore's State (R8 name T.a0_2); a is its version.
package T;

public abstract class a0_2 {
    public final int a;

    protected a0_2(int version) {
        this.a = version;
    }
}
