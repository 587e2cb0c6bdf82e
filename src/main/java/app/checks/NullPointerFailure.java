package app.checks;

/**
 * A {@code NullPointerException} subtype for failed null checks.
 */
public final class NullPointerFailure extends NullPointerException {}
