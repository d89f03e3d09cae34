// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.engine.renderer;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks whether the engine's screen is displayed. The host activity or fragment marks it
 * displayed when it resumes and no longer displayed when it stops.
 */
public class FlutterRenderer {
    private final List<FlutterUiDisplayListener> listeners = new ArrayList<>();
    private boolean displayingFlutterUi;

    public boolean isDisplayingFlutterUi() {
        return displayingFlutterUi;
    }

    public void addIsDisplayingFlutterUiListener(@NonNull FlutterUiDisplayListener listener) {
        listeners.add(listener);
    }

    public void removeIsDisplayingFlutterUiListener(@NonNull FlutterUiDisplayListener listener) {
        listeners.remove(listener);
    }

    /** Called by the host once its view is shown; listeners may remove themselves when told. */
    public void onFlutterUiDisplayed() {
        if (displayingFlutterUi) {
            return;
        }
        displayingFlutterUi = true;
        for (FlutterUiDisplayListener listener : new ArrayList<>(listeners)) {
            listener.onFlutterUiDisplayed();
        }
    }

    /** Called by the host when its view is no longer shown. */
    public void onFlutterUiNoLongerDisplayed() {
        if (!displayingFlutterUi) {
            return;
        }
        displayingFlutterUi = false;
        for (FlutterUiDisplayListener listener : new ArrayList<>(listeners)) {
            listener.onFlutterUiNoLongerDisplayed();
        }
    }

    /** Forgets the listeners when the engine is destroyed. */
    public void onEngineDestroyed() {
        displayingFlutterUi = false;
        listeners.clear();
    }
}
