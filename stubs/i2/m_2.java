// Stand-in for Flutter's MethodCall (R8 name i2.m_2).
package i2;

import java.util.Map;

public final class m_2 {
    public final String a;
    public final Object b;

    public m_2(String method, Object arguments) {
        a = method;
        b = arguments;
    }

    public Object a(String key) {
        // Flutter's MethodCall also reads JSONObject arguments; here they throw.
        return b == null ? null : ((Map<?, ?>) b).get(key);
    }
}
