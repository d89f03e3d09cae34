// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.android;

/** Launch settings of Flutter host activities. */
public class FlutterActivityLaunchConfigs {
    /** Whether the host window is drawn opaque or lets the screen below show through. */
    public enum BackgroundMode {
        opaque,
        transparent
    }

    private FlutterActivityLaunchConfigs() {
    }
}
