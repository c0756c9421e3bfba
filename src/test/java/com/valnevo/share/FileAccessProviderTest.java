package com.valnevo.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileAccessProviderTest {

    private Context ctx;
    private String auth;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        auth = ctx.getPackageName() + ".sych.fileprovider";
    }

    /** As the library's manifest declares it: not exported, URI grants on. */
    private FileAccessProvider attach(boolean exported) {
        ProviderInfo info = new ProviderInfo();
        info.authority = auth;
        info.exported = exported;
        info.grantUriPermissions = true;
        return Robolectric.buildContentProvider(FileAccessProvider.class).create(info).get();
    }

    @Test
    public void servesFilesUnderItsRoots() throws Exception {
        attach(false);
        File f = new File(ctx.getCacheDir(), "d/a b.txt");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), "hello".getBytes());
        Uri uri = FileAccessProvider.buildUri(ctx, auth, f);
        assertEquals("content://" + auth + "/cache/d/a%20b.txt", uri.toString());

        ContentResolver cr = ctx.getContentResolver();
        assertEquals("text/plain", cr.getType(uri));
        try (Cursor c = cr.query(uri, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("a b.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(5, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        try (ParcelFileDescriptor pfd = cr.openFileDescriptor(uri, "r");
             FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
            assertEquals("hello", new String(in.readAllBytes()));
        }
        assertEquals(1, cr.delete(uri, null, null));
        assertFalse(f.exists());
    }

    @Test
    public void refusesBadConfigPathsAndModes() throws Exception {
        assertThrows(SecurityException.class, () -> attach(true));
        FileAccessProvider p = attach(false);

        File outside = new File(System.getProperty("java.io.tmpdir"), "outside.txt");
        assertThrows(IllegalArgumentException.class, () -> FileAccessProvider.buildUri(ctx, auth, outside));
        Uri base = Uri.parse("content://" + auth);
        assertThrows(SecurityException.class,
                () -> p.query(Uri.withAppendedPath(base, "cache/../../x"), null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> p.getType(Uri.withAppendedPath(base, "nope/x.txt")));

        File f = new File(ctx.getFilesDir(), "m.txt");
        Files.write(f.toPath(), new byte[0]);
        assertThrows(IllegalArgumentException.class, () -> p.openFile(FileAccessProvider.buildUri(ctx, auth, f), "x"));
    }
}
