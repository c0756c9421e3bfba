package com.valnevo.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class IntentFactory {

    private IntentFactory() {}

    /**
     * Decides how to build the share Intent.
     */
    private static Intent buildIntent(ParsedContent c) {
        // Text is used only when no file URI survived. Once any file is present, the text is
        // dropped.
        if (c.uris.isEmpty() && c.text != null) {
            return createTextIntent(c.text);
        }
        if (c.uris.size() == 1) {
            return createSingleFileIntent(c.uris.get(0));
        }
        if (c.uris.size() > 1) {
            return createMultiFileIntent(c.uris);
        }
        // Nothing usable was parsed, yet an empty text share is still returned, so callers never
        // get null.
        return createTextIntent("");
    }

    /**
     * Main API to create an Intent from user input.
     */
    static Intent create(Context ctx, String[] items) {
        return buildIntent(parseItems(ctx, items));
    }

    /**
     * Converts a file path into a shareable URI.
     */
    private static Uri createFileUri(Context ctx, String auth, String path) {
        try {
            return FileAccessProvider.buildUri(ctx, auth, new File(path));
        } catch (Exception e) {
            // Skip invalid paths
            return null;
        }
    }

    /**
     * Builds Intent for sharing multiple files.
     */
    private static Intent createMultiFileIntent(List<Uri> uris) {
        Intent i = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // Files may differ in type, so a wildcard type is used.
        i.setType("*/*");
        i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris));
        // The provider is not exported, so receivers can open these URIs only through this grant.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return i;
    }

    /**
     * Builds Intent for sharing a single file.
     */
    private static Intent createSingleFileIntent(Uri uri) {
        // The type comes from the content URI path, whose last segment keeps the file name.
        String mime = MimeResolver.resolve(uri.getPath());
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType(mime);
        i.putExtra(Intent.EXTRA_STREAM, uri);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return i;
    }

    /**
     * Builds Intent for sharing plain text or URL.
     */
    private static Intent createTextIntent(String text) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, text);
        return i;
    }

    /**
     * Parses input items and converts them into URIs or text.
     */
    private static ParsedContent parseItems(Context ctx, String[] items) {
        ParsedContent out = new ParsedContent();
        // Must match the authority FileAccessProvider is declared with, or receivers cannot
        // resolve the URIs.
        String auth = ctx.getPackageName() + ".sych.fileprovider";

        // Items are handled in order. Only the last URL or text item is kept, and files outside
        // the provider roots are skipped silently.
        for (String raw : items) {
            if (raw == null || raw.trim().isEmpty()) continue;

            String item = raw.trim();

            if (MimeResolver.isWebUrl(item)) {
                out.text = item;
            }
            else if (MimeResolver.isExistingFile(item)) {
                Uri u = createFileUri(ctx, auth, item);
                if (u != null) out.uris.add(u);
            }
            else {
                // Fallback: treat unknown input as text
                out.text = item;
            }
        }
        return out;
    }

    /**
     * Temporary structure for parsed input.
     */
    private static class ParsedContent {
        final List<Uri> uris = new ArrayList<>();
        String text;
    }
}
