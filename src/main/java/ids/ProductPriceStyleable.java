package ids;

import br.com.qualanix.qualanix.R;

/**
 * Styleable ids of ProductPriceView, read from R. The fields are not final, as in the other holders.
 */
public final class ProductPriceStyleable {
    private ProductPriceStyleable() {
    }

    public static int[] ProductPriceStyle = R.styleable.ProductPriceStyle;
    public static int sizeAttr = R.styleable.ProductPriceStyle_productPriceSize;
    public static int typeAttr = R.styleable.ProductPriceStyle_productPriceType;
    public static int text = R.styleable.ProductPriceStyle_android_text;
}
