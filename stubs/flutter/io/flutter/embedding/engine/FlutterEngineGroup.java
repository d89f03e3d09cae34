// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.engine;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Makes engines that are started at once, each with its own entrypoint and arguments. */
public class FlutterEngineGroup {
    /** The Dart function run when no entrypoint is given. */
    static final String DEFAULT_DART_ENTRYPOINT = "main";

    /** What to start a new engine with. */
    public static class Options {
        @NonNull private final Context context;
        @Nullable private DartExecutor.DartEntrypoint dartEntrypoint;
        @Nullable private List<String> dartEntrypointArgs;

        public Options(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public Options setDartEntrypoint(@Nullable DartExecutor.DartEntrypoint dartEntrypoint) {
            this.dartEntrypoint = dartEntrypoint;
            return this;
        }

        @NonNull
        public Options setDartEntrypointArgs(@Nullable List<String> dartEntrypointArgs) {
            this.dartEntrypointArgs = dartEntrypointArgs;
            return this;
        }
    }

    @NonNull private final Context context;
    private final List<FlutterEngine> engines = new ArrayList<>();

    public FlutterEngineGroup(@NonNull Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    /** Starts a new engine on the entrypoint; null runs the default entrypoint of the bundle. */
    @NonNull
    public FlutterEngine createAndRunEngine(@NonNull Context context, @Nullable DartExecutor.DartEntrypoint dartEntrypoint) {
        return createAndRunEngine(new Options(context).setDartEntrypoint(dartEntrypoint));
    }

    @NonNull
    public FlutterEngine createAndRunEngine(@NonNull Options options) {
        DartExecutor.DartEntrypoint entrypoint = options.dartEntrypoint;
        if (entrypoint == null) {
            entrypoint = new DartExecutor.DartEntrypoint(
                    FlutterInjector.instance().flutterLoader().findAppBundlePath(), DEFAULT_DART_ENTRYPOINT);
        }
        FlutterEngine engine = new FlutterEngine(options.context);
        engine.startDart(entrypoint, null, options.dartEntrypointArgs);
        engines.add(engine);
        return engine;
    }

    /** The engines this group started that are not destroyed yet. */
    @NonNull
    public List<FlutterEngine> getActiveEngines() {
        List<FlutterEngine> active = new ArrayList<>();
        for (FlutterEngine engine : engines) {
            if (!engine.isDestroyed()) {
                active.add(engine);
            }
        }
        return Collections.unmodifiableList(active);
    }
}
