// Stand-in for Flutter's JSONMethodCodec (R8 name i2.k_2): the envelopes of v_2 written as JSON text.
package i2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Calls encode as a [method, arguments] array, unlike Flutter's JSONMethodCodec, which writes an
 * object with method and args keys.
 */
public final class k_2 extends v_2 {
    public static final k_2 a = new k_2();

    @Override
    public ByteBuffer encodeMessage(Object value) {
        // Null encodes as the text null here, where Flutter's codec returns a null buffer.
        Object json = JSONObject.wrap(value);
        String text = json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            return unwrap(new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    private static Object unwrap(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(unwrap(((JSONArray) json).get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(((JSONObject) json).get(key)));
            }
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
