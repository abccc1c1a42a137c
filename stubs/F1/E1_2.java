// Stand-in for protobuf-lite's GeneratedMessageLite.GeneratedExtension (R8 name F1.E1_2).
package F1;

public final class E1_2 implements Comparable<E1_2> {
    public final D1_2 h;

    public E1_2(int number) {
        this.h = new D1_2(number);
    }

    @Override
    public int compareTo(E1_2 other) {
        return Integer.compare(h.j, other.h.j);
    }
}
