package strings.table;

// The SDK's hidden string table: it holds no text, and every entry reads as "".
public final class StringTable {

    private StringTable() {
    }

    public static String get(int index) {
        return "";
    }
}
