// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

/** Process-wide map of engine groups, by id. */
public class FlutterEngineGroupCache {
    private static FlutterEngineGroupCache instance;

    private final Map<String, FlutterEngineGroup> groups = new HashMap<>();

    @NonNull
    public static synchronized FlutterEngineGroupCache getInstance() {
        if (instance == null) {
            instance = new FlutterEngineGroupCache();
        }
        return instance;
    }

    /** Stores the group under the id; a null group removes the id. */
    public void put(@NonNull String groupId, @Nullable FlutterEngineGroup group) {
        if (group == null) {
            groups.remove(groupId);
        } else {
            groups.put(groupId, group);
        }
    }

    @Nullable
    public FlutterEngineGroup get(@NonNull String groupId) {
        return groups.get(groupId);
    }
}
