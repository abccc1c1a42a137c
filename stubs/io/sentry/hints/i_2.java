// Stand-in for an R8-merged library class that serves here as enum value maps and as MapLibre's OfflineManager companion (R8 name io.sentry.hints.i_2).
package io.sentry.hints;

import F1.v2_2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class i_2 implements v2_2 {

    // Selects which enum the map serves.
    public final int a;

    public i_2(int a) {
        this.a = a;
    }

    // Copies a read-only secondary database to a place the merge can write to.
    public static void a(File source, File destination) throws IOException {
        Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
