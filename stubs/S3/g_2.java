// Stand-in for MapLibre's style Expression (R8 name S3.g_2); d is Expression.literal.
package S3;

public class g_2 {
    public final Object a;

    protected g_2(Object value) {
        this.a = value;
    }

    public static g_2 d(Object value) {
        return new g_2(value);
    }
}
