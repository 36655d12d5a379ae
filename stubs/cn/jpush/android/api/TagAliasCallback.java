/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), which is not served: the result callback of
 * JPushInterface.setTags, with the member the app calls.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
