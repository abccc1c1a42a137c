// Stand-in for protobuf-java's UnknownFieldSet.Builder (R8 name F1.s3_2).
package F1;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class s3_2 {

    final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();

    public boolean s(int tag, j input) throws IOException {
        boolean more = builder.mergeFieldFrom(tag, input.stream);
        input.mark();
        return more;
    }
}
