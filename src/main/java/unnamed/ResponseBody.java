/*
 * Immutable holder of a response's text, set at construction.
 */
package unnamed;

public class ResponseBody {
    private final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
