// Stand-in for Paper (io.paperdb.Paper): a key-value store in the app's files; init gives it its
// folder, book() hands out the default book.
package io.paperdb;

import android.content.Context;

import java.io.File;

public final class Paper {
    private static File folder;

    private Paper() {
    }

    public static void init(Context context) {
        folder = new File(context.getFilesDir(), "io.paperdb");
    }

    public static Book book() {
        // Before init the book's folder is null and destroy does nothing; Paper throws instead.
        return new Book(folder);
    }
}
