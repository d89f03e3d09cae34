// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Carries method calls between native code and the (absent) Dart side, by channel name. With no
 * Dart runtime there is no codec: calls travel as MethodCall objects.
 */
public interface BinaryMessenger {
    /** Registers the handler for calls coming from Dart on the channel; null removes it. */
    void setMethodCallHandler(@NonNull String channel, @Nullable MethodChannel.MethodCallHandler handler);

    /** Delivers a call from native code to the Dart side of the channel. */
    void sendToDart(@NonNull String channel, @NonNull MethodCall call);
}
