// Stand-in for Play services' TaskCompletionSource (R8 name g1.d_2).
package g1;

public final class d_2 {
}
