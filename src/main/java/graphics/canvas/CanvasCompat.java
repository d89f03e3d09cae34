/*
 * Forwards a layer save with an alpha value to the given Canvas and returns the save count that
 * the Canvas call reports.
 */
package graphics.canvas;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

public class CanvasCompat {
    public static int saveLayerAlpha(@NonNull Canvas canvas,
            float left, float top, float right, float bottom,
            int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom,
                alpha);
    }
}
