package com.valnevo.share;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

final class MimeResolver {

    private MimeResolver() {}

    /**
     * MIME type from the extension of the last path segment, or null when it has none or the
     * extension is unknown.
     */
    static String resolve(String path) {
        if (path == null) return null;

        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');

        // dot > 0 matches FileAccessProvider.getType: a leading-dot name has no extension.
        if (dot <= 0) return null;

        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    /**
     * True for an http or https URL with a host. Such items are shared as text.
     */
    static boolean isWebUrl(String s) {
        if (s == null) return false;

        Uri u = Uri.parse(s);
        String scheme = u.getScheme();
        if (scheme == null) return false;

        scheme = scheme.toLowerCase();
        return (scheme.equals("http") || scheme.equals("https"))
                && u.getHost() != null && !u.getHost().isEmpty();
    }

    /**
     * True when the path names a regular file that exists. Folders are not shared.
     */
    static boolean isExistingFile(String path) {
        return path != null && new File(path).isFile();
    }
}
