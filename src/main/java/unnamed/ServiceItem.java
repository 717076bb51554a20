/*
 * Immutable title and action strings, fixed at construction and read through getters.
 */
package unnamed;

public final class ServiceItem {
    private final String title;
    private final String action;

    public ServiceItem(String title, String action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }
}
