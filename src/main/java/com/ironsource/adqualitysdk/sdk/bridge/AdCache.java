/*
 * AdCache is one scope in a chain of name bindings that a rule evaluator resolves names against.
 * Each scope keeps a map from normalized names to values, a link to its parent, the first scope of
 * its chain segment as root, and an owning RuleNode. lookup climbs parents until some scope holds
 * the normalized key and throws when none does, while assign updates the nearest existing binding
 * or else binds locally. createDefault builds the parentless top scope holding class objects,
 * primitive types and AdKeys values, so scopes chained below it can resolve those names.
 * totalWeight adds up the costs of a scope's Step nodes, climbing while the parent has the same
 * owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.strings.ResourceStrings;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdCache {
    /**
     * Null only for a top scope; lookup, assign and totalWeight all climb through this link, so it
     * is final to keep the chain fixed once built.
     */
    public final AdCache parent;
    /**
     * Compared by reference in totalWeight to decide whether the parent's costs count too; the
     * three-argument constructor copies it from the parent.
     */
    public RuleNode owner;
    /**
     * Passed in explicitly or, through the three-argument constructor, copied from the parent;
     * null for a parentless scope built that way.
     */
    public AdCache frame;
    /**
     * Raw list whose elements totalWeight casts to Step, so anything else added here fails there
     * with a ClassCastException.
     */
    public ArrayList nodes = new ArrayList();
    /**
     * Keys written by assign are passed through KeyNormalizer.normalize; entries copied in by the
     * constructor keep their keys exactly as given, so lookup finds them only if normalizing the
     * searched name produces that same key.
     */
    public final HashMap bindings;
    public final HashSet tags = new HashSet();
    public short depth = 0;
    /**
     * First scope of this chain segment; the no-argument constructor leaves it null, which child
     * scopes then inherit unless they start a new root.
     */
    public final AdCache root;

    /**
     * Example: with env from createDefault, new AdCache(null, env, o, f, false) gets root
     * env.root, which is null, while the same call with true makes the new scope its own root. The
     * given map is copied into a new HashMap, so later changes to the caller's map do not reach
     * this scope.
     */
    public AdCache(HashMap bindings, AdCache parent, RuleNode owner, AdCache frame, boolean newRoot) {
        AdCache firstFrame = null;
        if (bindings != null) {
            this.bindings = new HashMap(bindings);
        } else {
            this.bindings = new HashMap();
        }
        this.parent = parent;
        // A new root is started when requested or when there is no parent to inherit one from
        if (newRoot || parent == null) {
            firstFrame = this;
        }
        // parent.root is only read when parent is non-null, because a null parent always sets
        // firstFrame above.
        this.root = firstFrame != null ? firstFrame : parent.root;
        this.owner = owner;
        this.frame = frame;
    }

    /**
     * Inherits owner and frame from the parent, or uses null for both when there is no parent, so
     * a child created this way shares its parent's owner and totalWeight keeps climbing into it.
     */
    public AdCache(HashMap bindings, AdCache parent, boolean newRoot) {
        this(bindings, parent, parent != null ? parent.owner : null, parent != null ? parent.frame : null, newRoot);
    }

    /**
     * Leaves root, owner and frame null; createDefault relies on this parentless form so every
     * assign call binds directly in the new scope.
     */
    public AdCache() {
        this.bindings = new HashMap();
        this.parent = null;
        this.root = null;
    }

    // Builds the top-level scope with the classes and global values available by name
    public static AdCache createDefault() {
        AdCache env = new AdCache();
        // The bound values are Class objects, so looking up one of these names yields the type
        // itself, not an instance.
        env.assign(StringFog.decrypt("", ""), System.class);
        env.assign(StringFog.decrypt("", ""), Object.class);
        env.assign(StringFog.decrypt("", ""), Class.class);
        env.assign(StringFog.decrypt("", ""), Field.class);
        env.assign(StringFog.decrypt("", ""), String.class);
        env.assign(StringFog.decrypt("", ""), CharSequence.class);
        env.assign(StringFog.decrypt("", ""), ByteArrayInputStream.class);
        env.assign(StringFog.decrypt("", ""), GZIPInputStream.class);
        env.assign(StringFog.decrypt("", ""), ByteArrayOutputStream.class);
        env.assign(StringFog.decrypt("", ""), StringWriter.class);
        env.assign(StringFog.decrypt("", ""), InputStreamReader.class);
        env.assign(StringFog.decrypt("", ""), JSONObject.class);
        env.assign(StringFog.decrypt("", ""), JSONArray.class);
        env.assign(StringFog.decrypt("", ""), TextUtils.class);
        // This key's first argument comes from ResourceStrings.get(56) instead of an inline
        // literal; the rest of the decryption call matches its neighbours.
        env.assign(StringFog.decrypt(ResourceStrings.get(56), ""), Matcher.class);
        env.assign(StringFog.decrypt("", ""), Pattern.class);
        env.assign(StringFog.decrypt("", ""), Boolean.class);
        env.assign(StringFog.decrypt("", ""), Character.class);
        env.assign(StringFog.decrypt("", ""), Byte.class);
        env.assign(StringFog.decrypt("", ""), Short.class);
        env.assign(StringFog.decrypt("", ""), Integer.class);
        env.assign(StringFog.decrypt("", ""), Long.class);
        env.assign(StringFog.decrypt("", ""), Float.class);
        env.assign(StringFog.decrypt("", ""), Double.class);
        env.assign(StringFog.decrypt("", ""), URI.class);
        env.assign(StringFog.decrypt("", ""), Uri.class);
        env.assign(StringFog.decrypt("", ""), URL.class);
        env.assign(StringFog.decrypt("", ""), UrlQuerySanitizer.class);
        env.assign(StringFog.decrypt("", ""), VideoView.class);
        env.assign(StringFog.decrypt("", ""), MediaPlayer.class);
        env.assign(StringFog.decrypt("", ""), WebView.class);
        env.assign(StringFog.decrypt("", ""), FrameLayout.class);
        env.assign(StringFog.decrypt("", ""), ImageButton.class);
        env.assign(StringFog.decrypt("", ""), URLDecoder.class);
        env.assign(StringFog.decrypt("", ""), ViewGroup.class);
        env.assign(StringFog.decrypt("", ""), ImageView.class);
        env.assign(StringFog.decrypt("", ""), Array.class);
        env.assign(StringFog.decrypt("", ""), Arrays.class);
        env.assign(StringFog.decrypt("", ""), Math.class);
        env.assign(StringFog.decrypt("", ""), ArrayList.class);
        env.assign(StringFog.decrypt("", ""), List.class);
        env.assign(StringFog.decrypt("", ""), HashSet.class);
        env.assign(StringFog.decrypt("", ""), Set.class);
        env.assign(StringFog.decrypt("", ""), HashMap.class);
        env.assign(StringFog.decrypt("", ""), Map.class);
        env.assign(StringFog.decrypt("", ""), WeakHashMap.class);
        env.assign(StringFog.decrypt("", ""), WeakReference.class);
        env.assign(StringFog.decrypt("", ""), ConcurrentHashMap.class);
        env.assign(StringFog.decrypt("", ""), Intent.class);
        env.assign(StringFog.decrypt("", ""), Bundle.class);
        env.assign(StringFog.decrypt("", ""), URLDecoder.class);
        env.assign(StringFog.decrypt("", ""), Collections.class);
        env.assign(StringFog.decrypt("", ""), ExecutorService.class);
        env.assign(StringFog.decrypt("", ""), BroadcastReceiver.class);
        env.assign(StringFog.decrypt("", ""), IntentFilter.class);
        env.assign(StringFog.decrypt("", ""), ParameterizedType.class);
        env.assign(StringFog.decrypt("", ""), Base64.class);
        env.assign(StringFog.decrypt("", ""), View.class);
        env.assign(StringFog.decrypt("", ""), ClassLoader.class);
        env.assign(StringFog.decrypt("", ""), Enum.class);
        env.assign(StringFog.decrypt("", ""), Number.class);
        env.assign(StringFog.decrypt("", ""), Activity.class);
        env.assign(StringFog.decrypt("", ""), StringBuffer.class);
        env.assign(StringFog.decrypt("", ""), StringBuilder.class);
        env.assign(StringFog.decrypt("", ""), Thread.class);
        env.assign(StringFog.decrypt("", ""), Void.class);
        env.assign(StringFog.decrypt("", ""), Type.class);
        // Classes from this package, such as RuleNode here and the bridge helpers further down,
        // are bound beside the platform classes and resolve the same way.
        env.assign(StringFog.decrypt("", ""), RuleNode.class);
        env.assign(StringFog.decrypt("", ""), Reference.class);
        env.assign(StringFog.decrypt("", ""), AbstractList.class);
        env.assign(StringFog.decrypt("", ""), AbstractMap.class);
        env.assign(StringFog.decrypt("", ""), Handler.class);
        env.assign(StringFog.decrypt("", ""), HandlerThread.class);
        env.assign(StringFog.decrypt("", ""), Log.class);
        env.assign(StringFog.decrypt("", ""), SurfaceView.class);
        env.assign(StringFog.decrypt("", ""), TextureView.class);
        env.assign(StringFog.decrypt("", ""), GestureDetector.class);
        env.assign(StringFog.decrypt("", ""), GestureDetector.SimpleOnGestureListener.class);
        env.assign(StringFog.decrypt("", ""), Context.class);
        env.assign(StringFog.decrypt("", ""), WebChromeClient.class);
        env.assign(StringFog.decrypt("", ""), Dialog.class);
        env.assign(StringFog.decrypt("", ""), Fragment.class);
        env.assign(StringFog.decrypt("", ""), DialogFragment.class);
        env.assign(StringFog.decrypt("", ""), Application.class);
        env.assign(StringFog.decrypt("", ""), Resources.class);
        env.assign(StringFog.decrypt("", ""), IntentSender.class);
        env.assign(StringFog.decrypt("", ""), Pair.class);
        env.assign(StringFog.decrypt("", ""), LinkedList.class);
        env.assign(StringFog.decrypt("", ""), MotionEvent.class);
        env.assign(StringFog.decrypt("", ""), Modifier.class);
        env.assign(StringFog.decrypt("", ""), AtomicBoolean.class);
        env.assign(StringFog.decrypt("", ""), Window.class);
        env.assign(StringFog.decrypt("", ""), AdapterView.class);
        env.assign(StringFog.decrypt("", ""), Adapter.class);
        env.assign(StringFog.decrypt("", ""), ScrollView.class);
        env.assign(StringFog.decrypt("", ""), TextView.class);
        env.assign(StringFog.decrypt("", ""), Button.class);
        env.assign(StringFog.decrypt("", ""), LinearLayout.class);
        env.assign(StringFog.decrypt("", ""), RelativeLayout.class);
        env.assign(StringFog.decrypt("", ""), View.OnClickListener.class);
        env.assign(StringFog.decrypt("", ""), View.OnLayoutChangeListener.class);
        env.assign(StringFog.decrypt("", ""), KeyguardManager.class);
        env.assign(StringFog.decrypt("", ""), AtomicReference.class);
        env.assign(StringFog.decrypt("", ""), PreferenceManager.class);
        env.assign(StringFog.decrypt("", ""), Executor.class);
        env.assign(StringFog.decrypt("", ""), ValueSupplier.class);
        env.assign(StringFog.decrypt("", ""), Proxy.class);
        env.assign(StringFog.decrypt("", ""), SharedPreferences.class);
        env.assign(StringFog.decrypt("", ""), BridgeProperties.class);
        env.assign(StringFog.decrypt("", ""), WebViewClient.class);
        env.assign(StringFog.decrypt("", ""), ChainedWebViewClient.class);
        env.assign(StringFog.decrypt("", ""), SafeWebChromeClient.class);
        env.assign(StringFog.decrypt("", ""), BridgeDataModel.class);
        env.assign(StringFog.decrypt("", ""), UserDataStore.class);
        env.assign(StringFog.decrypt("", ""), JsBridgeHandler.class);
        env.assign(StringFog.decrypt("", ""), Bitmap.class);
        // The name for Boolean.TYPE comes from twelve nested KeyTransform.apply calls with
        // parameters 1, 2, 4 and so on up to 2048, innermost first; each call receives env and the
        // result of the call inside it.
        env.assign(KeyTransform.apply(2048, env,
                KeyTransform.apply(1024, env,
                KeyTransform.apply(512, env,
                KeyTransform.apply(256, env,
                KeyTransform.apply(128, env,
                KeyTransform.apply(64, env,
                KeyTransform.apply(32, env,
                KeyTransform.apply(16, env,
                KeyTransform.apply(8, env,
                KeyTransform.apply(4, env,
                KeyTransform.apply(2, env,
                KeyTransform.apply(1, env, StringFog.decrypt("", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""), Boolean.TYPE);
        // Primitive TYPE objects are distinct from the wrapper classes bound earlier, such as
        // Integer.TYPE versus Integer.class, so each needs its own name.
        env.assign(StringFog.decrypt("", ""), Character.TYPE);
        env.assign(StringFog.decrypt("", ""), Byte.TYPE);
        env.assign(StringFog.decrypt("", ""), Short.TYPE);
        env.assign(StringFog.decrypt("", ""), Integer.TYPE);
        env.assign(StringFog.decrypt("", ""), Long.TYPE);
        env.assign(StringFog.decrypt("", ""), Float.TYPE);
        env.assign(StringFog.decrypt("", ""), Double.TYPE);
        env.assign(StringFog.decrypt("", ""), Void.TYPE);
        // baseName is the starting string for the nested transformation that produces the name for
        // AdKeys.keyA below.
        String baseName = StringFog.decrypt("", "");
        // Working outward, KeyTransform.apply is first given Build.VERSION.SDK_INT, then 0, 4, 8,
        // 0, and then 1 through 12 in order, each time with env and the string returned by the
        // inner call.
        env.assign(KeyTransform.apply(12, env,
                KeyTransform.apply(11, env,
                KeyTransform.apply(10, env,
                KeyTransform.apply(9, env,
                KeyTransform.apply(8, env,
                KeyTransform.apply(7, env,
                KeyTransform.apply(6, env,
                KeyTransform.apply(5, env,
                KeyTransform.apply(4, env,
                KeyTransform.apply(3, env,
                KeyTransform.apply(2, env,
                KeyTransform.apply(1, env,
                KeyTransform.apply(0, env,
                KeyTransform.apply(8, env,
                KeyTransform.apply(4, env,
                KeyTransform.apply(0, env, KeyTransform.apply(Build.VERSION.SDK_INT, env, baseName, "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""), AdKeys.keyA);
        // The remaining AdKeys values, keyB through keyAQ, are bound under names from single
        // decrypt calls, which gives 43 AdKeys bindings including keyA.
        env.assign(StringFog.decrypt("", ""), AdKeys.keyB);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyC);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyD);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyE);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyF);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyG);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyH);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyI);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyJ);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyK);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyL);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyM);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyN);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyO);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyP);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyQ);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyR);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyS);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyT);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyU);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyV);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyW);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyX);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyY);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyZ);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAA);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAB);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAC);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAD);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAE);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAF);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAG);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAH);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAI);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAJ);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAK);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAL);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAM);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAN);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAO);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAP);
        env.assign(StringFog.decrypt("", ""), AdKeys.keyAQ);
        // The returned scope has no parent and a null root, so it acts as the base of every chain
        // built on top of it.
        return env;
    }

    // Sums the cost of this scope's nodes, continuing into the parent while it has the same owner
    public final int totalWeight() {
        int sum = 0;
        for (Step node : (ArrayList<Step>) nodes) {
            // Each node is asked for its cost relative to the scope being summed; during the climb
            // the parent passes itself, not the scope where the sum began.
            int weight = node.getCostFor(this);
            sum += weight;
        }

        // Owners are compared with ==, so two different RuleNode instances stop the climb even if
        // they are equal; two null owners count as the same and the climb continues.
        if (parent != null && parent.owner == owner) {
            sum += parent.totalWeight();
        }

        return sum;
    }

    // Resolves a name by walking up the parent chain
    public final Object lookup(String str) {
        AdCache cache = this;
        while (cache != null) {
            // containsKey is used instead of a null check on get so that names deliberately bound
            // to null are still found at this level.
            if (!cache.bindings.containsKey(KeyNormalizer.normalize(str))) {
                cache = cache.parent;
            } else {
                return cache.bindings.get(KeyNormalizer.normalize(str));
            }
        }
        // The message is built by MessageBuilder and includes the name as passed in, before
        // normalization.
        throw new RuntimeException(MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), str)));
    }

    // Updates the nearest scope that already binds the name, otherwise binds it here
    public final void assign(String name, Object value) {
        AdCache current = this;
        while (current != null) {
            // containsKey is true even for a null value, so a name first bound to null is updated
            // in place later instead of being rebound lower down.
            if (current.bindings.containsKey(KeyNormalizer.normalize(name))) {
                current.bindings.put(KeyNormalizer.normalize(name), value);
                return;
            }
            current = current.parent;
        }
        // A name found nowhere is bound in the scope assign was called on, not in the root or the
        // top scope.
        this.bindings.put(KeyNormalizer.normalize(name), value);
    }

}
