// Stand-in for Sentry's vendored gson JsonWriter (members under their R8 names).
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

/**
 * Has no indent setting, so unlike gson it never writes newlines or indentation.
 */
public final class JsonWriter {
    public final Writer e;
    public int[] f = new int[32];
    public int g;
    public boolean j;
    public String k;

    /**
     * Gson throws NullPointerException for a null writer here, while this one fails only at its
     * first write.
     */
    public JsonWriter(Writer out) {
        this.e = out;
        f[g++] = 6;
    }

    private int peek() {
        if (g == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return f[g - 1];
    }

    // Opens an array or object: the scope empty goes on the stack, which doubles when full
    public void open(int empty, char openBracket) throws IOException {
        o();
        a();
        if (g == f.length) {
            f = Arrays.copyOf(f, g * 2);
        }
        f[g++] = empty;
        e.write(openBracket);
    }

    public void c(int empty, int nonempty, char closeBracket) throws IOException {
        int context = peek();
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (k != null) {
            throw new IllegalStateException("Dangling name: " + k);
        }
        g--;
        e.write(closeBracket);
    }

    public void o() throws IOException {
        if (k != null) {
            int context = peek();
            if (context == 5) {
                e.write(',');
            } else if (context != 3) {
                throw new IllegalStateException("Nesting problem.");
            }
            f[g - 1] = 4;
            m(k);
            k = null;
        }
    }

    public void a() throws IOException {
        switch (peek()) {
            case 7:
                if (!j) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                // fall through
            case 6:
                f[g - 1] = 7;
                break;
            case 1:
                f[g - 1] = 2;
                break;
            case 2:
                e.append(',');
                break;
            case 4:
                e.append(':');
                f[g - 1] = 5;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    public void i() throws IOException {
        o();
        a();
        e.write("null");
    }

    public void m(String value) throws IOException {
        e.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                e.write('\\');
                e.write(c);
            } else if (c == '\n') {
                e.write("\\n");
            } else if (c == '\t') {
                e.write("\\t");
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                e.write(String.format("\\u%04x", (int) c));
            } else {
                e.write(c);
            }
        }
        e.write('"');
    }
}
