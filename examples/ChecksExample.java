/*
 * Calls each check with failing input and prints what it throws: show catches the RuntimeException
 * from the three Checks calls, while main catches the CastFailure itself; print gives the simple
 * class name, the message and the top stack frame.
 */
import app.checks.CastFailure;
import app.checks.Checks;

/** Runs each check of app.checks once and prints what it throws and where its trace starts. */
public class ChecksExample {

    static void greet(String name) {
        Checks.requireNonNullParam(name, "name");
    }

    static void show(Runnable check) {
        try {
            check.run();
        } catch (RuntimeException e) {
            print(e);
        }
    }

    static void print(RuntimeException e) {
        System.out.println(e.getClass().getSimpleName() + ": " + e.getMessage()
                + "\n    at " + e.getStackTrace()[0]);
    }

    public static void main(String[] args) {
        // For greet(null) the printed frame should be greet itself, not a Checks method, as
        // ChecksTest asserts.
        show(() -> greet(null));
        show(() -> Checks.requireNotNull(null, "keyboard"));
        show(() -> Checks.throwNullPointer());
        try {
            throw new CastFailure("Integer cannot be cast to String");
        } catch (ClassCastException e) {
            print(e);
        }
    }
}
