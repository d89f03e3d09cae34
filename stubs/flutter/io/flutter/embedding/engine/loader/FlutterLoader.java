// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.engine.loader;

import androidx.annotation.NonNull;

/** Names where the Dart app bundle lives; with no Dart runtime nothing is loaded from it. */
public class FlutterLoader {
    private static final String APP_BUNDLE_PATH = "flutter_assets";

    @NonNull
    public String findAppBundlePath() {
        return APP_BUNDLE_PATH;
    }
}
