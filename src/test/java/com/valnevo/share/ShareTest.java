package com.valnevo.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private final List<Boolean> results = new ArrayList<>();
    private final ShareResultCallback cb = results::add;
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        UnityPlayer.currentActivity = null;
    }

    private Intent wrapped(Intent started) {
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        return started.getParcelableExtra("wrapped_intent", Intent.class);
    }

    private Intent shareFrom(String... items) {
        ShareUtils.shareFrom(host, items, cb);
        return wrapped(shadowOf(host).getNextStartedActivity());
    }

    private String file(File dir, String name) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), name.getBytes());
        return f.getPath();
    }

    @Test
    public void shareUsesUnityActivityAndFailsWithoutOne() {
        ShareUtils.share(new String[]{"hi"}, cb);
        assertEquals(Arrays.asList(false), results);

        UnityPlayer.currentActivity = host;
        ShareUtils.share(new String[]{"hi"}, cb);
        Intent target = wrapped(shadowOf(host).getNextStartedActivity());
        assertEquals("hi", target.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Arrays.asList(false), results);
    }

    @Test
    public void shareFromBuildsTextAndFileIntents() throws Exception {
        Intent text = shareFrom("  note  ", "https://example.com/a");
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertEquals("https://example.com/a", text.getStringExtra(Intent.EXTRA_TEXT));

        String a = file(host.getFilesDir(), "a.txt");
        String b = file(host.getCacheDir(), "d/b c.png");
        String outside = file(new File(System.getProperty("java.io.tmpdir")), "share-outside.txt");
        String auth = "content://" + host.getPackageName() + ".sych.fileprovider/";

        Intent one = shareFrom(a, outside);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals("text/plain", one.getType());
        assertEquals(Uri.parse(auth + "internal/a.txt"), one.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertTrue((one.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        Intent two = shareFrom(a, "dropped text", b);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, two.getAction());
        assertEquals("*/*", two.getType());
        assertEquals(Arrays.asList(Uri.parse(auth + "internal/a.txt"), Uri.parse(auth + "cache/d/b%20c.png")),
                two.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
        assertTrue(results.isEmpty());
    }

    @Test
    public void shareFromFailsOnEmptyInput() {
        ShareUtils.shareFrom(host, null, cb);
        ShareUtils.shareFrom(host, new String[0], cb);
        ShareUtils.shareFrom(null, new String[]{"hi"}, cb);
        assertEquals(Arrays.asList(false, false, false), results);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void shareActivityOpensChooserAndReportsOnce() {
        Intent target = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hi");
        ShareActivity.assignListener(cb);
        ActivityController<ShareActivity> c =
                Robolectric.buildActivity(ShareActivity.class, ShareActivity.wrap(host, target)).create();

        Intent chooser = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("hi", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(results.isEmpty());

        c.start().resume().pause().resume();
        assertEquals(Arrays.asList(true), results);
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void shareReportsFalseWhenChooserCannotOpen() {
        ShareActivity.assignListener(cb);
        Robolectric.buildActivity(ShareActivity.class, new Intent()).create().start().resume();

        // Unresolvable launches throw: first the chooser, then ShareActivity itself (not in the
        // test manifest) from ShareUtils.
        shadowOf(host.getApplication()).checkActivities(true);
        ShareActivity.assignListener(cb);
        Robolectric.buildActivity(ShareActivity.class, ShareActivity.wrap(host, new Intent(Intent.ACTION_SEND)))
                .create().start().resume();
        ShareUtils.shareFrom(host, new String[]{"hi"}, cb);
        assertEquals(Arrays.asList(false, false, false), results);
    }
}
