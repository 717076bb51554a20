package unnamed;

public final class StringDecoder {
    private StringDecoder() {
    }

    // Hidden strings stay hidden: the argument is handed back unchanged.
    public static String decode(String value) {
        return value;
    }
}
