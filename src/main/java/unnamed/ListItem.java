package unnamed;

/**
 * One entry of a restaurant list: its name (also its id), its image url, its short text and its
 * long text (detail), which may grow line by line while the list file is read.
 */
public final class ListItem {
    public final String id;
    private final String url;
    public final String text;
    public String detail;

    public ListItem(String id, String url, String text, String detail) {
        this.id = id;
        this.url = url;
        this.text = text;
        this.detail = detail;
    }

    public String name() {
        return id;
    }

    public String url() {
        return url;
    }

    public String extra() {
        return text;
    }

    public void updateText(String text) {
        this.detail = text;
    }
}
