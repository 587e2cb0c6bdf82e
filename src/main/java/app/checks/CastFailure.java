package app.checks;

/**
 * A {@code ClassCastException} subtype for failed casts.
 */
public final class CastFailure extends ClassCastException {
    /**
     * The message becomes the detail message, as for any ClassCastException.
     */
    public CastFailure(String message) {
        super(message);
    }
}
