// Stand-in for Anko's org.jetbrains.anko.AnkoException.
package org.jetbrains.anko;

public class AnkoException extends RuntimeException {
    public AnkoException(String message) {
        super(message);
    }
}
