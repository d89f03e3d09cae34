// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Fragment that hosts one Flutter screen. When attached it takes the engine from
 * provideFlutterEngine (or makes and starts one on the default entrypoint), attaches it to the
 * activity if shouldAttachEngineToActivity says so, and lets configureFlutterEngine register the
 * channels. Its view is a plain view naming the entrypoint and route. When detached it calls
 * cleanUpFlutterEngine, then destroys the engine if shouldDestroyEngineWithHost says so.
 */
public class FlutterFragment extends Fragment {
    @Nullable private FlutterEngine flutterEngine;
    private boolean engineCreatedByHost;

    public FlutterFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FlutterEngine engine = provideFlutterEngine(context);
        engineCreatedByHost = engine == null;
        if (engine == null) {
            engine = new FlutterEngine(context);
        }
        if (!engine.getDartExecutor().isExecutingDart()) {
            engine.startDart(new DartExecutor.DartEntrypoint(
                    FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main"), null, null);
        }
        flutterEngine = engine;
        if (shouldAttachEngineToActivity()) {
            engine.attachToActivity(requireActivity());
        }
        configureFlutterEngine(engine);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return FlutterHostView.create(requireContext(), requireFlutterEngine(),
                getTransparencyMode() == TransparencyMode.transparent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flutterEngine != null) {
            flutterEngine.getRenderer().onFlutterUiDisplayed();
        }
    }

    @Override
    public void onStop() {
        if (flutterEngine != null) {
            flutterEngine.getRenderer().onFlutterUiNoLongerDisplayed();
        }
        super.onStop();
    }

    @Override
    public void onDetach() {
        FlutterEngine engine = flutterEngine;
        if (engine != null) {
            cleanUpFlutterEngine(engine);
            FlutterHostView.release(engine, getActivity(), shouldDestroyEngineWithHost());
            flutterEngine = null;
        }
        super.onDetach();
    }

    @NonNull
    private FlutterEngine requireFlutterEngine() {
        if (flutterEngine == null) {
            throw new IllegalStateException("FlutterFragment " + this + " has no engine: it is not attached.");
        }
        return flutterEngine;
    }

    /** The engine this fragment shows, or null while not attached. */
    @Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** An engine to use instead of a new one; null lets the fragment make its own. */
    @Nullable
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return null;
    }

    /** Registers channels and handlers on the engine; runs once the engine is set up. */
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    /** Undoes configureFlutterEngine before the fragment lets go of the engine. */
    public void cleanUpFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    /** By default only an engine the fragment made itself dies with it. */
    public boolean shouldDestroyEngineWithHost() {
        return engineCreatedByHost;
    }

    /** Whether plugins of the engine get the host activity. */
    public boolean shouldAttachEngineToActivity() {
        return true;
    }

    @NonNull
    public TransparencyMode getTransparencyMode() {
        return TransparencyMode.opaque;
    }
}
