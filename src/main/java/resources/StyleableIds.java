/*
 * Holds styleable attribute arrays and the indexes into them, for custom views that read their XML
 * attributes. An int[] field is the set passed when obtaining styled attributes. Each int field is
 * a position in the TypedArray that set returns, and it is valid only against its own array.
 */
package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StyleableIds {
    private StyleableIds() {
    }

    /**
     * FontTextView_fontStyle indexes into FontTextView, and the IndicatorView and LabelledSpinner
     * indexes work the same way against their arrays.
     */
    public static int[] FontTextView = R.styleable.FontTextView;
    public static int FontTextView_fontStyle = R.styleable.FontTextView_fontStyle;
    public static int[] IndicatorView = R.styleable.IndicatorView;
    public static int IndicatorView_defaultColor = R.styleable.IndicatorView_defaultColor;
    public static int IndicatorView_dotSize = R.styleable.IndicatorView_dotSize;
    public static int IndicatorView_selectedColor = R.styleable.IndicatorView_selectedColor;
    public static int[] LabelledSpinner = R.styleable.LabelledSpinner;
    public static int LabelledSpinner_color = R.styleable.LabelledSpinner_color;
    public static int LabelledSpinner_label = R.styleable.LabelledSpinner_label;
    /**
     * variantType and variantLabel index into the ProductVariant attribute array, so a caller must
     * obtain attributes with that array before it reads them.
     */
    public static int variantType = R.styleable.ProductVariant_variantType;
    public static int variantLabel = R.styleable.ProductVariant_variantLabel;
}
