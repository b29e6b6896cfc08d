package app.startup;

/**
 * Thrown when a start-up component cannot be found or created.
 */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
