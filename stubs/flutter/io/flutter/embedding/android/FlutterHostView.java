// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.List;

/** The plain view a host shows in place of Flutter's surface: it names the running Dart screen. */
final class FlutterHostView {
    private FlutterHostView() {
    }

    @NonNull
    static FrameLayout create(@NonNull Context context, @NonNull FlutterEngine engine, boolean transparent) {
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);

        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText(describe(engine));
        frame.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setContentDescription(label.getText());
        return frame;
    }

    /** For example "Flutter: login\nroute: /\nargs: [{"id":"7"}]". */
    @NonNull
    static String describe(@NonNull FlutterEngine engine) {
        DartExecutor executor = engine.getDartExecutor();
        DartExecutor.DartEntrypoint entrypoint = executor.getDartEntrypoint();
        StringBuilder text = new StringBuilder("Flutter: ")
                .append(entrypoint != null ? entrypoint.dartEntrypointFunctionName : "(not running)")
                .append("\nroute: ").append(engine.getInitialRoute());
        List<String> args = executor.getDartEntrypointArgs();
        if (args != null && !args.isEmpty()) {
            text.append("\nargs: ").append(args);
        }
        return text.toString();
    }

    /** A host letting go of its engine: detaches it from the host's activity, and destroys it if asked. */
    static void release(@NonNull FlutterEngine engine, @Nullable Activity hostActivity, boolean destroy) {
        if (engine.getAttachedActivity() == hostActivity) {
            engine.detachFromActivity();
        }
        if (destroy) {
            engine.destroy();
        }
    }
}
