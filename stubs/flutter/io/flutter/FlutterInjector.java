// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter;

import androidx.annotation.NonNull;
import io.flutter.embedding.engine.loader.FlutterLoader;

/** Process-wide holder of the FlutterLoader. */
public final class FlutterInjector {
    private static FlutterInjector instance;

    private final FlutterLoader flutterLoader = new FlutterLoader();

    private FlutterInjector() {
    }

    @NonNull
    public static synchronized FlutterInjector instance() {
        if (instance == null) {
            instance = new FlutterInjector();
        }
        return instance;
    }

    @NonNull
    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
