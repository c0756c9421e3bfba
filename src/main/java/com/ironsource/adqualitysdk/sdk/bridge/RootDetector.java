/*
 * Probes the device with six checks and returns a StateSnapshot holding two summary flags plus the
 * indicator codes that fired. Four checks look for root: known file paths, installed packages, a
 * marker in Build.TAGS, and the output of a shell command. The other two compare Build properties
 * and Build.HARDWARE against emulator keywords. Each check adds its code at most once, and
 * exceptions from the file, package and command probes are caught so later checks still run. The
 * class keeps no state between calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * <p>Stateless utility that probes the device for signs of root and
 * emulator environments. Each indicator is represented by an integer constant
 * and collected into a {@link StateSnapshot} for downstream consumption.</p>
 */
public final class RootDetector {

    /**
     * Indicator codes stored in the hits list; when the flags are derived at the end of detect,
     * codes 1 to 4 mark the device as rooted and codes 5 and 6 mark it as emulated.
     */
    static final int ROOT_FILE = 1;
    static final int ROOT_PACKAGE = 2;
    static final int ROOT_BUILD_TAGS = 3;
    static final int ROOT_COMMAND_OUTPUT = 4;
    static final int EMULATOR_BUILD_PROPERTY = 5;
    static final int EMULATOR_HARDWARE = 6;

    /**
     * Each path is tested with File.exists, and the first existing one adds ROOT_FILE.
     */
    public static final String[] suPaths = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
    };

    /**
     * Package names are looked up through PackageManager, and the first installed one adds
     * ROOT_PACKAGE.
     */
    public static final String[] rootPackages = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
    };

    /**
     * These keywords are compared case-insensitively as substrings against six Build properties.
     */
    public static final String[] emulatorKeywords = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
    };

    /**
     * <p>Execute all available detection heuristics and aggregate results.</p>
     *
     * @param context a valid application or activity context
     * @return a snapshot of detected indicators
     */
    public static StateSnapshot detect(Context context) {
        // Codes are appended in the order the checks run, so the list holds at most six entries,
        // one per code.
        ArrayList<Integer> hits = new ArrayList<>();

        for (String p : suPaths) {
            try {
                // A SecurityException on one path skips only that path; the break stops after the
                // first hit, so ROOT_FILE is added once.
                if (new File(p).exists()) {
                    hits.add(ROOT_FILE);
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }

        PackageManager pm = context.getPackageManager();
        for (String pkg : rootPackages) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the next line means the package was found; any exception is treated
                // as absent.
                pm.getPackageInfo(pkg, 0);
                hits.add(ROOT_PACKAGE);
                break;
            } catch (Exception ignored) {
            }
        }

        String tags = Build.TAGS;
        // Build.TAGS may be null, so it is checked first; a match adds ROOT_BUILD_TAGS once.
        if (tags != null && tags.contains(StringFog.decrypt("", ""))) {
            hits.add(ROOT_BUILD_TAGS);
        }

        try {
            // If the command cannot run, the thrown exception is swallowed below and no code is
            // added.
            Process process = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            boolean matched = false;
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // A line must contain both fragments to count, and reading stops at the first
                    // such line.
                    if (line.contains(StringFog.decrypt("", "")) && line.contains(StringFog.decrypt("", ""))) {
                        matched = true;
                        break;
                    }
                }
            } finally {
                // Closing in finally releases the output stream even if readLine throws.
                reader.close();
            }
            // the process is only awaited when no output line matched
            if (matched) {
                hits.add(ROOT_COMMAND_OUTPUT);
            } else {
                process.waitFor();
            }
        } catch (Throwable ignored) {
        }

        // The label lets an inner match exit both loops, so at most one EMULATOR_BUILD_PROPERTY is
        // added.
        attributes:
        for (String attr : new String[]{Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER,
                Build.BRAND, Build.DEVICE, Build.PRODUCT}) {
            for (String keyword : emulatorKeywords) {
                // Null properties are skipped, and toLowerCase uses the default locale on both
                // sides.
                if (attr != null && attr.toLowerCase().contains(keyword.toLowerCase())) {
                    hits.add(EMULATOR_BUILD_PROPERTY);
                    break attributes;
                }
            }
        }

        String hw = Build.HARDWARE;
        // Any one of three substrings in the lowercased hardware name adds EMULATOR_HARDWARE.
        if (hw != null && (hw.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase())
                || hw.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase())
                || hw.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase()))) {
            hits.add(EMULATOR_HARDWARE);
        }

        boolean rooted = false;
        boolean emulated = false;
        // Example: hits [2, 6] set rooted through ROOT_PACKAGE and emulated through
        // EMULATOR_HARDWARE, so both flags become true; an empty list leaves both false.
        for (int indicator : hits) {
            if (indicator == ROOT_FILE || indicator == ROOT_PACKAGE
                    || indicator == ROOT_BUILD_TAGS || indicator == ROOT_COMMAND_OUTPUT) {
                rooted = true;
            }
            if (indicator == EMULATOR_BUILD_PROPERTY || indicator == EMULATOR_HARDWARE) {
                emulated = true;
            }
        }
        return new StateSnapshot(rooted, emulated, hits);
    }
}
