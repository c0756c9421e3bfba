package app.res;

// The SDK's hidden string table: it holds no text, and every entry reads as "".
public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static String get(int index) {
        return "";
    }
}
