// Stand-in for protobuf-java's CodedOutputStream.OutOfSpaceException (R8 name F1.l_2).
package F1;

import java.io.IOException;

public class l_2 extends IOException {

    l_2(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
