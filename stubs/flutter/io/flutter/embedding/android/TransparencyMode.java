// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.android;

/** Whether a Flutter host fragment's view is drawn opaque or transparent. */
public enum TransparencyMode {
    opaque,
    transparent
}
