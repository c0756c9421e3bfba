/*
 * Looks for three lists of package names and a marker substring among installed apps, and for
 * keyword matches among running processes. It reports the hits as numeric codes plus a JSON
 * details string. getSettings runs every check on each call through filterInstalled and
 * containsKeyword, and a failing lookup is caught and counted as no hits. The returned
 * ConfigSnapshot gets true as its first argument only when no code was added.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Checks installed packages and running processes against three name lists
public final class InstalledAppsDetector implements NamedSettingsProvider {

    public static final String[] knownPackages = {
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
    };

    public static final String[] knownPackagesExtra = {
        StringFog.decrypt("", ""),
        StringFog.decrypt("",""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
    };

    public static final String[] processKeywords = {
        StringFog.decrypt("", ""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
    };

    public final Context context;

    public InstalledAppsDetector(Context context) {
        this.context = context;
    }

    /**
     * Case-insensitive substring test of the name against all three lists in order, returning at
     * the first hit; a process name with extra suffixes still matches if any entry is contained in
     * it.
     */
    public static boolean containsKeyword(String s) {
        String lower = s.toLowerCase();
        for (String p : knownPackages) {
            if (lower.contains(p.toLowerCase())) return true;
        }
        for (String p : knownPackagesExtra) {
            if (lower.contains(p.toLowerCase())) return true;
        }
        for (String p : processKeywords) {
            if (lower.contains(p.toLowerCase())) return true;
        }
        return false;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", ResourceStrings.getString(101));
    }

    @Override
    public final ConfigSnapshot getSettings() {
        // Codes are appended in check order: 40, 41, 42, 33, then 43, each at most once.
        ArrayList<Integer> opCodes = new ArrayList<>();

        List<String> foundInstalled = filterInstalled(knownPackages);
        if (!foundInstalled.isEmpty()) {
            opCodes.add(40);
        }

        List<String> foundExtra = filterInstalled(knownPackagesExtra);
        if (!foundExtra.isEmpty()) {
            opCodes.add(41);
        }

        // The keyword list is also tried here as exact package names, unlike its substring use in
        // containsKeyword.
        List<String> foundByKeyword = filterInstalled(processKeywords);
        if (!foundByKeyword.isEmpty()) {
            opCodes.add(42);
        }

        // Installed packages whose name contains a marker string
        List<String> foundByPrefix;
        // Any Throwable from the package query or the loop replaces the list with an empty one
        // rather than a partial one, so code 33 is skipped.
        try {
            List<ApplicationInfo> allApps = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
            foundByPrefix = new ArrayList<>();
            for (ApplicationInfo app : allApps) {
                String pkg = app.packageName.toLowerCase();
                if (pkg.contains(StringFog.decrypt("", ""))) {
                    foundByPrefix.add(app.packageName);
                }
            }
        } catch (Throwable e) {
            foundByPrefix = new ArrayList<>();
        }
        if (!foundByPrefix.isEmpty()) {
            opCodes.add(33);
        }

        List<String> runningProcesses;
        try {
            // A missing ActivityManager, a null process list or any Exception all yield an empty
            // list, which cannot set code 43.
            ActivityManager am = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
            if (am == null) {
                runningProcesses = new ArrayList<>();
            } else {
                List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
                if (procs == null) {
                    runningProcesses = new ArrayList<>();
                } else {
                    List<String> matched = new ArrayList<>();
                    for (ActivityManager.RunningAppProcessInfo p : procs) {
                        if (containsKeyword(p.processName)) {
                            matched.add(p.processName);
                        }
                    }
                    runningProcesses = matched;
                }
            }
        } catch (Exception e) {
            runningProcesses = new ArrayList<>();
        }

        boolean anyUnknown = false;
        // Code 43 is set when a keyword-matched process name is not exactly one of the installed
        // hits; for example, a process named pkg:remote for an installed pkg still sets it,
        // because List.contains uses exact string equality.
        for (String proc : runningProcesses) {
            if (!foundInstalled.contains(proc)
                && !foundExtra.contains(proc)
                && !foundByKeyword.contains(proc)) {
                anyUnknown = true;
                break;
            }
        }
        if (anyUnknown) {
            opCodes.add(43);
        }

        // Build the details JSON
        String details;
        try {
            // Only the four installed-package lists go into the JSON; running process names affect
            // code 43 but are not reported.
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), new JSONArray(foundInstalled));
            json.put(StringFog.decrypt("", ""), new JSONArray(foundExtra));
            json.put(StringFog.decrypt("", ""), new JSONArray(foundByKeyword));
            json.put(StringFog.decrypt("", ""), new JSONArray(foundByPrefix));
            details = json.toString();
        } catch (Exception e) {
            // On a JSON failure the details fall back to a decoded constant, while the codes are
            // still returned.
            details = StringFog.decrypt("", "");
        }

        return new ConfigSnapshot(opCodes.isEmpty(), opCodes, details, null);
    }

    /**
     * Returns the entries that getPackageInfo resolves, in input order; NameNotFoundException or
     * SecurityException drops an entry, and a duplicate in the input would be returned twice.
     */
    public final ArrayList<String> filterInstalled(String[] packages) {
        PackageManager pm = context.getPackageManager();
        ArrayList<String> matches = new ArrayList<>();
        for (String pkg : packages) {
            try {
                pm.getPackageInfo(pkg, 0);
                matches.add(pkg);
            } catch (PackageManager.NameNotFoundException | SecurityException ignored) {
            }
        }
        return matches;
    }
}
