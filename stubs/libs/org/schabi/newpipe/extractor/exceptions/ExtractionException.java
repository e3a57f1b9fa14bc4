/* Part of the NewPipe Extractor replacement (see NewPipe.java). */
package org.schabi.newpipe.extractor.exceptions;

public class ExtractionException extends Exception {
    public ExtractionException(String message) { super(message); }

    public ExtractionException(String message, Throwable cause) { super(message, cause); }
}
