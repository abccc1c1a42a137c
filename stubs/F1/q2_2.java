// Stand-in for protobuf-java's GeneratedMessage.FieldAccessorTable (R8 name F1.q2_2).
package F1;

public final class q2_2 {

    final s1_2 descriptor;

    public q2_2(s1_2 descriptor, String[] camelCaseNames) {
        this.descriptor = descriptor;
    }

    /**
     * Unlike protobuf, builds no accessors.
     */
    public q2_2 c(Class<?> messageClass, Class<?> builderClass) {
        return this;
    }
}
