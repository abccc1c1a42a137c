// Stand-in for protobuf-java's InvalidProtocolBufferException (R8 name F1.A2_2).
package F1;

import java.io.IOException;

public class A2_2 extends IOException {

    public A2_2(String description, IOException cause) {
        super(description, cause);
    }

    public IOException c() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
