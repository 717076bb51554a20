package unnamed;

/**
 * One entry of a restaurant list: its name (also its id), its image url, a short extra text and
 * its text, which may grow line by line while the list file is read.
 */
public final class ListItem {
    public final String id;
    private final String url;
    public final String detail;
    public String text;

    public ListItem(String id, String url, String detail, String text) {
        this.id = id;
        this.url = url;
        this.detail = detail;
        this.text = text;
    }

    public String name() {
        return id;
    }

    public String url() {
        return url;
    }

    public String extra() {
        return detail;
    }

    public void updateText(String text) {
        this.text = text;
    }
}
