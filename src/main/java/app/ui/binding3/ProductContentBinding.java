/*
 * Holds typed references to every required child of a product layout whose root is a
 * ConstraintLayout. bind looks up twenty-five ids in a fixed order and casts each found view to
 * its widget type. Two of them, infoBlock and summaryBlock, become nested bindings rather than raw
 * views. Every lookup must succeed before the constructor runs, so a built instance has no null
 * field. A missing id ends in a NullPointerException that names the resource, and a view of the
 * wrong type ends in a ClassCastException.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.alert.DesignSystemAlert;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.tag.DesignSystemTag;
import br.com.qualanix.product.features.presentation.components.floating_call_to_action.ui.ProductFloatingCallToActionView;
import br.com.qualanix.product.features.presentation.components.image_info.ui.ProductImageInfoView;
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.information.InformationCardView;
import br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification.SpecificationCardView;
import br.com.qualanix.product.features.presentation.components.price.ui.ProductPriceView;
import br.com.qualanix.product.features.presentation.components.promotions.ui.ProductPromotionsView;
import br.com.qualanix.product.features.presentation.components.promotions.ui.PromotionGiftsView;
import br.com.qualanix.product.features.presentation.components.questions_and_answers.ui.QuestionsAndAnswersView;
import br.com.qualanix.product.features.presentation.components.review.ui.ProductReviewView;
import br.com.qualanix.product.features.presentation.components.shippiment.ui.ShippingView;
import br.com.qualanix.product.features.presentation.components.showcases.ui.ShowcaseDordeTro;
import br.com.qualanix.product.features.presentation.components.subscribe.ui.SubscribeCardView;
import br.com.qualanix.product.features.presentation.components.unavailable.ui.OutOfStockView;
import br.com.qualanix.product.features.presentation.components.variations.ui.ProductVariantsView;

import resources.Ids;

public final class ProductContentBinding implements ViewBinding {
    /**
     * This field is private and exposed only through getRoot, which returns it as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed only as View, so its lookup has no cast and accepts any widget type at
     * that id.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final DesignSystemAlert alert;

    @NonNull
    public final DesignSystemTag tag;

    @NonNull
    public final DesignSystemDivisor divisor;

    @NonNull
    public final InformationCardView informationCard;

    @NonNull
    public final SpecificationCardView specificationCard;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * A second DesignSystemAlert with its own id, looked up separately from alert.
     */
    @NonNull
    public final DesignSystemAlert secondaryAlert;

    /**
     * This is not a view but the binding built from the view found at Ids.infoBlock.
     */
    @NonNull
    public final EmptyStateBinding infoBlock;

    @NonNull
    public final ProductFloatingCallToActionView floatingCallToAction;

    @NonNull
    public final PromotionGiftsView promotionGifts;

    @NonNull
    public final ProductImageInfoView imageInfo;

    /**
     * Same pattern as infoBlock: the binding that SingleViewBinding.bind produces for the view at
     * Ids.summaryBlock.
     */
    @NonNull
    public final SingleViewBinding summaryBlock;

    @NonNull
    public final OutOfStockView outOfStock;

    @NonNull
    public final ProductPriceView price;

    /**
     * Shares the ProductPriceView type with price but comes from a separate id.
     */
    @NonNull
    public final ProductPriceView secondaryPrice;

    @NonNull
    public final ProductPromotionsView promotions;

    @NonNull
    public final ProductReviewView review;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final ShowcaseDordeTro dordeTro;

    @NonNull
    public final ProductVariantsView variants;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final QuestionsAndAnswersView questionsAndAnswers;

    @NonNull
    public final ShippingView shipping;

    @NonNull
    public final SubscribeCardView subscribeCard;

    private ProductContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View separator,
            @NonNull DesignSystemAlert alert,
            @NonNull DesignSystemTag tag,
            @NonNull DesignSystemDivisor divisor,
            @NonNull InformationCardView informationCard,
            @NonNull SpecificationCardView specificationCard,
            @NonNull androidx.appcompat.widget.AppCompatImageView image,
            @NonNull DesignSystemAlert secondaryAlert,
            @NonNull EmptyStateBinding infoBlock,
            @NonNull ProductFloatingCallToActionView floatingCallToAction,
            @NonNull PromotionGiftsView promotionGifts,
            @NonNull ProductImageInfoView imageInfo,
            @NonNull SingleViewBinding summaryBlock,
            @NonNull OutOfStockView outOfStock,
            @NonNull ProductPriceView price,
            @NonNull ProductPriceView secondaryPrice,
            @NonNull ProductPromotionsView promotions,
            @NonNull ProductReviewView review,
            @NonNull androidx.core.widget.NestedScrollView scrollView,
            @NonNull ShowcaseDordeTro dordeTro,
            @NonNull ProductVariantsView variants,
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull QuestionsAndAnswersView questionsAndAnswers,
            @NonNull ShippingView shipping,
            @NonNull SubscribeCardView subscribeCard) {
        this.rootView = rootView;
        this.separator = separator;
        this.alert = alert;
        this.tag = tag;
        this.divisor = divisor;
        this.informationCard = informationCard;
        this.specificationCard = specificationCard;
        this.image = image;
        this.secondaryAlert = secondaryAlert;
        this.infoBlock = infoBlock;
        this.floatingCallToAction = floatingCallToAction;
        this.promotionGifts = promotionGifts;
        this.imageInfo = imageInfo;
        this.summaryBlock = summaryBlock;
        this.outOfStock = outOfStock;
        this.price = price;
        this.secondaryPrice = secondaryPrice;
        this.promotions = promotions;
        this.review = review;
        this.scrollView = scrollView;
        this.dordeTro = dordeTro;
        this.variants = variants;
        this.linearLayout = linearLayout;
        this.questionsAndAnswers = questionsAndAnswers;
        this.shipping = shipping;
        this.subscribeCard = subscribeCard;
    }

    /**
     * Returns the same view that bind cast, with the return type narrowed so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView1 must be the ConstraintLayout root of this layout. The children are looked up
     * first, and the root is cast only when the result is built.
     */
    @NonNull
    public static ProductContentBinding bind(@NonNull View rootView1) {
        // Each lookup records its id first so that the error names the missing view.
        int id;
        // The labelled block doubles as the failure exit. Each break leaves id set to the lookup
        // that came back null, while success returns from inside the block, so the code after the
        // block runs only on failure. Lookups stop at the first gap: if both separator and alert
        // are absent, only separator is reported.
        missingId: {
            id = Ids.separator;
            // findChildViewById searches below rootView1 and gives null when nothing there carries
            // the id.
            View separator = ViewBindings.findChildViewById(rootView1, id);
            if (separator == null) {
                break missingId;
            }

            id = Ids.alert;
            // The cast comes before the null check. A null passes through the cast, but a view of
            // another type throws ClassCastException instead of reaching the missing-id error.
            DesignSystemAlert alert = (DesignSystemAlert) ViewBindings.findChildViewById(rootView1, id);
            if (alert == null) {
                break missingId;
            }

            id = Ids.tag;
            DesignSystemTag tag = (DesignSystemTag) ViewBindings.findChildViewById(rootView1, id);
            if (tag == null) {
                break missingId;
            }

            id = Ids.divisor;
            DesignSystemDivisor divisor = (DesignSystemDivisor) ViewBindings.findChildViewById(rootView1, id);
            if (divisor == null) {
                break missingId;
            }

            // Example: if informationCard is absent, the four earlier views are found and id is
            // left at Ids.informationCard. The thrown message names that entry, and
            // specificationCard and all later ids are never examined.
            id = Ids.informationCard;
            InformationCardView informationCard = (InformationCardView) ViewBindings.findChildViewById(rootView1, id);
            if (informationCard == null) {
                break missingId;
            }

            id = Ids.specificationCard;
            SpecificationCardView specificationCard = (SpecificationCardView) ViewBindings.findChildViewById(rootView1, id);
            if (specificationCard == null) {
                break missingId;
            }

            id = Ids.image;
            androidx.appcompat.widget.AppCompatImageView image = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView1, id);
            if (image == null) {
                break missingId;
            }

            id = Ids.secondaryAlert;
            DesignSystemAlert secondaryAlert = (DesignSystemAlert) ViewBindings.findChildViewById(rootView1, id);
            if (secondaryAlert == null) {
                break missingId;
            }

            id = Ids.infoBlock;
            // This step checks only that the view is present; the nested binding is created on the
            // next step.
            View infoBlockView = ViewBindings.findChildViewById(rootView1, id);
            if (infoBlockView == null) {
                break missingId;
            }
            // Any exception from the nested bind, such as its own missing child, propagates
            // directly and does not pass through the missingId exit.
            EmptyStateBinding infoBlock = EmptyStateBinding.bind(infoBlockView);

            id = Ids.floatingCallToAction;
            ProductFloatingCallToActionView floatingCallToAction = (ProductFloatingCallToActionView) ViewBindings.findChildViewById(rootView1, id);
            if (floatingCallToAction == null) {
                break missingId;
            }

            id = Ids.promotionGifts;
            PromotionGiftsView promotionGifts = (PromotionGiftsView) ViewBindings.findChildViewById(rootView1, id);
            if (promotionGifts == null) {
                break missingId;
            }

            id = Ids.imageInfo;
            ProductImageInfoView imageInfo = (ProductImageInfoView) ViewBindings.findChildViewById(rootView1, id);
            if (imageInfo == null) {
                break missingId;
            }

            id = Ids.summaryBlock;
            View summaryBlockView = ViewBindings.findChildViewById(rootView1, id);
            if (summaryBlockView == null) {
                break missingId;
            }
            // As with infoBlock, the nested binding is built before the remaining lookups, so a
            // problem inside it surfaces before later ids are checked.
            SingleViewBinding summaryBlock = SingleViewBinding.bind(summaryBlockView);

            id = Ids.outOfStock;
            OutOfStockView outOfStock = (OutOfStockView) ViewBindings.findChildViewById(rootView1, id);
            if (outOfStock == null) {
                break missingId;
            }

            id = Ids.price;
            ProductPriceView price = (ProductPriceView) ViewBindings.findChildViewById(rootView1, id);
            if (price == null) {
                break missingId;
            }

            id = Ids.secondaryPrice;
            ProductPriceView secondaryPrice = (ProductPriceView) ViewBindings.findChildViewById(rootView1, id);
            if (secondaryPrice == null) {
                break missingId;
            }

            id = Ids.promotions;
            ProductPromotionsView promotions = (ProductPromotionsView) ViewBindings.findChildViewById(rootView1, id);
            if (promotions == null) {
                break missingId;
            }

            id = Ids.review;
            ProductReviewView review = (ProductReviewView) ViewBindings.findChildViewById(rootView1, id);
            if (review == null) {
                break missingId;
            }

            id = Ids.scrollView;
            androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(rootView1, id);
            if (scrollView == null) {
                break missingId;
            }

            id = Ids.dordeTro;
            ShowcaseDordeTro dordeTro = (ShowcaseDordeTro) ViewBindings.findChildViewById(rootView1, id);
            if (dordeTro == null) {
                break missingId;
            }

            id = Ids.variants;
            ProductVariantsView variants = (ProductVariantsView) ViewBindings.findChildViewById(rootView1, id);
            if (variants == null) {
                break missingId;
            }

            id = Ids.linearLayout;
            // The view is cast to LinearLayoutCompat, which does not extend LinearLayout, so a
            // plain LinearLayout at this id fails the cast.
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView1, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = Ids.questionsAndAnswers;
            QuestionsAndAnswersView questionsAndAnswers = (QuestionsAndAnswersView) ViewBindings.findChildViewById(rootView1, id);
            if (questionsAndAnswers == null) {
                break missingId;
            }

            id = Ids.shipping;
            ShippingView shipping = (ShippingView) ViewBindings.findChildViewById(rootView1, id);
            if (shipping == null) {
                break missingId;
            }

            id = Ids.subscribeCard;
            // This is the last of the twenty-five lookups; reaching the return means every field
            // is non-null.
            SubscribeCardView subscribeCard = (SubscribeCardView) ViewBindings.findChildViewById(rootView1, id);
            if (subscribeCard == null) {
                break missingId;
            }

            // The root cast waits until here, so a root that is not a ConstraintLayout is reported
            // only after all children were found.
            return new ProductContentBinding(
                    (ConstraintLayout) rootView1,
                    separator,
                    alert,
                    tag,
                    divisor,
                    informationCard,
                    specificationCard,
                    image,
                    secondaryAlert,
                    infoBlock,
                    floatingCallToAction,
                    promotionGifts,
                    imageInfo,
                    summaryBlock,
                    outOfStock,
                    price,
                    secondaryPrice,
                    promotions,
                    review,
                    scrollView,
                    dordeTro,
                    variants,
                    linearLayout,
                    questionsAndAnswers,
                    shipping,
                    subscribeCard
            );
        }
        // The label missingId and this local String share a name without conflict, because Java
        // keeps labels and variables in separate namespaces. getResourceName turns the last
        // recorded id into its package:type/entry name for the message.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
