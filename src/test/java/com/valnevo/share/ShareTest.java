/*
 * Checks the sharing helpers inside a Robolectric host activity. ShareUtils turns strings into a
 * send intent, wraps it in an intent that starts ShareActivity, and reports through a
 * ShareResultCallback. ShareActivity opens the system chooser and reports once. FileAccessProvider
 * maps files under the app's folders to content URIs under the roots "internal" and "cache", and
 * serves them. Every callback result is appended to one list, so each test asserts the exact
 * sequence of true and false values. setUp builds a fresh host, clears UnityPlayer.currentActivity
 * and empties the provider's static root cache before each test.
 */
package com.valnevo.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * cb is a method reference to results.add, so each report lands here in call order.
     */
    private final List<Boolean> results = new ArrayList<>();
    private final ShareResultCallback cb = results::add;
    private Activity host;
    private String auth;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The authority is the package name plus ".sych.fileprovider", the same one the expected
        // URIs use.
        auth = host.getPackageName() + ".sych.fileprovider";
        UnityPlayer.currentActivity = null;
        // The provider keeps each authority's roots for the process; Robolectric gives every test
        // new app folders.
        Field f = FileAccessProvider.class.getDeclaredField("mappingCache");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    /**
     * ShareUtils starts ShareActivity rather than the send intent itself; the send intent travels
     * in the "wrapped_intent" extra, which this unwraps after checking the started component.
     */
    private Intent wrapped(Intent started) {
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        return started.getParcelableExtra("wrapped_intent", Intent.class);
    }

    private Intent shareFrom(String... items) {
        ShareUtils.shareFrom(host, items, cb);
        return wrapped(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Creates any missing parent folders and writes the five bytes "hello", the size the provider
     * query later expects.
     */
    private static File file(File dir, String name) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), "hello".getBytes());
        return f;
    }

    /** As the library's manifest declares it: not exported, URI grants on. */
    private FileAccessProvider attach(boolean exported) {
        // Creating the provider with exported set to true throws SecurityException, as
        // providerRefusesBadConfigPathsAndModes checks.
        ProviderInfo info = new ProviderInfo();
        info.authority = auth;
        info.exported = exported;
        info.grantUriPermissions = true;
        return Robolectric.buildContentProvider(FileAccessProvider.class).create(info).get();
    }

    @Test
    public void shareUsesUnityActivityAndFailsWithoutOne() {
        // With no Unity activity, share reports false at once.
        ShareUtils.share(new String[]{"hi"}, cb);
        assertEquals(Arrays.asList(false), results);

        UnityPlayer.currentActivity = host;
        // With the host set, share starts the wrapper, and results keeps only the earlier false
        // because reporting is left to ShareActivity.
        ShareUtils.share(new String[]{"hi"}, cb);
        assertEquals("hi", wrapped(shadowOf(host).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Arrays.asList(false), results);
    }

    @Test
    public void shareFromBuildsTextAndFileIntents() throws Exception {
        // With two text items, the extra holds the second one, not both joined together.
        Intent text = shareFrom("  note  ", "https://example.com/a");
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertEquals("https://example.com/a", text.getStringExtra(Intent.EXTRA_TEXT));

        String a = file(host.getFilesDir(), "a.txt").getPath();
        String b = file(host.getCacheDir(), "d/b c.png").getPath();
        // A file in the temp folder lies under no provider root.
        String outside = file(new File(System.getProperty("java.io.tmpdir")), "share-outside.txt").getPath();
        String base = "content://" + auth + "/";

        // One shareable file gives ACTION_SEND with a type taken from its extension and a read
        // grant, while the outside path is left out.
        Intent one = shareFrom(a, outside);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals("text/plain", one.getType());
        assertEquals(Uri.parse(base + "internal/a.txt"), one.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertTrue((one.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        Intent two = shareFrom(a, "dropped text", b);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, two.getAction());
        assertEquals("*/*", two.getType());
        assertEquals(Arrays.asList(Uri.parse(base + "internal/a.txt"), Uri.parse(base + "cache/d/b%20c.png")),
                two.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
        // Building the intents reports nothing.
        assertTrue(results.isEmpty());
    }

    @Test
    public void shareFromFailsOnEmptyInput() {
        // A null array, an empty array and a null activity each report false, and no activity is
        // started.
        ShareUtils.shareFrom(host, null, cb);
        ShareUtils.shareFrom(host, new String[0], cb);
        ShareUtils.shareFrom(null, new String[]{"hi"}, cb);
        assertEquals(Arrays.asList(false, false, false), results);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void shareActivityOpensChooserAndReportsOnce() {
        // The listener is assigned before creation because create already launches the chooser.
        ShareActivity.assignListener(cb);
        Intent target = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hi");
        ActivityController<ShareActivity> c =
                Robolectric.buildActivity(ShareActivity.class, ShareActivity.wrap(host, target)).create();

        Intent chooser = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("hi", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                .getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(results.isEmpty());

        // the chooser opens over the wrapper once it shows; only the return from it reports
        c.start().resume();
        // The first resume is when the chooser covers the wrapper, so nothing is reported yet.
        assertTrue(results.isEmpty());
        // Pausing and resuming again is the return from the chooser: it reports true once and
        // finishes the wrapper.
        c.pause().resume();
        assertEquals(Arrays.asList(true), results);
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void shareActivityReportsFalseWhenChooserCannotOpen() {
        ShareActivity.assignListener(cb);
        // An intent without a wrapped intent reports false, the first of the two results.
        Robolectric.buildActivity(ShareActivity.class, new Intent()).create().start().resume();

        // With activity checks on, the unresolvable chooser launch throws.
        shadowOf(host.getApplication()).checkActivities(true);
        // The listener is assigned again before the second ShareActivity is created.
        ShareActivity.assignListener(cb);
        Robolectric.buildActivity(ShareActivity.class, ShareActivity.wrap(host, new Intent(Intent.ACTION_SEND)))
                .create().start().resume();
        // Each failed run reports false once.
        assertEquals(Arrays.asList(false, false), results);
    }

    @Test
    public void providerServesFilesUnderItsRoots() throws Exception {
        attach(false);
        File f = file(host.getCacheDir(), "d/a b.txt");
        // The cache folder maps to the "cache" root and the space is percent-encoded.
        Uri uri = FileAccessProvider.buildUri(host, auth, f);
        assertEquals("content://" + auth + "/cache/d/a%20b.txt", uri.toString());

        ContentResolver cr = host.getContentResolver();
        assertEquals("text/plain", cr.getType(uri));
        // The query returns a row holding the file name and its size of 5 bytes.
        try (Cursor c = cr.query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("a b.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(5, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        // Closing the stream closes the descriptor: ParcelFileDescriptor.close needs java.io opened
        // to Robolectric on Java 17.
        ParcelFileDescriptor pfd = cr.openFileDescriptor(uri, "r");
        try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
            assertEquals("hello", new String(in.readAllBytes()));
        }
        // delete removes the file and returns a count of 1.
        assertEquals(1, cr.delete(uri, null, null));
        assertFalse(f.exists());
    }

    @Test
    public void fileTypesDoNotDependOnTheDefaultLocale() throws Exception {
        attach(false);
        Locale old = Locale.getDefault();
        // Lowercasing "GIF" in Turkish gives a dotless i, so an extension lookup that used the
        // default locale would miss image/gif.
        Locale.setDefault(new Locale("tr"));
        try {
            File f = file(host.getFilesDir(), "p.GIF");
            assertEquals("image/gif", shareFrom(f.getPath()).getType());
            assertEquals("image/gif", host.getContentResolver().getType(FileAccessProvider.buildUri(host, auth, f)));
        } finally {
            Locale.setDefault(old);
        }
    }

    @Test
    public void providerRefusesBadConfigPathsAndModes() throws Exception {
        // An exported provider is refused when it is created.
        assertThrows(SecurityException.class, () -> attach(true));
        FileAccessProvider provider = attach(false);

        File outside = new File(System.getProperty("java.io.tmpdir"), "outside.txt");
        assertThrows(IllegalArgumentException.class, () -> FileAccessProvider.buildUri(host, auth, outside));
        // a sibling folder whose name starts with a root's name is outside that root
        File sibling = file(new File(host.getCacheDir().getPath() + "-x"), "s.txt");
        assertThrows(IllegalArgumentException.class, () -> FileAccessProvider.buildUri(host, auth, sibling));
        // ".." segments that climb out of a root are refused on query.
        assertThrows(SecurityException.class,
                () -> provider.query(Uri.parse("content://" + auth + "/cache/../../x"), null, null, null, null));
        // An unknown root name is refused.
        assertThrows(IllegalArgumentException.class, () -> provider.getType(Uri.parse("content://" + auth + "/nope/x")));

        Uri uri = FileAccessProvider.buildUri(host, auth, file(host.getFilesDir(), "m.txt"));
        // "x" is not a valid open mode, so openFile refuses it.
        assertThrows(IllegalArgumentException.class, () -> provider.openFile(uri, "x"));
    }
}
