/*
 * Holds the seven child views of a product price card, a divisor, a container, an action button, a
 * card, a title and two price views, as typed fields. inflate attaches the card layout to a
 * caller's parent and calls bind on that parent. bind looks each view up by id in a fixed order;
 * the first null lookup stops the search and raises a NullPointerException with that id's resource
 * name. Every field of a returned binding is therefore set, and none can be reassigned.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.product.features.presentation.components.price.ui.ProductPriceView;

import resources.Ids;
import resources.LayoutIds;

public final class ProductPriceCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final DesignSystemButton actionButton;
    @NonNull
    public final DesignSystemCardBase card;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final DesignSystemDivisor divisor;
    /**
     * Found under Ids.price; the second ProductPriceView, secondaryPrice, is found under
     * Ids.secondaryPrice, the same id DiscountClubBannerBinding uses for its priceView field.
     */
    @NonNull
    public final ProductPriceView price;
    @NonNull
    public final ProductPriceView secondaryPrice;
    @NonNull
    public final DesignSystemTextView title;

    /**
     * Two parameters are ProductPriceView (price, then secondaryPrice) with four other views
     * between them; bind's arguments must keep this order, as exchanging the two price views
     * compiles without error and binds them backwards.
     */
    private ProductPriceCardBinding(
        @NonNull View rootView,
        @NonNull DesignSystemDivisor divisor,
        @NonNull LinearLayoutCompat container,
        @NonNull DesignSystemButton actionButton,
        @NonNull ProductPriceView price,
        @NonNull DesignSystemCardBase card,
        @NonNull DesignSystemTextView title,
        @NonNull ProductPriceView secondaryPrice
    ) {
        this.rootView = rootView;
        this.divisor = divisor;
        this.container = container;
        this.actionButton = actionButton;
        this.price = price;
        this.card = card;
        this.title = title;
        this.secondaryPrice = secondaryPrice;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Order of lookups: divisor, container, button, price, card, title, secondaryPrice. A null at
     * any step breaks to the throw with id holding that step's id; for example a missing title
     * leaves id as Ids.priceCardTitle and skips the secondaryPrice lookup.
     */
    @NonNull
    public static ProductPriceCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Ids.divisor;
            DesignSystemDivisor divisor = ViewBindings.findChildViewById(rootView, id);
            if (divisor == null) {
                break missingId;
            }

            id = Ids.priceCardContainer;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Ids.priceCardButton;
            DesignSystemButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = Ids.price;
            ProductPriceView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = Ids.priceCard;
            DesignSystemCardBase card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = Ids.priceCardTitle;
            DesignSystemTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = Ids.secondaryPrice;
            ProductPriceView secondaryPrice = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPrice == null) {
                break missingId;
            }

            return new ProductPriceCardBinding(rootView, divisor, container, actionButton, price,
                card, title, secondaryPrice);
        }
        // getResourceName builds the message text from the id reached in bind and throws
        // Resources.NotFoundException if that id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * After inflate adds the card's views into parent, bind looks them up under parent, so the
     * binding's root is parent itself.
     */
    @NonNull
    public static ProductPriceCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this explicit check is what stops a null parent
        // before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.productPriceCard, parent);
        return bind(parent);
    }
}
