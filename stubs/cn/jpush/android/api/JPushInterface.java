/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), which is not served. It keeps the push state
 * of this process (started, stopped, the tags set) instead of talking to the JPush service; no
 * message is ever delivered by it.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean inited;
    private static boolean stopped;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        inited = true;
        stopped = false;
    }

    /** Stores the tags and reports success (0) with them, as the service does once it has them. */
    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
        if (callback != null) {
            // The callback runs during this call, whereas the JPush SDK answers later, once its
            // service has replied.
            callback.gotResult(inited ? 0 : -1, null, tags);
        }
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
