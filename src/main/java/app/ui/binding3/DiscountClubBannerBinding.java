/*
 * Binds the discount-club banner layout's eight child views, a banner view, a divisor, three
 * buttons, two price views and a text view, into typed public fields. inflate attaches that layout
 * to a given parent and passes the parent to bind. bind resolves each child by id in a fixed order
 * and stops at the first one missing, throwing a NullPointerException that names its resource.
 * Success means all eight fields are non-null and remain fixed for the binding's lifetime.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.product.features.presentation.components.discount_club_banner.DiscountClubBannerView;
import br.com.qualanix.product.features.presentation.components.price.ui.ProductPriceView;

import resources.Ids;
import resources.LayoutIds;

public final class DiscountClubBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * The banner view at the top of the binding, found under Ids.discountBanner and looked up
     * first in bind.
     */
    @NonNull
    public final DiscountClubBannerView discountBanner;
    @NonNull
    public final DesignSystemButton button;
    @NonNull
    public final DesignSystemDivisor divisor;
    /**
     * Filled from the view with id Ids.secondaryPrice, while the secondaryPrice field below is
     * filled from Ids.discountSecondaryPrice.
     */
    @NonNull
    public final ProductPriceView priceView;
    @NonNull
    public final ProductPriceView secondaryPrice;
    @NonNull
    public final DesignSystemButton secondaryButton;
    @NonNull
    public final DesignSystemButton thirdButton;
    @NonNull
    public final DesignSystemTextView textView;

    /**
     * Three parameters are DesignSystemButton and two are ProductPriceView, and their order here
     * differs from field order; bind's argument list must follow this order exactly, because a
     * swap of same-typed arguments compiles and silently binds the wrong view.
     */
    private DiscountClubBannerBinding(
        @NonNull View rootView,
        @NonNull DiscountClubBannerView discountBanner,
        @NonNull DesignSystemDivisor divisor,
        @NonNull DesignSystemButton button,
        @NonNull ProductPriceView priceView,
        @NonNull DesignSystemButton secondaryButton,
        @NonNull DesignSystemButton thirdButton,
        @NonNull DesignSystemTextView textView,
        @NonNull ProductPriceView secondaryPrice
    ) {
        this.rootView = rootView;
        this.discountBanner = discountBanner;
        this.divisor = divisor;
        this.button = button;
        this.priceView = priceView;
        this.secondaryButton = secondaryButton;
        this.thirdButton = thirdButton;
        this.textView = textView;
        this.secondaryPrice = secondaryPrice;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Eight lookups run in the order banner, divisor, button, priceView, secondary button, third
     * button, text, secondaryPrice. Each stores its id first, so a null result breaks to the throw
     * with that id. Example: if the third button is missing, the first five succeed, id holds
     * Ids.discountThirdButton, and the text and secondaryPrice lookups never run.
     */
    @NonNull
    public static DiscountClubBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Ids.discountBanner;
            DiscountClubBannerView discountBanner = ViewBindings.findChildViewById(rootView, id);
            if (discountBanner == null) {
                break missingId;
            }

            id = Ids.discountDivisor;
            DesignSystemDivisor divisor = ViewBindings.findChildViewById(rootView, id);
            if (divisor == null) {
                break missingId;
            }

            id = Ids.discountButton;
            DesignSystemButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = Ids.secondaryPrice;
            ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = Ids.discountSecondaryButton;
            DesignSystemButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = Ids.discountThirdButton;
            DesignSystemButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = Ids.discountText;
            DesignSystemTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = Ids.discountSecondaryPrice;
            ProductPriceView secondaryPrice = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPrice == null) {
                break missingId;
            }

            return new DiscountClubBannerBinding(rootView, discountBanner, divisor, button,
                priceView, secondaryButton, thirdButton, textView, secondaryPrice);
        }
        // Converts the failing id to its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Because the two-argument inflate attaches to parent, bind searches parent and the resulting
     * binding's getRoot is parent rather than the banner.
     */
    @NonNull
    public static DiscountClubBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected explicitly, since @NonNull alone does not stop one at run
        // time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.discountClubBanner, parent);
        return bind(parent);
    }
}
