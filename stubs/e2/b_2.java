// Stand-in for Flutter's FlutterPlugin (R8 name e2.b_2).
package e2;

public interface b_2 {
    void onAttachedToEngine(a_2 binding);

    void onDetachedFromEngine(a_2 binding);
}
