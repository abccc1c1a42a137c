// Stand-in for Play services' ListenerHolder.ListenerKey (R8 name Q0.g_2).
package Q0;

/**
 * Keys compare by identity here, while Play services' ListenerKey counts two keys equal when their
 * listener and listener type match.
 */
public final class g_2 {
}
