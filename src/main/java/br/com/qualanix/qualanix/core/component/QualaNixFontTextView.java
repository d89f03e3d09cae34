/*
 * TextView that applies one of five font styles, read from the fontStyle XML attribute and
 * defaulting to regular. getTypeface() maps a style code to a font resource or an asset file. Each
 * loaded Typeface is kept in a static cache shared by every instance, so each style code is loaded
 * once per process. A loading failure falls back to a built-in typeface instead of throwing.
 */
package br.com.qualanix.qualanix.core.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;

import fonts.FontIds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import resources.StyleableIds;

import androidx.appcompat.widget.AppCompatTextView;

public class QualaNixFontTextView extends AppCompatTextView {

    public static final int STYLE_LIGHT = 0x1;
    public static final int STYLE_MEDIUM = 0x2;
    public static final int STYLE_REGULAR = 0x3;
    public static final int STYLE_ITALIC = 0x4;
    public static final int STYLE_BOLD_ITALIC = 0x5;

    /**
     * Keyed by the style code passed to getTypeface() and never cleared.
     */
    private static SparseArray<Typeface> typefaceCache = new SparseArray<Typeface>();

    public QualaNixFontTextView(Context context) {
        this(context, null);
    }

    @IntDef({STYLE_LIGHT, STYLE_MEDIUM, STYLE_REGULAR, STYLE_ITALIC, STYLE_BOLD_ITALIC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontStyle {
    }

    public QualaNixFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        @FontStyle int fontStyle = STYLE_REGULAR;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.FontTextView, 0, 0);
            fontStyle = ta.getInt(StyleableIds.FontTextView_fontStyle, STYLE_REGULAR);
            ta.recycle();
        }
        setTypeface(getTypeface(context, fontStyle));
    }

    public static Typeface getTypeface(Context context, int fontType) {
        try {
            Typeface typeface = typefaceCache.get(fontType);
            if (typeface == null) {
                // Any code not listed, for example 9, falls through to default and loads the
                // regular font, which is then cached under 9.
                switch (fontType) {
                    case STYLE_REGULAR:
                    default:
                        typeface = ResourcesCompat.getFont(context, FontIds.font_roboto_regular);
                        break;
                    case STYLE_MEDIUM:
                        typeface = ResourcesCompat.getFont(context, FontIds.font_roboto_medium);
                        break;
                    case STYLE_LIGHT:
                        typeface = ResourcesCompat.getFont(context, FontIds.font_roboto_light);
                        break;
                    case STYLE_ITALIC:
                        // The two italic styles are read from assets by file name rather than from
                        // font resources.
                        typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Italic.ttf");
                        break;
                    case STYLE_BOLD_ITALIC:
                        typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-BoldItalic.ttf");
                        break;
                }
                typefaceCache.append(fontType, typeface);
            }
            return typeface;
        } catch (RuntimeException ex) {
            return Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
        }
    }
}
