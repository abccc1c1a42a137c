// Stand-in for Sentry's PersistingScopeObserver (R8 name io.sentry.cache.g_2): q stores a value as JSON, n deletes it.
package io.sentry.cache;

import io.sentry.SentryOptions;
import io.sentry.cache.tape.e_2;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.function.Supplier;

public class g_2 {
    public final SentryOptions a;
    public final Lazy b;
    // Folder of the stored scope files
    public final File c;

    public g_2(SentryOptions options, File directory, Supplier<e_2> breadcrumbsQueue) {
        this.a = options;
        this.c = directory;
        this.b = new Lazy(breadcrumbsQueue);
    }

    public void q(Object value, String fileName) {
        // Written synchronously on the caller's thread, while Sentry's observer submits the write
        // to its executor.
        try (Writer writer = Files.newBufferedWriter(new File(c, fileName).toPath())) {
            new io.sentry.k1_2(writer, a.maxDepth).a(a.getLogger(), value);
        } catch (IOException e) {
            a.getLogger().m(io.sentry.SentryLevel.ERROR, "Failed to store " + fileName, e);
        }
    }

    public void n(String fileName) {
        new File(c, fileName).delete();
    }

    // Sentry's LazyEvaluator; a() is getValue()
    public static final class Lazy {
        private final Supplier<e_2> evaluator;
        private e_2 value;

        Lazy(Supplier<e_2> evaluator) {
            this.evaluator = evaluator;
        }

        public synchronized Object a() {
            if (value == null) {
                value = evaluator.get();
            }
            return value;
        }
    }
}
