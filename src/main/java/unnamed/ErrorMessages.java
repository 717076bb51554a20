/*
 * One shared instance, created when the class loads, holds the text reported for an unsupported
 * pack index version.
 */
package unnamed;

public class ErrorMessages {
    private static final ErrorMessages INSTANCE = new ErrorMessages();

    public final String invalidVersionMessage = "Unsupported pack index version {0}";

    public static ErrorMessages getInstance() {
        return INSTANCE;
    }
}
