// Stand-in for JPush's cn.jpush.android.api.TagAliasCallback, written from the app's callers:
// the answer to setting an alias and tags; code 0 is success.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
