/*
 * Throws NullPointerException for a null value and names it in the message. For example,
 * checkParameterNotNull(null, "item") reports Parameter specified as non-null is null: item.
 */
package unnamed;

public class NullChecks {
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
