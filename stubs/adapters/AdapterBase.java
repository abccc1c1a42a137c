// Stand-in for the library base class StubAdapter extends.
package adapters;

public abstract class AdapterBase {
}
