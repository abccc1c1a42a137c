// Stand-in for Play services' RemoteCall (R8 name Q0.l_2).
package Q0;

public interface l_2 {
    void C(Object client, Object taskSource);
}
