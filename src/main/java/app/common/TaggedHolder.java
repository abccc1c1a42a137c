/*
 * Wraps one final reference set at construction; only value is kept.
 */
package app.common;

// Holds one value; the tag tells which of its uses built it
public final class TaggedHolder {
    public final Object value;

    public TaggedHolder(Object value, int tag) {
        this.value = value;
    }
}
