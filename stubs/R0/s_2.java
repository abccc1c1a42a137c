// Stand-in for Play services' Preconditions (R8 name R0.s_2).
package R0;

public final class s_2 {
    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
