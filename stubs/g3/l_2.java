// Stand-in for a registered reference type (R8 name g3.l_2).
package g3;

public class l_2 {
}
