/*
 * Runs a fixed sequence of device checks: command output, a file read, a socket connection
 * attempt, file-existence tests, a class lookup, package lookups and debugger queries. It appends
 * a numeric reason code for each check that matches. Each code is added at most once, in check
 * order. The list is then mapped by range to four flags and wrapped in a DetectionResult. Most
 * checks swallow their own failures, so a check that cannot run simply adds no code.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Collects on-device indicators and groups their reason codes into root (10-14),
 * hook (15-17), debug (18-19) and emulator (20) findings.
 */
public final class ThreatDetector {

    // File paths checked for reason code 13.
    public static final String[] rootFilePaths = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    // Package names checked for reason code 16.
    public static final String[] packageNames = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    // File paths checked for reason code 17.
    public static final String[] toolFilePaths = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    // File paths checked for reason code 20.
    public static final String[] emulatorFilePaths = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    /**
     * Runs the checks and returns the collected reason codes.
     *
     * @param context context used for PackageManager lookups
     * @return a {@link DetectionResult} with the detection outcomes
     */
    public static DetectionResult scan(Context context) {
        // Holds boxed Integer codes only; the assembly loop below casts each entry to Integer.
        ArrayList reasons = new ArrayList();

        // ── Root indicators (reason codes 10-13) ──────────────────────────────
        try {
            // The command string goes to Runtime.exec, and a failure to start it is caught below,
            // which leaves code 10 out.
            Process p = Runtime.getRuntime().exec(
                    StringFog.decrypt("", ""));
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
            boolean matched = false;
            try {
                String s;
                while ((s = r.readLine()) != null) {
                    String lc = s.toLowerCase();
                    // Lines are lowercased before the test, so the match ignores case in the
                    // output; the first matching line ends the read.
                    if (lc.contains(StringFog.decrypt("", ""))
                            || lc.contains(StringFog.decrypt("", ""))) {
                        matched = true;
                        break;
                    }
                }
            } finally {
                r.close();
            }
            // The process is only awaited when no line matched.
            if (matched) {
                reasons.add(10);
            } else {
                p.waitFor();
            }
        } catch (Throwable ignored) {
        }

        // Declared outside the try so the finally block can close the reader even when reading
        // throws; a missing or unreadable file just adds no code 11.
        BufferedReader mblr = null;
        try {
            mblr = new BufferedReader(new FileReader(
                    StringFog.decrypt("", "")));
            String l;
            while ((l = mblr.readLine()) != null) {
                String lc = l.toLowerCase();
                if (lc.contains(StringFog.decrypt("", ""))
                        || lc.contains(StringFog.decrypt("", ""))
                        || lc.contains(StringFog.decrypt("", ""))
                        || lc.contains(StringFog.decrypt("", ""))) {
                    reasons.add(11);
                    break;
                }
            }
        } catch (Throwable ignored) {
        } finally {
            if (mblr != null) {
                try { mblr.close(); } catch (Throwable ignored2) {}
            }
        }

        // Kept outside the try so the finally block can both close the socket and read whether
        // connect succeeded.
        Socket s = null;
        try {
            s = new Socket();
            s.connect(new InetSocketAddress(
                    StringFog.decrypt("", ""), 27042), 100);
        } catch (Throwable ignored) {
        } finally {
            // Closing does not reset Socket.isConnected, so the test below still sees a connection
            // made before close. A timeout after 100 ms or any other connect failure leaves it
            // false.
            if (s != null) {
                try {
                    s.close();
                } catch (Throwable ignored2) {
                }
            }
            // Reason 12 is recorded only when the connection was established.
            if (s != null && s.isConnected()) {
                reasons.add(12);
            }
        }

        // Stops at the first path that exists, so 13 is added once however many paths match; a
        // SecurityException on one path moves on to the next.
        for (String path : rootFilePaths) {
            try {
                if (new File(path).exists()) {
                    reasons.add(13);
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }

        // ── Hook indicators (reason codes 15-17) ──────────────────────────────
        try {
            // Only ClassNotFoundException is caught, so other errors raised while loading the
            // class propagate out of scan.
            Class.forName(StringFog.decrypt("", ""));
            reasons.add(15);
        } catch (ClassNotFoundException ignored) {
        }

        // A null context throws NullPointerException here, after the root checks have already run.
        PackageManager pm = context.getPackageManager();
        for (String pkg : packageNames) {
            // A failed lookup for one package does not stop the remaining lookups.
            try {
                // A return without NameNotFoundException means the package is installed; the first
                // installed package adds 16 and ends the loop.
                pm.getPackageInfo(pkg, 0);
                reasons.add(16);
                break;
            } catch (Throwable ignored) {
            }
        }

        for (String path : toolFilePaths) {
            try {
                if (new File(path).exists()) {
                    reasons.add(17);
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }

        // ── Debug indicators (reason codes 18-19) ─────────────────────────────

        if (Debug.isDebuggerConnected()) {
            reasons.add(18);
        }

        boolean debugCheckMatched = false;
        try {
            // A connected debugger sets this check too without starting the process, so that case
            // adds both 18 and 19.
            if (Debug.isDebuggerConnected()) {
                debugCheckMatched = true;
            } else {
                Process p = Runtime.getRuntime().exec(
                        StringFog.decrypt("", ""));
                BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
                try {
                    String line = br.readLine();
                    // Only the first output line is read, then the process is awaited before the
                    // trimmed line is compared.
                    p.waitFor();
                    if (line != null && line.trim().equals(StringFog.decrypt("", ""))) {
                        debugCheckMatched = true;
                    }
                } finally {
                    br.close();
                }
            }
        } catch (Throwable ignored) {
            // Any failure, including an exec error or an interrupted wait, leaves code 19 out.
            debugCheckMatched = false;
        }
        if (debugCheckMatched) {
            reasons.add(19);
        }

        // ── Emulator indicators (reason code 20) ──────────────────────────────
        boolean emulatorFileFound = false;
        // Only records a match; code 20 is added once after the loop, however many paths exist.
        for (String path : emulatorFilePaths) {
            try {
                if (new File(path).exists()) {
                    emulatorFileFound = true;
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }
        if (emulatorFileFound) {
            reasons.add(20);
        }

        // ── Assemble result ───────────────────────────────────────────────────
        boolean hasRoot   = false;
        boolean hasHook   = false;
        boolean hasDebug  = false;
        boolean hasEmu    = false;
        // Each code falls into one range; for example, reasons [10, 13, 16] set hasRoot and
        // hasHook and leave hasDebug and hasEmu false.
        for (Integer code : (ArrayList<Integer>) reasons) {
            int v = code;
            if (v >= 10 && v <= 14) hasRoot  = true;
            else if (v >= 15 && v <= 17) hasHook  = true;
            else if (v == 18 || v == 19) hasDebug = true;
            else if (v == 20) hasEmu   = true;
        }

        // The constructor copies reasons, so the result does not depend on this local list.
        return new DetectionResult(hasRoot, hasHook, hasDebug, hasEmu, reasons);
    }
}
