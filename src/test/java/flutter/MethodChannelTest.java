/*
 * Checks, for each of two codecs, that method calls sent through the messenger's binary side reach
 * a handler and that exactly one reply per call comes back. Each round builds a fresh messenger
 * and registers a handler that echoes, fails on purpose or throws. It then sends three encoded
 * calls and collects every decoded reply in one list.
 */
package flutter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodChannelTest {
    @Test
    public void callsReachTheHandlerAndRepliesComeBack() {
        // The same expectations must hold for both codecs: success, error and exception replies
        // decode to the same lists either way.
        for (i2.v_2 codec : new i2.v_2[] {i2.v_2.a, i2.k_2.a}) {
            i2.f_2 platform = new i2.f_2();
            new i2.p_2(platform, "test", codec).b((call, result) -> {
                if (call.a.equals("echo")) {
                    result.b(call.a("value"));
                    // A second reply on the same result is expected to be refused. The size check
                    // at the end proves it never reached the caller.
                    try {
                        result.b(null);
                    } catch (IllegalStateException refused) {
                    }
                } else if (call.a.equals("fail")) {
                    result.a("7", "refused", call.b);
                } else {
                    throw new IllegalArgumentException("broken");
                }
            });
            List<Object> replies = new ArrayList<>();
            Object value = Arrays.asList(1, "x", true, null, Map.of("k", 2.5));
            for (i2.m_2 call : new i2.m_2[] {new i2.m_2("echo", Map.of("value", value)),
                    new i2.m_2("fail", "args"), new i2.m_2("other", null)}) {
                // Calls go in encoded and replies come back as raw bytes, so both the codec's
                // encoding and its decoding are exercised.
                platform.b.send("test", codec.encodeMethodCall(call), reply -> replies.add(codec.decodeMessage(reply)));
            }
            // A success decodes to a one-element list holding the value. An error decodes to code,
            // message and details. A thrown exception decodes to "error" and its message, followed
            // by whatever comes after.
            assertEquals(List.of(value), replies.get(0));
            assertEquals(Arrays.asList("7", "refused", "args"), replies.get(1));
            assertEquals(Arrays.asList("error", "broken", null), ((List<?>) replies.get(2)).subList(0, 3));
            assertEquals(3, replies.size());
        }
    }
}
