// Stand-in for Flutter's StandardMessageCodec (R8 name i2.w_2): a compact tagged binary form.
package i2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sizes here are fixed 4-byte big-endian ints and nothing is padded, while Flutter's codec writes
 * a 1-, 3- or 5-byte size in native byte order and pads before doubles.
 */
public final class w_2 {
    public static ByteBuffer b(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public static Object c(ByteBuffer message) {
        return message == null ? null : read(message);
    }

    private static void write(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            out.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            out.write(4);
            out.writeLong((Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(6);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String || value instanceof byte[]) {
            byte[] data = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.write(value instanceof String ? 7 : 8);
            out.writeInt(data.length);
            out.write(data);
        } else if (value instanceof double[]) {
            out.write(11);
            out.writeInt(((double[]) value).length);
            for (double item : (double[]) value) {
                out.writeDouble(item);
            }
        } else if (value instanceof List) {
            out.write(12);
            out.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            // Flutter's codec writes BigInteger, int[], long[] and float[]; this one rejects them.
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    private static Object read(ByteBuffer in) {
        byte type = in.get();
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return in.getInt();
            case 4: return in.getLong();
            case 6: return in.getDouble();
            case 7:
            case 8: {
                byte[] data = new byte[in.getInt()];
                in.get(data);
                return type == 7 ? new String(data, StandardCharsets.UTF_8) : data;
            }
            case 11: {
                double[] array = new double[in.getInt()];
                in.asDoubleBuffer().get(array);
                in.position(in.position() + array.length * 8);
                return array;
            }
            case 12: {
                int size = in.getInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 13: {
                int size = in.getInt();
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(read(in), read(in));
                }
                return map;
            }
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }
}
