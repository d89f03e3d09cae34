// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

/** Process-wide map of engines kept for reuse, by id. */
public class FlutterEngineCache {
    private static FlutterEngineCache instance;

    private final Map<String, FlutterEngine> engines = new HashMap<>();

    @NonNull
    public static synchronized FlutterEngineCache getInstance() {
        if (instance == null) {
            instance = new FlutterEngineCache();
        }
        return instance;
    }

    public boolean contains(@NonNull String engineId) {
        return engines.containsKey(engineId);
    }

    /** Stores the engine under the id; a null engine removes the id. */
    public void put(@NonNull String engineId, @Nullable FlutterEngine engine) {
        if (engine == null) {
            engines.remove(engineId);
        } else {
            engines.put(engineId, engine);
        }
    }

    @Nullable
    public FlutterEngine get(@NonNull String engineId) {
        return engines.get(engineId);
    }
}
