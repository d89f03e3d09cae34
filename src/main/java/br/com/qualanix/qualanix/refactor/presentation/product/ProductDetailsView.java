/*
 * Builds the product detail screen as a FrameLayout that inflates a generated binding and serves
 * as the view for a ProductPresenter taken from Koin, alongside navigator, cart, cart-status and
 * tracking objects. showProduct waits until the view has a width, then bindProduct stores the
 * host's ProductDetailsListener, sizes the banner and attaches this view to the presenter, which
 * then fills sections through the show and hide methods. Clicks go back either to the presenter or
 * to the listener. The listener must be bound before any variant method reaches it, setFeatured
 * only matters before showSections binds, and openImageZoom needs the adapter that showImages
 * creates.
 */
package br.com.qualanix.qualanix.refactor.presentation.product;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.extensions.SnackbarHelper;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductTagModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.VariantRecommendationViewModel;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.android.ViewTintHelper;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.domain.pet.NavigationModel;
import br.com.qualanix.qualanix.refactor.data.model.BannerModel;
import br.com.qualanix.qualanix.refactor.data.model.ProductCarouselModel;
import br.com.qualanix.qualanix.refactor.data.model.ProductImageModel;
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;
import br.com.qualanix.qualanix.refactor.domain.model.DeliveryInfoModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductAnswerModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductInfoModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductSectionsModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductSummaryModel;
import br.com.qualanix.qualanix.refactor.domain.model.VideoModel;
import br.com.qualanix.qualanix.refactor.presentation.delivery_info.DeliveryInfoView;
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationCollectionView;
import br.com.qualanix.qualanix.refactor.presentation.product.favorite.FavoriteView;
import br.com.qualanix.qualanix.refactor.presentation.product.questions.ProductQuestionItemView;
import br.com.qualanix.qualanix.refactor.presentation.product.variant.VariantListeners;
import br.com.qualanix.qualanix.refactor.presentation.product.variant.VariantSelectionFragment;
import br.com.qualanix.qualanix.refactor.ui.login.LoginActivity;
import br.com.qualanix.qualanix.refactor.ui.product.ImagesZoomActivity;
import br.com.qualanix.qualanix.utils.KeyboardUtils;
import br.com.qualanix.tabs.BreedNavigator;

import cartstatus.CartStatusRepository;
import cart.CartManager;
import tracking.EventTracker;
import pricing.PriceSectionModel;
import dialog.DialogUtils;
import databinding.ProductDetailsBinding;
import transition.TransitionHelper;

import java.util.List;

import org.koin.java.KoinJavaComponent;

/**
 * Implements the favorite, product navigation and delivery info callbacks so it can pass itself to
 * its child views as their listener.
 */
public class ProductDetailsView extends FrameLayout implements ProductDetailsContract, FavoriteView.FavoriteClickListener, ProductNavigationListener, DeliveryInfoView.DeliveryInfoListener {

    /**
     * Banner height as a fraction of this view's width: at 1080 px wide, 1080 * 0.1875 = 202.5,
     * truncated to 202 px.
     */
    private static final double IMAGE_PROPORTION = 0.1875;

    /**
     * Resolved from Koin when the view is constructed; bindProduct attaches this view to it, and
     * most click handlers forward to it.
     */
    private final ProductPresenter productPresenter = KoinJavaComponent.get(ProductPresenter.class);
    private final BreedNavigator tabsPresenter = KoinJavaComponent.get(BreedNavigator.class);
    /**
     * The same instance is handed to the price section in showPriceSection and to the cart status
     * view in observeVariants.
     */
    private final CartStatusRepository trackingManager = KoinJavaComponent.get(CartStatusRepository.class);
    private final EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    private final CartManager cartManager = KoinJavaComponent.get(CartManager.class);
    /**
     * Null until bindProduct runs, so every method that calls it needs showProduct to have
     * completed its bind first.
     */
    private ProductDetailsListener listener;
    /**
     * Created on the first showImages call and reused afterwards; openImageZoom reads its images.
     */
    private ProductImagesAdapter imagesAdapter;
    /**
     * Assigned by openProgressDialog and read by showProgressDialog, so those two calls must come
     * in that order.
     */
    private AlertDialog progressDialog;
    private ProductDetailsBinding binding;
    /**
     * Read only when showSections binds the navigation sections, so it must be set before that
     * point to move the layout.
     */
    private boolean featured;

    /**
     * Constructor for code-created instances; it passes null attributes to the XML constructor so
     * both paths share one setup.
     */
    public ProductDetailsView(Context context) {
        this(context, null);
    }

    public ProductDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attach set to true makes the inflated layout a child of this
        // FrameLayout.
        binding = ProductDetailsBinding.inflate(inflater, this, true);

        // OR-ing in the strike-through flag keeps the existing paint flags and crosses out the
        // original price.
        binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.favoriteView.setFavoriteClickListener(this);
        binding.detailsButton.setOnClickListener(this::onDetailsClick);

        // The three spec texts and the spec icon, title and button all end in onDialogClick, which
        // asks the presenter to retry.
        binding.firstSpecText.setOnClickListener(this::onFirstActionClick);
        binding.thirdSpecText.setOnClickListener(this::onSecondActionClick);
        binding.secondSpecText.setOnClickListener(this::onThirdActionClick);
        binding.specsIcon.setOnClickListener(this::onFourthActionClick);
        binding.specsTitle.setOnClickListener(this::onFifthActionClick);
        binding.specsButton.setOnClickListener(this::onSixthActionClick);

        binding.seeMoreButton.setOnClickListener(this::onSeeMoreClick);
        binding.productInfoView.setOnClickListener(this::onSeeMoreReviewsClick);
        // Tapping the subtitle goes through onShareClick to the presenter's variants flow.
        binding.subtitleText.setOnClickListener(this::onShareClick);
        binding.zoomButton.setOnClickListener(this::onZoomClick);
    }

    /**
     * Handed to the related variants view in showRelatedVariants; a tap there is reported to the
     * presenter as a favorite click.
     */
    private void onRelatedVariantClick(View view) {
        productPresenter.onFavoriteClick();
    }

    /**
     * Height is width times IMAGE_PROPORTION; a width of 0 gives a height of 0, which is why
     * showProduct defers binding until layout has run.
     */
    private void updateImageHeight() {
        int height = (int) (getWidth() * IMAGE_PROPORTION);

        // The cast requires the banner to be a direct child of a ConstraintLayout, or a
        // ClassCastException is thrown.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.bannerView.getLayoutParams();

        layoutParams.height = height;

        // Setting the params back on the view requests a new layout pass so the new height
        // applies.
        binding.bannerView.setLayoutParams(layoutParams);
    }

    /**
     * Shows an available variant's name and price, shows the discount and struck original price
     * only when a discount is present, refreshes the tags and reports the variant to the listener
     * as available.
     */
    private void showVariantDetails(ProductVariantModel variant) {
        binding.unavailableText.setVisibility(GONE);

        binding.textSingleVariantName.setVisibility(VISIBLE);
        binding.priceText.setVisibility(VISIBLE);

        binding.textSingleVariantName.setText(variant.getName());
        binding.priceText.setText(variant.getPrice());

        // With a discount such as "10%" both discount views appear; an empty discount hides them
        // so no values linger from the previously shown variant.
        if (StringUtils.isNotEmpty(variant.getDiscount())) {
            binding.discountText.setVisibility(VISIBLE);
            binding.originalPriceText.setVisibility(VISIBLE);

            binding.discountText.setText(variant.getDiscount());
            binding.originalPriceText.setText(variant.getOriginalPrice());
        } else {
            binding.discountText.setVisibility(GONE);
            binding.originalPriceText.setVisibility(GONE);
        }

        bindTags(variant);
        listener.updateVariant(variant, true);
    }

    /**
     * Replaces price, tags and the spec block with a single message, using the discontinued text
     * when the flag is set and the out-of-stock text otherwise, then reports the variant as
     * unavailable.
     */
    private void showUnavailableVariant(ProductVariantModel variant, boolean discontinued) {
        binding.unavailableText.setText(discontinued ? R.string.product_details_discontinued : R.string.product_details_out_of_stock);
        binding.unavailableText.setVisibility(VISIBLE);

        binding.originalPriceText.setVisibility(GONE);
        binding.discountText.setVisibility(GONE);

        binding.originalPriceText.setVisibility(GONE);
        binding.textSingleVariantName.setVisibility(GONE);
        binding.priceText.setVisibility(GONE);

        binding.firstTagText.setVisibility(GONE);
        binding.secondTagText.setVisibility(GONE);

        // The spec views are hidden here too, so a later showSpecs call is needed to bring them
        // back.
        binding.firstSpecText.setVisibility(GONE);
        binding.thirdSpecText.setVisibility(GONE);
        binding.secondSpecText.setVisibility(GONE);
        binding.specsTitle.setVisibility(GONE);
        binding.specsIcon.setVisibility(GONE);
        binding.specsButton.setVisibility(GONE);

        listener.updateVariant(variant, false);
    }

    /**
     * Switches a fixed group of views together; the page indicator is also changed by showLoading
     * and hideLoading, so whichever call comes last decides its state.
     */
    private void setPurchaseControlsVisible(Boolean visible) {
        binding.highlightView.setVisibility(visible ? VISIBLE : GONE);
        binding.pageIndicator.setVisibility(visible ? VISIBLE : GONE);
        binding.firstTagText.setVisibility(visible ? VISIBLE : GONE);
        binding.secondTagText.setVisibility(visible ? VISIBLE : GONE);
        binding.discountText.setVisibility(visible ? VISIBLE : GONE);
        binding.originalPriceText.setVisibility(visible ? VISIBLE : GONE);
        binding.firstSpecText.setVisibility(visible ? VISIBLE : GONE);
        binding.thirdSpecText.setVisibility(visible ? VISIBLE : GONE);
        binding.unavailableText.setVisibility(visible ? VISIBLE : GONE);
        binding.deliveryInfoLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Used in opposite pairs with setPurchaseControlsVisible by showBuyControls and
     * showSingleVariant, so each call shows one group and hides the other.
     */
    private void setInfoVisible(Boolean visible) {
        binding.titleText.setVisibility(visible ? VISIBLE : GONE);
        binding.subtitleText.setVisibility(visible ? VISIBLE : GONE);
        binding.ratingBar.setVisibility(visible ? VISIBLE : GONE);
        binding.seeMoreButton.setVisibility(visible ? VISIBLE : GONE);
        binding.imagesPager.setVisibility(visible ? VISIBLE : GONE);
        binding.favoriteView.setVisibility(visible ? VISIBLE : GONE);
        binding.zoomButton.setVisibility(visible ? VISIBLE : GONE);
        binding.textSingleVariantName.setVisibility(visible ? VISIBLE : GONE);
        binding.priceText.setVisibility(visible ? VISIBLE : GONE);
        binding.secondSpecText.setVisibility(visible ? VISIBLE : GONE);
        binding.specsTitle.setVisibility(visible ? VISIBLE : GONE);
        binding.specsIcon.setVisibility(visible ? VISIBLE : GONE);
        binding.specsButton.setVisibility(visible ? VISIBLE : GONE);
        binding.variantTitleIcon.setVisibility(visible ? VISIBLE : GONE);
        binding.variantTitleText.setVisibility(visible ? VISIBLE : GONE);
        binding.detailsButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    /**
     * Stores the listener first, then sizes the banner from the now-known width, then attaches the
     * presenter and passes the product details to the recommendation, info and favorite section
     * views.
     */
    private void bindProduct(String name, ProductInfoModel info, ProductDetailsListener listener) {
        this.listener = listener;

        updateImageHeight();
        productPresenter.attachView(this, info);
        binding.recommendationView.setData(info.getDetails());
        binding.productInfoView.bind(name, info.getDetails(), true);
        binding.favoriteSectionView.setup(info.getExtraInfo());
    }

    /**
     * Returns at once for non-featured products; otherwise it re-anchors three views in the
     * ConstraintLayout and gives the recommendation view a white background.
     */
    private void adjustLayoutConstraints(boolean featured) {
        if (!featured) return;

        ConstraintLayout.LayoutParams specsParams = (ConstraintLayout.LayoutParams) binding.firstNavigationView.getLayoutParams();
        ConstraintLayout.LayoutParams recommendationParams = (ConstraintLayout.LayoutParams) binding.recommendationView.getLayoutParams();
        ConstraintLayout.LayoutParams rentParams = (ConstraintLayout.LayoutParams) binding.bottomSection.getLayoutParams();

        specsParams.i = R.id.view_divider_variant;
        recommendationParams.i = R.id.recommendation_bottom;
        rentParams.i = R.id.view_specs;

        // Each mutated params object is set back on its view so the constraint change takes effect
        // on the next layout.
        binding.firstNavigationView.setLayoutParams(specsParams);
        binding.recommendationView.setLayoutParams(recommendationParams);
        binding.recommendationView.setBackgroundColor(Color.WHITE);
        binding.bottomSection.setLayoutParams(rentParams);
    }

    /**
     * A null section hides its view; otherwise the view is set up with its own current width,
     * which is why showSections waits until that width is nonzero.
     */
    private void bindNavigation(NavigationModel navigation, NavigationCollectionView view) {
        if (navigation != null) {
            view.setup(navigation.getTitle(), navigation.getItems(), navigation.getLink(), view.getWidth(), this, eventTracker);

            view.setTitleSize(14f);
            view.setTitleTypeface(Typeface.BOLD);
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Shows at most two tags from the variant; a tag with empty text is hidden, its background is
     * tinted with the tag's color, and any tags past the second are ignored. For tags "New" and ""
     * the first shows and the second is hidden; a null or empty list hides both.
     */
    private void bindTags(ProductVariantModel variant) {
        List <ProductTagModel> tags = variant.getTags();

        if (tags != null && !tags.isEmpty()) {
            ProductTagModel firstModel = tags.get(0);

            binding.firstTagText.setVisibility(StringUtils.isEmpty(firstModel.getText()) ? GONE : VISIBLE);
            binding.firstTagText.setText(firstModel.getText());
            ViewTintHelper.tint(binding.firstTagText.getBackground(), firstModel.getColor());

            if (tags.size() > 1) {
                ProductTagModel secondModel = tags.get(1);

                binding.secondTagText.setVisibility(StringUtils.isEmpty(secondModel.getText()) ? GONE : VISIBLE);
                binding.secondTagText.setText(secondModel.getText());
                ViewTintHelper.tint(binding.secondTagText.getBackground(), secondModel.getColor());
            } else {
                binding.secondTagText.setVisibility(GONE);
            }
        } else {
            binding.firstTagText.setVisibility(GONE);
            binding.secondTagText.setVisibility(GONE);
        }
    }

    @Override
    public void showProduct(String name, ProductInfoModel info, ProductDetailsListener listener) {
        // The banner height depends on the width, so wait for the first layout pass
        if (getWidth() == 0) {
            // The listener is registered on this view's tree observer and fires after a layout
            // pass gives the view its size.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first makes the bind run once rather than on every later
                    // layout pass.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bindProduct(name, info, listener);
                }
            });
        } else {
            bindProduct(name, info, listener);
        }
    }

    @Override
    public void showVariant(ProductVariantModel variant, boolean visible, boolean discontinued) {
        binding.scrollView.scrollTo(0, 0);

        if (variant.isAvailable()) {
            showVariantDetails(variant);
        } else {
            showUnavailableVariant(variant, discontinued);
        }

        // Joins product and variant names, so "Shirt" and "Blue" become "Shirt - Blue" in both the
        // variant title and the toolbar.
        String title = String.format("%s - %s", variant.getProductName(), variant.getName());
        binding.variantTitleText.setText(title);
        binding.toolbarTitleText.setText(title);

        if (visible) {
            binding.detailsButton.setVisibility(GONE);

            binding.variantTitleText.setVisibility(VISIBLE);
            binding.variantTitleIcon.setVisibility(VISIBLE);
        } else {
            binding.detailsButton.setVisibility(VISIBLE);

            binding.variantTitleText.setVisibility(GONE);
            binding.variantTitleIcon.setVisibility(GONE);
        }

        binding.favoriteView.setIsFavorite(variant.isFavorite());
        binding.highlightView.setVisibility(!variant.hasHighlight() ? GONE : VISIBLE);
    }

    @Override
    public void showRetryDialog() {
        // Shows a dialog with no title; Retry asks the presenter to retry and Cancel only
        // dismisses the dialog.
        DialogUtils.showConfirmDialog(getContext(), null, getResources().getString(R.string.error_message_retry_default), R.string.core_error_retry, this::onRetryClick, R.string.cancel, ProductDetailsView::onCancelClick);
    }

    @Override
    public void showProgressDialog() {
        // Hands the dialog stored by openProgressDialog to DialogUtils.dismissDialog; the cast
        // requires the view's context to be an Activity.
        DialogUtils.dismissDialog(progressDialog, (Activity) getContext());
    }

    @Override
    public void showLoading() {
        binding.pageIndicator.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the indicator's space in the layout, unlike GONE.
        binding.pageIndicator.setVisibility(INVISIBLE);
    }

    @Override
    public void animateRating() {
        binding.favoriteView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_pulse));
    }

    @Override
    public void trackProductClick(ProductModel product, int adapterPosition, String source) {
        // Opens the clicked product through the navigator first, then sends the click event with
        // the product's fields and list position.
        tabsPresenter.openProduct(product.getUrl(), product.getSku(), false);
        eventTracker.trackProductClick(source, product.getSku(), product.getName(), product.getBrand(), product.getCategory(), product.getPrice(), adapterPosition);
    }

    @Override
    public void trackRecommendationClick(VariantRecommendationViewModel productModel, int adapterPosition, String source) {
        tabsPresenter.openProduct(productModel.getUrl(), productModel.getSku(), false);
    }

    @Override
    public void openProductList(ProductCarouselModel carousel) {
        tabsPresenter.openProductList(carousel.getTitle(), carousel.getPath());
    }

    /**
     * The first call creates the adapter and attaches it to the pager; later calls give new items
     * to the existing adapter and move the pager back to its first page.
     */
    @Override
    public void showImages(List <ProductImageModel> images, List <VideoModel> videos) {
        if (imagesAdapter == null) {
            imagesAdapter = new ProductImagesAdapter(getContext(), images, videos);
            binding.imagesPager.setAdapter(imagesAdapter);
        } else {
            imagesAdapter.setItems(images, videos);
            binding.imagesPager.S(0, true);
        }

        // The indicator is bound to the pager again on every call so it matches the current item
        // count.
        binding.pageIndicator.setupFromPager(binding.imagesPager);

        binding.imagesPager.setOffscreenPageLimit(1);
        binding.imagesPager.setVisibility(VISIBLE);
    }

    @Override
    public void showGallery() {
        // Replaces the question item with the empty-questions view, whose click opens the cart
        // through the listener.
        binding.questionsLayout.questionItemView.setVisibility(GONE);
        binding.noQuestionsView.setVisibility(VISIBLE);
        binding.noQuestionsView.setOnClickListener(this::onCartClick);
    }

    @Override
    public void showPriceSection(PriceSectionModel priceSection) {
        // Passes the price section the navigator, cart status repository and cart manager that
        // this view holds.
        binding.priceSectionView.bind(priceSection, tabsPresenter, trackingManager, cartManager);
    }

    @Override
    public void showBanner(BannerModel banner) {
        binding.bannerView.loadImage(banner.getImageUrl());
    }

    @Override
    public void hideRelatedVariants() {
        binding.viewRelatedVariants.setVisibility(GONE);
    }

    /**
     * Only refreshes the delivery info view.
     */
    public void refreshCarousel() {
        binding.deliveryInfoView.refresh();
    }

    @Override
    public void showProductSummary(ProductSummaryModel productSummary) {
        binding.titleText.setText(productSummary.getTitle());
        binding.subtitleText.setText(productSummary.getSubtitle());
        binding.ratingBar.setRating(productSummary.getRating());
    }

    @Override
    public void showRatingLoading() {
        binding.favoriteView.startLoading();
    }

    @Override
    public void showSpecs(String firstLabel, String secondLabel, String thirdLabel) {
        binding.firstSpecText.setVisibility(VISIBLE);
        binding.thirdSpecText.setVisibility(VISIBLE);
        binding.secondSpecText.setVisibility(VISIBLE);
        binding.specsTitle.setVisibility(VISIBLE);
        binding.specsIcon.setVisibility(VISIBLE);
        binding.specsButton.setVisibility(VISIBLE);

        binding.firstSpecText.setText(firstLabel);
        binding.thirdSpecText.setText(thirdLabel);
        binding.secondSpecText.setText(secondLabel);
    }

    @Override
    public void hideSpecs() {
        binding.firstSpecText.setVisibility(GONE);
        binding.thirdSpecText.setVisibility(GONE);
        binding.secondSpecText.setVisibility(GONE);
        binding.specsTitle.setVisibility(GONE);
        binding.specsIcon.setVisibility(GONE);
        binding.specsButton.setVisibility(GONE);
    }

    @Override
    public void openProgressDialog() {
        // Keeps the created dialog so a later showProgressDialog call can dismiss it.
        progressDialog = DialogUtils.createProgressDialog(getContext(), R.string.profile_terms_progress);
    }

    @Override
    public void setFavoriteVisible(boolean visible) {
        binding.favoriteSectionView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void showAddresses(String title, String zipcode, List <UserAddressModel> addresses) {
        // Passes this view as the delivery info listener.
        binding.deliveryInfoView.setAddresses(title, zipcode, addresses, this);
    }

    @Override
    public void showShareMessage(String shareMessage) {
        // The message's action is routed to the presenter's login handler.
        KeyboardUtils.showMessage(getContext(), shareMessage, true, this::onLoginClick);
    }

    @Override
    public void openLogin() {
        getContext().startActivity(LoginActivity.newIntent(getContext()));
    }

    @Override
    public void onNavigationClick() {
    }

    @Override
    public void onVariantClick(ProductVariantModel variant) {
    }

    @Override
    public void showBuyControls() {
        // Hides the info group and shows the purchase group; showSingleVariant does the reverse.
        setInfoVisible(false);
        setPurchaseControlsVisible(true);
    }

    @Override
    public void showSingleVariant() {
        // Hides the related variants block, then gives the divider's ConstraintLayout params the
        // single-variant name id and sets them back so the layout is redone; showRelatedVariants
        // does the mirror step with the related variants id.
        binding.viewRelatedVariants.setVisibility(GONE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.variantsDivider.getLayoutParams();
        layoutParams.i = R.id.text_single_variant_name;
        binding.variantsDivider.setLayoutParams(layoutParams);

        setInfoVisible(true);
        setPurchaseControlsVisible(false);
    }

    /**
     * Binds the related variant with a click handler and reports it to the listener with its own
     * availability, so the listener must already be bound.
     */
    @Override
    public void showRelatedVariants(ProductVariantModel variant) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.variantsDivider.getLayoutParams();
        layoutParams.i = R.id.view_related_variants;
        binding.variantsDivider.setLayoutParams(layoutParams);

        binding.viewRelatedVariants.setVisibility(VISIBLE);
        binding.viewRelatedVariants.bind(variant, this::onRelatedVariantClick);

        listener.updateVariant(variant, variant.isAvailable());
    }

    @Override
    public void showVariants(List <ProductVariantModel> variants) {
        // Builds the selection fragment with a listener that presses back on the host Activity
        // before handing the variant to this view's listener or to the presenter.
        VariantSelectionFragment fragment = VariantSelectionFragment.newInstance(variants, new VariantListeners.VariantSelectionListener() {
            @Override
            public void onVariantSelected(ProductVariantModel variant) {
                ((Activity) getContext()).onBackPressed();
                listener.selectVariant(variant);
            }

            @Override
            public void onVariantDetailsClick(ProductVariantModel variant) {
                ((Activity) getContext()).onBackPressed();
                productPresenter.onVariantDetailsClick(variant);
            }
        });

        // The cast requires the view's context to be a FragmentActivity.
        FragmentManager fm = (((FragmentActivity) getContext()).getSupportFragmentManager());

        fm.m().v(R.anim.anim_slide_up, R.anim.anim_slide_down, R.anim.anim_slide_up, R.anim.anim_slide_down).b(android.R.id.content, fragment).h("product").j();
    }

    @Override
    public void showSections(ProductSectionsModel sectionsModel) {
        // The navigation views need their width, so wait for the first layout pass
        if (binding.firstNavigationView.getWidth() == 0) {
            binding.firstNavigationView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener before re-entering showSections keeps the retry to one
                    // call per layout pass; if the width is still 0 it registers again.
                    binding.firstNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showSections(sectionsModel);
                }
            });
        } else {
            // All three sections are bound at once; a null section only hides its own view.
            bindNavigation(sectionsModel.getFirstSection(), binding.firstNavigationView);
            bindNavigation(sectionsModel.getSecondSection(), binding.secondNavigationView);
            bindNavigation(sectionsModel.getThirdSection(), binding.thirdNavigationView);

            // Runs after the sections are bound and uses the featured flag set earlier through
            // setFeatured.
            adjustLayoutConstraints(featured);
        }
    }

    @Override
    public void hideSections() {
        binding.firstNavigationView.setVisibility(GONE);
        binding.secondNavigationView.setVisibility(GONE);
        binding.thirdNavigationView.setVisibility(GONE);
    }

    /**
     * Reports the click to the presenter, then shows a dialog built from the title and message in
     * the item's popup.
     */
    private void onDeliveryInfoClick(DeliveryInfoModel.DeliveryInfoItem deliveryInfoItem, View view) {
        productPresenter.onDeliveryInfoClick();

        SnackbarHelper.buildDialog(getContext(), deliveryInfoItem.getPopup().title, deliveryInfoItem.getPopup().message).p(R.string.understand_all_caps, null).w();
    }

    @Override
    public void hideDeliveryInfo() {
        binding.deliveryInfoLayout.setVisibility(GONE);
    }

    @Override
    public void showDeliveryInfo(DeliveryInfoModel.DeliveryInfoItem deliveryInfoItem) {
        binding.deliveryInfoText.setText(deliveryInfoItem.getDescription());
        binding.deliveryInfoLayout.setOnClickListener(view -> onDeliveryInfoClick(deliveryInfoItem, view));

        // Begun on the parent group before the layout turns visible, so the visibility change
        // falls inside the transition.
        TransitionHelper.beginDelayedTransition((ViewGroup) binding.deliveryInfoLayout.getParent());

        binding.deliveryInfoLayout.setVisibility(VISIBLE);
    }

    @Override
    public void setCartEnabled(boolean enabled) {
        // Delegates to the presenter's refreshCart.
        productPresenter.refreshCart();
    }

    @Override
    public void showQuestion(ProductQuestionModel question) {
        // Every callback of the question item, as well as the footer button and the item itself,
        // leads to the listener's openQuestions.
        binding.questionsLayout.questionItemView.bind(question, new ProductQuestionItemView.ProductQuestionItemListener() {
            @Override
            public void onAnswerClick(ProductQuestionModel question, ProductAnswerModel answer) {
                listener.openQuestions();
            }

            @Override
            public void onPositionClick(int position) {
                listener.openQuestions();
            }

            @Override
            public void onAnswerSelected(ProductQuestionModel question, ProductAnswerModel answer) {
                listener.openQuestions();
            }
        });
        binding.questionsLayout.questionItemView.setFooterButton(R.string.product_more_questions, this::onMoreQuestionsClick);
        binding.questionsLayout.questionItemView.setOnClickListener(this::onAllQuestionsClick);
    }

    public void observeVariants(FragmentManager fm, androidx.lifecycle.o_2 lifecycleOwner) {
        // Connects the cart status view to the cart status repository with the given fragment
        // manager and lifecycle owner.
        binding.cartStatusView.observe(fm, trackingManager, lifecycleOwner);
    }

    public void onFavoriteClick() {
        productPresenter.onFavoriteClick();
    }

    public void onVariantsClick() {
        productPresenter.onVariantsClick();
    }

    /**
     * Needs the listener bound by showProduct.
     */
    public void onSeeDetailsClick() {
        listener.showProductDetails();
    }

    private void onCartClick(View view) {
        listener.openCart();
    }

    /**
     * The subtitle tap starts the presenter's variant flow, the same as onVariantsClick.
     */
    private void onShareClick(View view) {
        onVariantsClick();
    }

    /**
     * Target of all six spec click handlers; it asks the presenter to retry.
     */
    public void onDialogClick() {
        productPresenter.onRetryClick();
    }

    public void onRecommendationsClick() {
        productPresenter.onRecommendationsClick();
    }

    private void onLoginClick(View view) {
        productPresenter.onLoginClick();
    }

    private void onRetryClick(DialogInterface dialog, int which) {
        productPresenter.onRetryClick();
    }

    /**
     * Static because it only needs the dialog it dismisses.
     */
    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onFirstActionClick(View view) {
        onDialogClick();
    }

    private void onSecondActionClick(View view) {
        onDialogClick();
    }

    private void onThirdActionClick(View view) {
        onDialogClick();
    }

    private void onFourthActionClick(View view) {
        onDialogClick();
    }

    private void onFifthActionClick(View view) {
        onDialogClick();
    }

    private void onSixthActionClick(View view) {
        onDialogClick();
    }

    /**
     * The details button is reported to the presenter as a favorite click.
     */
    private void onDetailsClick(View view) {
        onFavoriteClick();
    }

    private void onSeeMoreClick(View view) {
        onSeeDetailsClick();
    }

    private void onSeeMoreReviewsClick(View view) {
        onSeeDetailsClick();
    }

    private void onMoreQuestionsClick(View view) {
        listener.openQuestions();
    }

    private void onAllQuestionsClick(View view) {
        listener.openQuestions();
    }

    private void onZoomClick(View view) {
        openImageZoom();
    }

    /**
     * Requires showImages to have created the adapter; the pager's current index is passed so the
     * zoom screen opens on the same image, for example index 2 for the third.
     */
    public void openImageZoom() {
        getContext().startActivity(ImagesZoomActivity.newIntent(getContext(), imagesAdapter.getImages(), binding.imagesPager.getCurrentItem()));
    }

    /**
     * Implemented by the host of this view; updateVariant gets true from showVariantDetails, false
     * from showUnavailableVariant and the variant's own availability from showRelatedVariants.
     */
    public interface ProductDetailsListener {
        void openCart();

        void openQuestions();

        void selectVariant(ProductVariantModel variant);

        void showProductDetails();

        void updateVariant(ProductVariantModel variant, boolean isAvailable);
    }
}
