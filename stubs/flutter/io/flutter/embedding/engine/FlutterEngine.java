// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import java.util.List;

/**
 * One engine: remembers the Dart entrypoint, initial route and entrypoint arguments it was started
 * with; its DartExecutor is the messenger its channels use.
 */
public class FlutterEngine {
    /** The route a Dart app starts on when none is given. */
    public static final String DEFAULT_INITIAL_ROUTE = "/";

    @NonNull private final Context context;
    @NonNull private final DartExecutor dartExecutor = new DartExecutor();
    @NonNull private final FlutterRenderer renderer = new FlutterRenderer();
    @NonNull private String initialRoute = DEFAULT_INITIAL_ROUTE;
    @Nullable private Activity attachedActivity;
    private boolean destroyed;

    public FlutterEngine(@NonNull Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    @NonNull
    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    @NonNull
    public FlutterRenderer getRenderer() {
        return renderer;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    /** Runs the entrypoint on the initial route (null means "/"), once per engine. */
    public void startDart(@NonNull DartExecutor.DartEntrypoint entrypoint, @Nullable String initialRoute,
                          @Nullable List<String> dartEntrypointArgs) {
        if (dartExecutor.isExecutingDart()) {
            return;
        }
        this.initialRoute = initialRoute != null ? initialRoute : DEFAULT_INITIAL_ROUTE;
        dartExecutor.executeDartEntrypoint(entrypoint, dartEntrypointArgs);
    }

    @NonNull
    public String getInitialRoute() {
        return initialRoute;
    }

    /** Records the activity plugins would be attached to; null when the host does not attach. */
    public void attachToActivity(@NonNull Activity activity) {
        attachedActivity = activity;
    }

    public void detachFromActivity() {
        attachedActivity = null;
    }

    @Nullable
    public Activity getAttachedActivity() {
        return attachedActivity;
    }

    /** Stops the engine: its channel handlers and display listeners are dropped. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        attachedActivity = null;
        dartExecutor.onDetachedFromEngine();
        renderer.onEngineDestroyed();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public String toString() {
        return "FlutterEngine(entrypoint=" + dartExecutor.getDartEntrypoint() + ", route=" + initialRoute
                + ", args=" + dartExecutor.getDartEntrypointArgs() + ")";
    }
}
