// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Activity that hosts one Flutter screen. In onCreate it takes the engine from
 * provideFlutterEngine (or makes and starts one on getDartEntrypointFunctionName and
 * getInitialRoute), lets configureFlutterEngine register the channels, and shows a plain view naming
 * the entrypoint and route. On destroy it calls cleanUpFlutterEngine, then destroys the engine if
 * shouldDestroyEngineWithHost says so.
 */
public class FlutterFragmentActivity extends FragmentActivity {
    @Nullable private FlutterEngine flutterEngine;
    private boolean engineCreatedByHost;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean transparent = getBackgroundMode() == FlutterActivityLaunchConfigs.BackgroundMode.transparent;
        if (transparent) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        FlutterEngine engine = provideFlutterEngine(this);
        engineCreatedByHost = engine == null;
        if (engine == null) {
            engine = new FlutterEngine(this);
        }
        if (!engine.getDartExecutor().isExecutingDart()) {
            engine.startDart(new DartExecutor.DartEntrypoint(
                    FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                    getDartEntrypointFunctionName()), getInitialRoute(), null);
        }
        flutterEngine = engine;
        engine.attachToActivity(this);
        configureFlutterEngine(engine);
        setContentView(FlutterHostView.create(this, engine, transparent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (flutterEngine != null) {
            flutterEngine.getRenderer().onFlutterUiDisplayed();
        }
    }

    @Override
    protected void onStop() {
        if (flutterEngine != null) {
            flutterEngine.getRenderer().onFlutterUiNoLongerDisplayed();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        FlutterEngine engine = flutterEngine;
        if (engine != null) {
            cleanUpFlutterEngine(engine);
            FlutterHostView.release(engine, this, shouldDestroyEngineWithHost());
            flutterEngine = null;
        }
        super.onDestroy();
    }

    /** The engine this activity shows, or null before onCreate and after onDestroy. */
    @Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** An engine to use instead of a new one; null lets the activity make its own. */
    @Nullable
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return null;
    }

    /** Registers channels and handlers on the engine; runs once the engine is set up. */
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    /** Undoes configureFlutterEngine before the activity lets go of the engine. */
    public void cleanUpFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    /** By default only an engine the activity made itself dies with it. */
    public boolean shouldDestroyEngineWithHost() {
        return engineCreatedByHost;
    }

    @NonNull
    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    /** The Dart function run when the activity starts the engine itself. */
    @NonNull
    public String getDartEntrypointFunctionName() {
        return "main";
    }

    /** The route used when the activity starts the engine itself. */
    @NonNull
    public String getInitialRoute() {
        return FlutterEngine.DEFAULT_INITIAL_ROUTE;
    }
}
