// Stand-in for Play services' GoogleApiAvailabilityLight (R8 name O0.d_2).
package O0;

public class d_2 {
    public static final d_2 c = new d_2();
}
