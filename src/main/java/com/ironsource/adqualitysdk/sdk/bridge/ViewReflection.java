/*
 * Reads and replaces fields of Android views and media players by reflection, using names produced
 * by StringFog.decrypt when the class loads. The View helpers go through the view's listener-info
 * object. That field, and the touch and click fields inside it, are looked up once and cached in
 * static fields under the PayloadDecryptor class lock. getViewList loads a class by name, gets an
 * instance from its static getter and reads a list or array field from it. The wrap methods
 * replace a MediaPlayer listener field with a wrapper around the current listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ViewReflection {
    public static final String childrenFieldName = StringFog.decrypt("", "");
    public static final String completionFieldName = StringFog.decrypt("", "");
    /**
     * These cached Fields are filled on first use and reused for every later view. The touch and
     * click fields come from the runtime class of the first listener-info object seen.
     */
    public static Field cachedOnClickField;
    public static Field cachedOnTouchField;
    /**
     * clazz and obj hold the class loaded in getViewList and the instance its getter returned.
     * field holds that class's children field.
     */
    public static Class<?> clazz;
    /**
     * View's listener-info field, cached by getListenerInfo.
     */
    public static Field declaredField;
    public static Field field;
    public static final String infoFieldName = StringFog.decrypt("", "");
    public static final String listenerInfoFieldName = StringFog.decrypt("", "");
    public static final String logTag = StringFog.decrypt("", "");
    public static Object obj;
    public static final String onClickFieldName = StringFog.decrypt("", "");
    public static final String onTouchFieldName = StringFog.decrypt("", "");
    public static final String preparedFieldName = StringFog.decrypt("", "");
    public static final String reservedName = StringFog.decrypt("", "");
    public static final String seekFieldName = StringFog.decrypt("", "");
    public static final String sessionGetterName = StringFog.decrypt("", "");
    public static final String videoPlayerFieldName = StringFog.decrypt("", "");

    /**
     * Returns null when the view has no listener-info object or any step throws. If the field
     * lookup fails, the cache stays null, the read throws and is caught, and the next call retries
     * the lookup.
     */
    public static View.OnTouchListener getOnTouchListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                synchronized (PayloadDecryptor.class) {
                    if (cachedOnTouchField == null) {
                        cachedOnTouchField = findDeclaredField(listenerInfo.getClass(), onTouchFieldName);
                    }
                }
                return (View.OnTouchListener) cachedOnTouchField.get(listenerInfo);
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Works like getOnTouchListener but for the click listener, with its own cached field.
     */
    public static View.OnClickListener getOnClickListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                synchronized (PayloadDecryptor.class) {
                    if (cachedOnClickField == null) {
                        cachedOnClickField = findDeclaredField(listenerInfo.getClass(), onClickFieldName);
                    }
                }
                return (View.OnClickListener) cachedOnClickField.get(listenerInfo);
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Returns null when the view's listener-info object is not set or the field can't be resolved.
     * In that case the cache stays null and the next call retries.
     */
    public static Object getListenerInfo(View view) {
        try {
            synchronized (PayloadDecryptor.class) {
                if (declaredField == null) {
                    declaredField = findDeclaredField(View.class, listenerInfoFieldName);
                }
            }
            return declaredField.get(view);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Finds only fields declared directly on cls, not inherited ones, and makes them accessible.
     * Any failure is logged and returns null, so callers must handle null.
     */
    public static Field findDeclaredField(Class<?> cls, String str) {
        try {
            Field declaredField2 = cls.getDeclaredField(str);
            declaredField2.setAccessible(true);
            return declaredField2;
        } catch (Exception e) {
            ErrorLogger.logException(logTag, StringFog.decrypt("", ""), e, false);
            return null;
        }
    }

    public static List getViewList() {
        try {
            // The class and instance are resolved by name once: the static no-argument getter is
            // invoked with a null receiver. This is retried while either value is still null.
            if (clazz == null || obj == null) {
                Class<?> cls = Class.forName(StringFog.decrypt("", ""));
                clazz = cls;
                obj = cls.getMethod(sessionGetterName, (Class[]) null).invoke((Object) null, (Object[]) null);
            }
            Class<?> cls2 = clazz;
            Object obj2 = obj;
            if (field == null) {
                Field declaredField2 = cls2.getDeclaredField(childrenFieldName);
                field = declaredField2;
                declaredField2.setAccessible(true);
            }
            Object obj3 = field.get(obj2);
            // A List is returned directly, not copied. A View array is wrapped as a fixed-size
            // list, and null or any other value yields a new empty list.
            return obj3 instanceof List ? (List) field.get(obj2) : obj3 instanceof View[] ? Arrays.asList((View[]) field.get(obj2)) : new ArrayList();
        } catch (Throwable th) {
            // Any Throwable, Errors included, is logged and gives an empty list, so callers can't
            // tell a failure from having no views.
            AdQualityLogger.logDebug(logTag, StringFog.decrypt("", "") + th.getLocalizedMessage());
            return new ArrayList();
        }
    }

    /**
     * Wraps the player's current seek-complete listener, which may be null, in a PlayerListener.
     * If the field is missing, the null Field makes the read throw, and that is caught and logged.
     */
    public static void wrapSeekCompleteListener(MediaPlayer mediaPlayer, SeekCompleteCallback seekCompleteCallback) {
        try {
            Field findDeclaredField = findDeclaredField(MediaPlayer.class, seekFieldName);
            MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) findDeclaredField.get(mediaPlayer);
            // Skipping a listener that is already a wrapper stops repeated calls from nesting
            // wrappers. A null listener fails instanceof and so is wrapped.
            if (!(onSeekCompleteListener instanceof PlayerListener)) {
                findDeclaredField.set(mediaPlayer, new PlayerListener(onSeekCompleteListener, seekCompleteCallback));
            }
        } catch (Exception e) {
            ErrorLogger.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Same pattern for the prepared listener, wrapped in a PlayerCallback unless it already is
     * one.
     */
    public static void wrapPreparedListener(MediaPlayer mediaPlayer, PreparedCallback preparedCallback) {
        try {
            Field findDeclaredField = findDeclaredField(MediaPlayer.class, preparedFieldName);
            MediaPlayer.OnPreparedListener onPreparedListener = (MediaPlayer.OnPreparedListener) findDeclaredField.get(mediaPlayer);
            if (!(onPreparedListener instanceof PlayerCallback)) {
                findDeclaredField.set(mediaPlayer, new PlayerCallback(onPreparedListener, preparedCallback));
            }
        } catch (Exception e) {
            ErrorLogger.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Same pattern for the info listener, wrapped in an InfoListenerWrapper with the given
     * MediaErrorHandler.
     */
    public static void wrapInfoListener(MediaPlayer mediaPlayer, MediaErrorHandler mediaErrorHandler) {
        try {
            Field findDeclaredField = findDeclaredField(MediaPlayer.class, infoFieldName);
            MediaPlayer.OnInfoListener onInfoListener = (MediaPlayer.OnInfoListener) findDeclaredField.get(mediaPlayer);
            if (!(onInfoListener instanceof InfoListenerWrapper)) {
                findDeclaredField.set(mediaPlayer, new InfoListenerWrapper(onInfoListener, mediaErrorHandler));
            }
        } catch (Exception e) {
            ErrorLogger.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Same pattern for the completion listener, wrapped in a CompletionListenerWrapper unless it
     * already is one.
     */
    public static void wrapCompletionListener(MediaPlayer mediaPlayer, MediaPlayerListener mediaPlayerListener) {
        try {
            Field findDeclaredField = findDeclaredField(MediaPlayer.class, completionFieldName);
            MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) findDeclaredField.get(mediaPlayer);
            if (!(onCompletionListener instanceof CompletionListenerWrapper)) {
                findDeclaredField.set(mediaPlayer, new CompletionListenerWrapper(onCompletionListener, mediaPlayerListener));
            }
        } catch (Exception e) {
            ErrorLogger.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
    }
}
