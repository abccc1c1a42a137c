// Stand-in for Sentry's PropagationContext seen as a pair (trace id, span id).
package app.util;

public final class ValueHolder {
    public final Object first;
    public final Object second;

    public ValueHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
