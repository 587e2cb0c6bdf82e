package app.checks;

import java.util.Arrays;
import java.util.List;

/**
 * Utilities for runtime checks.
 */
public class Checks {

    // Removes all frames up to and including the last one belonging to this class.
    public static <T extends Throwable> T trimStackTrace(T t) {
        String className = Checks.class.getName();
        StackTraceElement[] stackTrace = t.getStackTrace();

        int length = stackTrace.length;
        // This stays -1 when no frame belongs to this class, so the whole trace is kept.
        int newLen = -1;
        // Every frame is scanned so the last match wins, and frames below it survive.
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                newLen = i;
            }
        }

        List<StackTraceElement> list = Arrays.asList(stackTrace);
        StackTraceElement[] newTrace =
                list.subList(newLen + 1, length).toArray(new StackTraceElement[0]);

        t.setStackTrace(newTrace);
        return t;
    }

    public static void requireNonNullParam(Object param, String parameterName)
    {
        if (param != null) return;

        // Index 0 is Thread.getStackTrace itself and 1 is this method, so 2 is its caller; adding
        // a call layer between this check and its caller shifts which frame is named.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];

        String message = "Parameter specified as non-null is null: " +
                "method " + caller.getClassName() + "." + caller.getMethodName() +
                ", parameter " + parameterName;

        throw trimStackTrace(new IllegalArgumentException(message));
    }

    public static void throwNullPointer() {
        // The trace is trimmed, so it starts outside this class.
        throw trimStackTrace(new NullPointerFailure());
    }

    public static void requireNotNull(Object value, String description) {
        if (value == null) {
            throw trimStackTrace(new IllegalStateException(description + " must not be null"));
        }
    }
}
