/*
 * Unit tests for Checks pin down each helper's exception type and message, and require that thrown
 * traces begin in the calling code rather than inside Checks.
 */
package app.checks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class ChecksTest {

    private static void greet(String name) {
        Checks.requireNonNullParam(name, "name");
    }

    @Test
    public void requireNonNullParamNamesCaller() {
        greet("Ann");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> greet(null));
        // The message names the class and method that called requireNonNullParam, here greet,
        // followed by the parameter name passed in.
        assertEquals("Parameter specified as non-null is null: method app.checks.ChecksTest.greet, parameter name",
                e.getMessage());
        assertEquals("greet", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void requireNotNull() {
        Checks.requireNotNull("x", "value");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Checks.requireNotNull(null, "value"));
        assertEquals("value must not be null", e.getMessage());
    }

    @Test
    public void throwNullPointerStartsOutsideChecks() {
        NullPointerFailure e = assertThrows(NullPointerFailure.class, () -> Checks.throwNullPointer());
        assertEquals(ChecksTest.class.getName(), e.getStackTrace()[0].getClassName());
    }

    @Test
    public void trimStackTrace() {
        Throwable whole = new Throwable();
        int length = whole.getStackTrace().length;
        // A trace with no Checks frames comes back with the same length.
        assertEquals(length, Checks.trimStackTrace(whole).getStackTrace().length);

        StackTraceElement checks = new StackTraceElement(Checks.class.getName(), "m", null, 1);
        StackTraceElement other = new StackTraceElement("Other", "m", null, 1);
        Throwable t = new Throwable();
        t.setStackTrace(new StackTraceElement[] {checks, other, checks, other, other});
        // Everything up to and including the last Checks frame is dropped: that frame is at index
        // 2, so only indices 3 and 4 remain, and the Other frame at index 1 is cut too.
        assertEquals(Arrays.asList(other, other), Arrays.asList(Checks.trimStackTrace(t).getStackTrace()));
    }
}
