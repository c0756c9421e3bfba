/*
 * Drives the share library end to end under Robolectric. For each input it calls ShareUtils.share,
 * takes the activity start that the call recorded on the game activity's shadow, and runs
 * ShareActivity through a full lifecycle built from that intent. Along the way it prints the
 * chooser and the target intent that ShareActivity launches. Shadows record starts instead of
 * performing them, so each lifecycle step is triggered by hand through the ActivityController.
 */
package com.valnevo.share.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.valnevo.share.ShareActivity;
import com.valnevo.share.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The Unity host's part: a game activity stands as UnityPlayer.currentActivity, the game calls
 * ShareUtils.share, and Android starts and drives ShareActivity. Prints what the library computed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareExample {

    @Test
    public void shareFromUnity() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any share call; the started intents are later read from this activity's
        // shadow.
        UnityPlayer.currentActivity = game;

        // These are real files in the app's files and cache directories; share receives their
        // paths as plain strings.
        String score = write(game.getFilesDir(), "score.txt");
        String shot = write(game.getCacheDir(), "shot.png");

        share(game, "a text", "I scored 120 points");
        share(game, "a URL", "https://example.com/level/3");
        share(game, "one file", score);
        share(game, "two files", score, shot);
        // No items: the varargs array is empty, not null.
        share(game, "an empty list");
    }

    private static void share(Activity game, String label, String... items) {
        System.out.println("== " + label + ": " + Arrays.toString(items));
        ShareUtils.share(items, ok -> System.out.println("   callback: onShareResult(" + ok + ")"));

        // Android starts the activity the game asked for; here it is taken from the shadow.
        Intent started = shadowOf(game).getNextStartedActivity();
        // Null when the call started no activity for this input, in which case the lifecycle part
        // is skipped.
        if (started == null) {
            System.out.println("   no activity started");
            return;
        }
        System.out.println("   started: " + started.getComponent().getClassName());

        // Building from the started intent gives ShareActivity the extras the library put there.
        ActivityController<ShareActivity> c = Robolectric.buildActivity(ShareActivity.class, started);
        step("create", c::create);
        // Read only after create, so this catches a chooser started during onCreate.
        Intent chooser = shadowOf(c.get()).getNextStartedActivity();
        if (chooser != null) {
            System.out.println("   chooser: " + chooser.getAction());
            print(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class));
        }
        step("start", c::start);
        step("resume", c::resume);
        // A finishing activity skips the covered-and-back round and goes straight to teardown.
        if (!c.get().isFinishing()) {
            // The chooser covers the wrapper, then the user comes back.
            step("pause", c::pause);
            step("stop", c::stop);
            step("restart", c::restart);
            step("start", c::start);
            step("resume", c::resume);
        }
        step("pause", c::pause);
        step("stop", c::stop);
        step("destroy", c::destroy);
    }

    private static void print(Intent target) {
        System.out.println("   intent: action=" + target.getAction() + " type=" + target.getType()
                + " grantRead=" + ((target.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0));
        Bundle extras = target.getExtras();
        // An intent with no extras prints only its action, type and grant line.
        if (extras == null) return;
        for (String key : extras.keySet()) {
            System.out.println("     " + key + " = " + extras.get(key));
        }
    }

    private static void step(String name, Runnable r) {
        System.out.println("   lifecycle: " + name);
        r.run();
    }

    private static String write(File dir, String name) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The content is the file name itself, encoded in the platform default charset.
            out.write(name.getBytes());
        }
        return f.getPath();
    }
}
