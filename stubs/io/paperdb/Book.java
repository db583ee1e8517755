// Stand-in for Paper's Book (io.paperdb.Book): the default book, one file per key in Paper's folder;
// destroy deletes them all.
package io.paperdb;

import java.io.File;

public class Book {
    private final File folder;

    Book(File folder) {
        this.folder = folder;
    }

    public void destroy() {
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            // Only files directly in the folder are deleted; Paper's destroy deletes the whole
            // folder.
            for (File file : files) {
                file.delete();
            }
        }
    }
}
