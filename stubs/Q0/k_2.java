// Stand-in for a Play services common.api.internal holder type (R8 name Q0.k_2).
package Q0;

public final class k_2 {
}
