// Stand-in for androidx.appcompat's ActionMode (R8 name l.a_2); it already has the framework's shape.
package l;

public abstract class a_2 extends android.view.ActionMode {
}
