package com.valnevo.share;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Lightweight FileProvider replacement.
 * Maps files under app storage to content:// URIs.
 */
public class FileAccessProvider extends ContentProvider {

    private static final String COL_NAME = OpenableColumns.DISPLAY_NAME;
    private static final String COL_SIZE = OpenableColumns.SIZE;
    /**
     * Keyed by authority and guarded by the synchronized obtainMapping; entries are never removed,
     * so an authority's roots are fixed at first use.
     */
    private static final Map<String, RootMapping> mappingCache = new HashMap<>();

    /**
     * Null until attachInfo runs; every ContentProvider method below dereferences it.
     */
    private RootMapping mapping;

    /**
     * Maps a file to a sharable content:// URI.
     */
    public static Uri buildUri(Context ctx, String auth, File f) {
        // Throws IllegalArgumentException if the file cannot be canonicalized or lies under none
        // of the registered roots.
        return obtainMapping(ctx, auth).toUri(f);
    }

    private static RootMapping createMapping(Context ctx, String auth) {
        RootMapping m = new RootMapping(auth);
        registerRoot(m, "internal", ctx.getFilesDir());
        registerRoot(m, "cache", ctx.getCacheDir());
        // getExternalFilesDir returns null when shared storage is unavailable; registerRoot then
        // skips the external key, and URIs using it fail with Unknown root.
        registerRoot(m, "external", ctx.getExternalFilesDir(null));
        return m;
    }

    /**
     * Synchronized so that two first callers for one authority don't each build and store a
     * separate mapping.
     */
    private static synchronized RootMapping obtainMapping(Context ctx, String auth) {
        RootMapping cached = mappingCache.get(auth);
        if (cached != null) return cached;

        RootMapping fresh = createMapping(ctx, auth);
        mappingCache.put(auth, fresh);
        return fresh;
    }

    /**
     * Maps ContentResolver mode strings to ParcelFileDescriptor flags. For example, "wa" gives
     * write-only plus create plus append, and "w" acts like "wt" and truncates an existing file.
     * Any other string, including "R", throws IllegalArgumentException.
     */
    private static int parseMode(String m) {
        switch (m) {
            case "r": return ParcelFileDescriptor.MODE_READ_ONLY;
            case "w":
            case "wt": return ParcelFileDescriptor.MODE_WRITE_ONLY
                          | ParcelFileDescriptor.MODE_CREATE
                          | ParcelFileDescriptor.MODE_TRUNCATE;
            case "wa": return ParcelFileDescriptor.MODE_WRITE_ONLY
                          | ParcelFileDescriptor.MODE_CREATE
                          | ParcelFileDescriptor.MODE_APPEND;
            case "rw": return ParcelFileDescriptor.MODE_READ_WRITE
                          | ParcelFileDescriptor.MODE_CREATE;
            case "rwt": return ParcelFileDescriptor.MODE_READ_WRITE
                           | ParcelFileDescriptor.MODE_CREATE
                           | ParcelFileDescriptor.MODE_TRUNCATE;
            default:
                throw new IllegalArgumentException("Unknown mode: " + m);
        }
    }

    private static void registerRoot(RootMapping mp, String key, File folder) {
        if (folder != null) {
            mp.addRoot(key, folder);
        }
    }

    private void validateConfig(ProviderInfo i) {
        // Checked on every attach, so a manifest that declares the provider exported, or leaves
        // out grantUriPermissions, makes attachInfo throw instead of serving files.
        if (i.exported) throw new SecurityException("Provider cannot be exported");
        if (!i.grantUriPermissions) throw new SecurityException("Provider requires uri permission grants");
    }

    @Override
    public void attachInfo(Context ctx, ProviderInfo i) {
        super.attachInfo(ctx, i);
        validateConfig(i);
        // Uses the manifest authority, so the instance shares the mapping that buildUri creates
        // for the same authority string.
        mapping = obtainMapping(ctx, i.authority);
    }

    @Override
    public int delete(Uri u, String s, String[] a) {
        // Returns 1 when the file was removed and 0 otherwise; the selection arguments are
        // ignored.
        return mapping.toFile(u).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri u) {
        File f = mapping.toFile(u);
        String n = f.getName();
        int dot = n.lastIndexOf('.');

        // dot > 0 skips names that start with a dot, so ".nomedia" falls back to octet-stream,
        // while "Photo.JPG" looks up "jpg".
        if (dot > 0) {
            String ext = n.substring(dot + 1).toLowerCase(Locale.ROOT);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (mime != null) return mime;
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri u, ContentValues v) {
        throw new UnsupportedOperationException("Insert not allowed");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri u, String m) throws FileNotFoundException {
        File f = mapping.toFile(u);
        return ParcelFileDescriptor.open(f, parseMode(m));
    }

    @Override
    public Cursor query(Uri u, String[] proj, String sel, String[] selArgs, String sort) {
        File f = mapping.toFile(u);
        // A null projection means display name and size.
        if (proj == null) proj = new String[]{COL_NAME, COL_SIZE};

        MatrixCursor cur = new MatrixCursor(proj, 1);
        Object[] row = new Object[proj.length];

        for (int i = 0; i < proj.length; i++) {
            switch (proj[i]) {
                case COL_NAME: row[i] = f.getName(); break;
                case COL_SIZE: row[i] = f.length(); break;
                // Columns other than display name and size come back as null instead of being
                // rejected, which keeps the column layout the caller asked for.
                default: row[i] = null;
            }
        }

        cur.addRow(row);
        return cur;
    }

    @Override
    public int update(Uri u, ContentValues v, String s, String[] a) {
        throw new UnsupportedOperationException("Update not allowed");
    }

    /**
     * Handles mapping between URIs and files.
     */
    private static class RootMapping {

        private final String authority;
        private final Map<String, File> roots = new HashMap<>();

        RootMapping(String auth) {
            this.authority = auth;
        }

        private String canonicalize(File f) {
            try {
                return f.getCanonicalPath();
            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot canonicalize: " + f, e);
            }
        }

        /**
         * Picks the longest root path that equals the file path or is a directory prefix of it.
         * For /d/files/a.txt, a root /d/files matches but /d/fil does not, because the prefix must
         * end at a separator.
         */
        private Map.Entry<String, File> findMatchingRoot(String path) {
            int len = 0;
            Map.Entry<String, File> best = null;

            for (Map.Entry<String, File> e : roots.entrySet()) {
                String p = e.getValue().getPath();
                if ((path.equals(p) || path.startsWith(p + File.separator)) && p.length() > len) {
                    len = p.length();
                    best = e;
                }
            }
            return best;
        }

        void addRoot(String key, File dir) {
            try {
                // Stored in canonical form so that the prefix comparisons in findMatchingRoot and
                // toFile line up with the canonical paths they compute.
                roots.put(key, dir.getCanonicalFile());
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid root: " + dir, e);
            }
        }

        File toFile(Uri u) {
            String path = u.getEncodedPath();
            if (path == null) throw new IllegalArgumentException("Invalid uri: " + u);

            // Example: the encoded path /cache/img/a%20b.png gives sep 6, key "cache" and rel
            // "img/a b.png".
            int sep = path.indexOf('/', 1);
            String key = Uri.decode(path.substring(1, sep));
            String rel = Uri.decode(path.substring(sep + 1));

            File base = roots.get(key);
            if (base == null) throw new IllegalArgumentException("Unknown root: " + key);

            File out = new File(base, rel);
            // Canonicalizing resolves .. segments and symbolic links, so rel "../secret" under
            // root /d/cache becomes /d/secret and is rejected below.
            String canonical = canonicalize(out);
            String basePath = base.getPath();
            // Must be the root itself or lie below it, not in a sibling sharing its prefix
            if (!canonical.equals(basePath) && !canonical.startsWith(basePath + File.separator)) {
                throw new SecurityException("Path traversal detected");
            }
            // Returns the file as built from root and relative path, not its canonical form.
            return out;
        }

        Uri toUri(File f) {
            String path = canonicalize(f);
            Map.Entry<String, File> m = findMatchingRoot(path);

            if (m == null) {
                throw new IllegalArgumentException("File outside known roots: " + path);
            }

            String base = m.getValue().getPath();
            // Removes the root prefix; the root directory itself yields an empty relative path.
            String rel = path.substring(base.length());
            if (rel.startsWith("/")) rel = rel.substring(1);

            // The "/" argument leaves slashes in rel unescaped while spaces and other reserved
            // characters are percent-encoded. For example, key cache and rel img/a b.png give
            // cache/img/a%20b.png, which toFile decodes back.
            String encPath = Uri.encode(m.getKey()) + "/" + Uri.encode(rel, "/");

            return new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_CONTENT)
                    .authority(authority)
                    .encodedPath(encPath)
                    .build();
        }
    }
}
