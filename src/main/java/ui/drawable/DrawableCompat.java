/*
 * Static helpers that forward drawable calls straight to the Drawable methods of the same name,
 * with no version checks or fallbacks. Layout direction calls pass through the nested
 * LayoutDirectionImpl. Inflation, theming, hotspot, color filter and tint calls pass through
 * DrawableImpl, and both nested classes only call the drawable. wrap returns its argument
 * unchanged, and unwrap strips one DrawableWrapper layer when one is present. The deprecated
 * methods call the drawable directly, without a nested class.
 */
package ui.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.support.v4.graphics.drawable.DrawableWrapper;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableCompat {

    /**
     * Like the other deprecated helpers here, this only forwards to the drawable, so callers get
     * the same result from drawable.isAutoMirrored().
     */
    @Deprecated
    public static boolean isAutoMirrored(@NonNull Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    @Deprecated
    public static int getAlpha(@NonNull Drawable drawable) {
        return drawable.getAlpha();
    }

    @Deprecated
    public static void jumpToCurrentState(@NonNull Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    public static void clearColorFilter(@NonNull Drawable drawable) {
        drawable.clearColorFilter();
    }

    public static int getLayoutDirection(@NonNull Drawable drawable) {
        return LayoutDirectionImpl.getLayoutDirection(drawable);
    }

    /**
     * Passes back the drawable's own boolean result unchanged.
     */
    public static boolean setLayoutDirection(@NonNull Drawable drawable, int layoutDirection) {
        return LayoutDirectionImpl.setLayoutDirection(drawable, layoutDirection);
    }

    @Deprecated
    public static void setAutoMirrored(@NonNull Drawable drawable, boolean mirrored) {
        drawable.setAutoMirrored(mirrored);
    }

    /**
     * t is forwarded as given. XmlPullParserException and IOException from Drawable.inflate
     * propagate unchanged to the caller.
     */
    public static void inflate(@NonNull Drawable drawable, @NonNull Resources res,
                               @NonNull XmlPullParser parser,
                               @NonNull AttributeSet attrs, Resources.Theme t)
            throws XmlPullParserException, IOException {
        DrawableImpl.inflate(drawable, res, parser, attrs, t);
    }

    public static void applyTheme(@NonNull Drawable drawable, @NonNull Resources.Theme t) {
        DrawableImpl.applyTheme(drawable, t);
    }

    public static boolean canApplyTheme(@NonNull Drawable drawable) {
        return DrawableImpl.canApplyTheme(drawable);
    }

    /**
     * Returns the drawable's current filter, which is null when none has been set.
     */
    public static ColorFilter getColorFilter(@NonNull Drawable drawable) {
        return DrawableImpl.getColorFilter(drawable);
    }

    public static void setHotspot(@NonNull Drawable drawable, float x, float y) {
        DrawableImpl.setHotspot(drawable, x, y);
    }


    public static void setHotspotBounds(@NonNull Drawable drawable, int left, int top, int right, int bottom) {
        DrawableImpl.setHotspotBounds(drawable, left, top, right, bottom);
    }

    /**
     * tint is a packed ARGB color int. The list and mode setters below also pass their arguments
     * on unchanged, null included.
     */
    public static void setTint(@NonNull Drawable drawable, int tint) {
        DrawableImpl.setTint(drawable, tint);
    }

    public static void setTintList(@NonNull Drawable drawable, ColorStateList tint) {
        DrawableImpl.setTintList(drawable, tint);
    }

    public static void setTintMode(@NonNull Drawable drawable, PorterDuff.Mode tintMode) {
        DrawableImpl.setTintMode(drawable, tintMode);
    }

    // The drawable is returned as it is, without a wrapper.
    @NonNull
    public static Drawable wrap(@NonNull Drawable drawable) {
        return drawable;
    }

    /**
     * The cast to T is unchecked, so if the caller asks for a type the drawable is not, the
     * ClassCastException appears where the result is assigned. Only one wrapper level is removed.
     * Since wrap here never wraps, only wrappers made elsewhere are stripped.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Drawable> T unwrap(@NonNull Drawable drawable) {
        if (drawable instanceof DrawableWrapper) {
            return (T) ((DrawableWrapper) drawable).getWrappedDrawable();
        }
        return (T) drawable;
    }

    /**
     * Holds the layout-direction forwards used by getLayoutDirection and setLayoutDirection.
     */
    static class LayoutDirectionImpl {
        static int getLayoutDirection(Drawable d) {
            return d.getLayoutDirection();
        }

        static boolean setLayoutDirection(Drawable d, int layoutDirection) {
            return d.setLayoutDirection(layoutDirection);
        }
    }

    /**
     * Holds the forwards for inflation, theming, color filter, hotspot and tint; each method is a
     * single call on the drawable.
     */
    static class DrawableImpl {
        static void inflate(Drawable d, Resources res, XmlPullParser parser,
                            AttributeSet attrs, Resources.Theme t)
                throws XmlPullParserException, IOException {
            d.inflate(res, parser, attrs, t);
        }

        static void applyTheme(Drawable d, Resources.Theme t) {
            d.applyTheme(t);
        }

        static boolean canApplyTheme(Drawable d) {
            return d.canApplyTheme();
        }

        static ColorFilter getColorFilter(Drawable d) {
            return d.getColorFilter();
        }

        static void setHotspot(Drawable d, float x, float y) {
            d.setHotspot(x, y);
        }

        static void setHotspotBounds(Drawable d, int left, int top, int right, int bottom) {
            d.setHotspotBounds(left, top, right, bottom);
        }


        static void setTint(Drawable d, int tint) {
            d.setTint(tint);
        }


        static void setTintList(Drawable d, ColorStateList tint) {
            d.setTintList(tint);
        }

        static void setTintMode(Drawable d, PorterDuff.Mode tintMode) {
            d.setTintMode(tintMode);
        }
    }
}
