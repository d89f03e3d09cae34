/*
 * Displays a breed's detail screen. The header comes from the launch arguments, and the other
 * sections are filled from data the presenter loads. onViewCreated applies insets, attaches the
 * presenter with the slug and sets up the toolbar. The presenter then calls back through
 * BreedDetailView to toggle the loading and error views, fill the content sections and
 * recommendation lists, or open login and pet onboarding. A login started for result continues to
 * onboarding when it succeeds. onDestroyView disposes the presenter's subscriptions.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.detail;

import app.ui.binding.CollectionPageBinding;
import app.config.AnalyticsEvents;
import app.navigation.NavigationRouter;
import ui.util.ViewExtensionsKt;
import theme.ColorIds;
import theme.DrawableRes;
import statusbar.StatusBarExtensionsKt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.core.navigator.productnavigation.VariantRecommendationViewModel;
import br.com.qualanix.qualanix.core.util.android.ActivityUtils;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity;
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CategoryModel;
import br.com.qualanix.qualanix.refactor.domain.model.ItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.VideoModel;
import br.com.qualanix.qualanix.refactor.presentation.components.ItemListAdapter;
import br.com.qualanix.qualanix.refactor.ui.product.ImagesZoomActivity;
import br.com.qualanix.qualanix.ui.base.model.VariantRecommendationResponse;
import br.com.qualanix.qualanix.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class BreedDetailFragment extends AbstractFragment implements BreedDetailView {

    /**
     * Argument keys written by newInstance and read in onViewCreated and setupToolbar.
     */
    private static final String ARG_NAME = "name";
    private static final String ARG_IMAGE = "image";
    private static final String ARG_SLUG = "slug";

    /**
     * Sent with the login intent and matched in onActivityResult to tell this request apart from
     * others.
     */
    private static final int REQUEST_LOGIN = 3598;

    private final BreedDetailPresenter presenter = (BreedDetailPresenter) KoinJavaComponent.get(BreedDetailPresenter.class);
    private final AnalyticsEvents tracker = (AnalyticsEvents) KoinJavaComponent.get(AnalyticsEvents.class);
    /**
     * Assigned in onCreateView; every method that touches views relies on it being set by then.
     */
    private CollectionPageBinding binding;
    /**
     * Used only to open a product when a variant recommendation is tapped.
     */
    private final NavigationRouter sessionTracker = (NavigationRouter) KoinJavaComponent.get(NavigationRouter.class);

    /**
     * Called first with the argument values, and again with the loaded breed only when the title
     * is still empty.
     */
    private void setHeader(String title, String image) {
        this.binding.toolbar.setTitle(title);
        this.binding.photoView.loadUrlWithPlaceholders(image, 0, 0);
    }

    /**
     * Appends one five-star rating row per behavior to section one; existing rows are not cleared
     * first.
     */
    private void addColorOptions(List<ProductItemModel.BreedBehaviorModel> options) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (ProductItemModel.BreedBehaviorModel option : options) {
            View item = inflater.inflate(R.layout.item_rating, this.binding.sectionOneLayout, false);

            ((QualaNixFontTextView) item.findViewById(R.id.title)).setText(option.getName());

            final AppCompatImageView[] imageViews = new AppCompatImageView[]{
                    item.findViewById(R.id.star_one),
                    item.findViewById(R.id.star_two),
                    item.findViewById(R.id.star_three),
                    item.findViewById(R.id.star_four),
                    item.findViewById(R.id.star_five)
            };

            // The drawable is copied through its constant state and mutated, so tinting it leaves
            // unfilled stars unchanged. The filled stars of this row share the one tinted copy.
            final Drawable drawable = imageViews[0].getDrawable().getConstantState().newDrawable().mutate();

            UiUtils.tintDrawable(drawable, ContextCompat.getColor(requireContext(), ColorIds.highlight));

            // The level is the number of stars filled from the left: level 3 fills the first three
            // stars and leaves the last two as inflated.
            for (int i = 0; i < option.getLevel(); i++) {
                imageViews[i].setImageDrawable(drawable);
            }

            this.binding.sectionOneLayout.addView(item);
        }

    }

    /**
     * Footer taps go to the presenter, which chooses between login and pet onboarding. Item taps
     * open a zoom gallery of all item images.
     */
    private void setSimilarProducts(String title, final List<ItemModel> items) {

        this.binding.secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        this.binding.secondaryRecyclerView.setHasFixedSize(true);

        this.binding.secondaryRecyclerView.setAdapter(new ItemListAdapter(
                getContext(),
                items,
                new ItemListAdapter.ClickListener() {
                    @Override
                    public void onFooterClick() {
                        BreedDetailFragment.this.presenter.onPetActionClick();
                    }

                    @Override
                    public void onItemClick(int index) {

                        // Images are collected in list order, so the tapped index selects the same
                        // picture in the gallery. For example, tapping index 2 opens the third
                        // image.
                        final ArrayList<String> images = new ArrayList<>();

                        for (ItemModel item : items) {
                            images.add(item.getImage());
                        }

                        startActivity(
                                ImagesZoomActivity.newIntentWithTitle(
                                        getContext(),
                                        images,
                                        index,
                                        BreedDetailFragment.this.getString(R.string.images_title, title)
                                )
                        );

                    }
                }
        ));

    }

    /**
     * Adds one row per detail to section two. The image is shown only for a non-empty URL, and the
     * last row's divider is hidden. With 3 items, rows 0 and 1 keep their dividers and row 2 loses
     * it.
     */
    private void addCharacteristics(List<ProductItemModel.BreedDetailModel> items) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i=0;i<items.size();i++) {

            ProductItemModel.BreedDetailModel item = items.get(i);

            final View view = inflater.inflate(R.layout.item_characteristic, this.binding.sectionTwoLayout, false);

            ((QualaNixFontTextView) view.findViewById(R.id.title)).setText(item.getName());
            ((QualaNixFontTextView) view.findViewById(R.id.description)).setText(item.getText());

            if (StringUtils.isNotEmptyString(item.getImage())) {
                QualaNixImageView image = view.findViewById(R.id.image);
                image.setVisibility(View.VISIBLE);
                image.loadUrlWithDefaults(item.getImage());
            }

            if (i == (items.size() - 1)) {
                view.findViewById(R.id.divider).setVisibility(View.GONE);
            }

            this.binding.sectionTwoLayout.addView(view);

        }

    }

    /**
     * Each of the three icons is tinted with the highlight color when its size flag is set,
     * otherwise with the muted color. When the flag is true, the icons first get their drawables
     * again from resources, before tinting.
     */
    private void setTraitIndicators(ProductItemModel.BreedSizesModel traits, boolean shouldResetIcons) {

        if (shouldResetIcons) {
            this.binding.iconOne.setImageResource(R.drawable.ic_trait_one);
            this.binding.iconTwo.setImageResource(R.drawable.ic_trait_two);
            this.binding.iconThree.setImageResource(R.drawable.ic_trait_three);
        }

        final int inactive = ContextCompat.getColor(requireContext(), ColorIds.muted);
        final int active = ContextCompat.getColor(requireContext(), ColorIds.highlight);

        UiUtils.tintDrawable(this.binding.iconOne.getDrawable(), traits.isSmall() ? active : inactive);
        UiUtils.tintDrawable(this.binding.iconTwo.getDrawable(), traits.isMedium() ? active : inactive);
        UiUtils.tintDrawable(this.binding.iconThree.getDrawable(), traits.isBig() ? active : inactive);
    }

    private void setVideos(List<VideoModel> models) {
        // Null and empty lists both hide the video label and card entirely.
        if (models == null || models.isEmpty()) {

            this.binding.labelOneText.setVisibility(View.GONE);
            this.binding.cardView.setVisibility(View.GONE);

        } else {

            this.binding.viewPager.setAdapter(new VideoPagerAdapter(this.getContext(), models));

            // The dot indicator is shown only when there is more than one video to page through.
            this.binding.indicatorView.setVisibility(models.size() > 1 ? View.VISIBLE : View.GONE);
            this.binding.indicatorView.setupFromPager(this.binding.viewPager);

        }
    }

    /**
     * The hosting context is cast to Activity to trigger back navigation.
     */
    private void onBackClicked(View view) {
        ((Activity) requireContext()).onBackPressed();
    }

    /**
     * Installed as the error view's button listener; the presenter reloads using the slug it
     * stored on attach.
     */
    private Unit onRetryClicked() {
        this.presenter.retry();
        return null;
    }

    /**
     * The slug drives loading; the name and image let the header appear before the data arrives.
     */
    public static BreedDetailFragment newInstance(String slug, String name, String image) {
        final Bundle args = new Bundle();
        args.putString(ARG_SLUG, slug);
        args.putString(ARG_NAME, name);
        args.putString(ARG_IMAGE, image);
        final BreedDetailFragment fragment = new BreedDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupToolbar(Bundle arguments) {
        this.binding.toolbar.setNavigationIcon(DrawableRes.backIcon);
        this.binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        this.setHeader(arguments.getString(ARG_NAME), arguments.getString(ARG_IMAGE));
    }

    //region AbstractFragment Implementation

    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_breed_detail;
    }

    @Override
    public int getTitleResId() {
        return R.string.breed_detail_title;
    }
    //endregion

    //region BreedDetailView Implementation

    @Override
    public void showVariantRecommendations(List<VariantRecommendationResponse> navigationItems,
                                           List<VariantRecommendationResponse> relatedBreeds,
                                           String navigationTitle, String relatedBreedsTitle, String navigationIcon,
                                           String relatedBreedsIcon) {
        // Screen width is passed to both recommendation views for their layout.
        int layoutWidth = ActivityUtils.getScreenWidth((Activity) getContext());

        // Both recommendation views share this listener. Only a variant tap acts: it opens the
        // product by SKU and variant, then tracks the tap with its path and position.
        ProductNavigationListener navigationListener = new ProductNavigationListener() {
            @Override
            public void onProductClick(ProductModel item, int pos, String key) {
                // No-op
            }

            @Override
            public void onVariantRecommendationClick(VariantRecommendationViewModel item, int pos,
                                                     String path) {
                sessionTracker.toProduct(item.getSku(), item.getVariantId(), false);
                tracker.trackProductListTapped(path, item.getSku(), item.getVariantName(), item.getBrand(), null, item.getPrice(), pos, null, null);
            }

            @Override
            public void onDismiss() {
                // No-op
            }
        };

        binding.secondNavigationView.setTitleTypeface(Typeface.BOLD);
        binding.navigationView.setTitleTypeface(Typeface.BOLD);

        // The first list goes to secondNavigationView with the navigation title and icon, and the
        // second list goes to navigationView.
        this.binding.secondNavigationView.setVariants(navigationItems, navigationTitle, navigationIcon, layoutWidth, navigationListener, tracker);
        this.binding.navigationView.setVariants(relatedBreeds, relatedBreedsTitle, relatedBreedsIcon, layoutWidth, navigationListener, tracker);
    }

    @Override
    public void hideErrorView() {
        if(this.binding.errorView != null) {
            this.binding.errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        this.binding.errorView.setVisibility(View.VISIBLE);
        // The retry listener is set each time the error appears.
        binding.errorView.setButtonListener(this::onRetryClicked);
    }

    @Override
    public void showLoadingView() {
        this.binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openPetOnboarding() {
        this.startActivity(new Intent(getContext(), PetOnboardingActivity.class));
    }

    @Override
    public void hideLoadingView() {
        this.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void openLogin() {
        // The result arrives in onActivityResult under REQUEST_LOGIN.
        this.startActivityForResult(SsoLoginActivity.Companion.createIntent(requireContext()), REQUEST_LOGIN);
    }

    //endregion

    @Override
    public void showBreedDetail(ProductItemModel breed) {

        // The title is empty when no name argument was supplied, so the loaded breed fills the
        // header instead.
        if (StringUtils.isEmptyOrNull(this.binding.toolbar.getTitle())) {
            this.setHeader(breed.getName(), breed.getProfileImage());
        }

        this.binding.descriptionText.setText(breed.getDescription());
        this.binding.labelThreeText.setText(breed.getCoat());
        this.binding.subtitleText.setText(breed.getWeightText());
        this.binding.titleText.setText(breed.getSizeText());

        // The isCat flag controls whether the trait icons are reset before tinting.
        this.setTraitIndicators(breed.getSizes(), breed.isCat());

        this.setSimilarProducts(breed.getName(), breed.getCustomerImages());

        // Behaviors are shown as star ratings, and details as text rows.
        this.addColorOptions(breed.getBehaviors());

        this.setVideos(breed.getVideos());

        this.addCharacteristics(breed.getDetails());

        // These three steps bring the scroll view back to its top after the new content has been
        // added.
        this.binding.scrollView.fullScroll(View.FOCUS_UP);
        ViewParent parent = binding.scrollView.getParent();
        parent.requestChildFocus(binding.scrollView, binding.scrollView);
        binding.scrollView.scrollTo(0, 0);
        // Section four becomes visible only after all content has been bound.
        this.binding.sectionFourLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful login for this request opens onboarding; a cancelled login does
        // nothing.
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            this.openPetOnboarding();
        }

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CollectionPageBinding.inflate(inflater, container, false);
        return binding.getRootLayout();
    }

    @Override
    public void onDestroyView() {
        // Disposing before teardown stops pending load callbacks from reaching views that are
        // being destroyed.
        this.presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar color is set again on every resume, so it is restored when returning from
        // other screens.
        StatusBarExtensionsKt.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), ColorIds.highlight), false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewExtensionsKt.applyInsetMargins(view, false, false);
        ViewExtensionsKt.applyInsetPadding(this.binding.appBarLayout, true, false);

        // Attaching starts the load right away. requireArguments throws if the fragment was
        // created without arguments, as newInstance provides.
        this.presenter.attach(this, this.requireArguments().getString(ARG_SLUG));
        this.setupToolbar(this.requireArguments());
    }

    @Override
    public void showNavigationItems(List<CategoryModel> items) {
        // Each category is shown as a horizontal image-and-text item that opens its link when
        // tapped.
        this.binding.primaryRecyclerView.setHasFixedSize(true);
        this.binding.primaryRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        this.binding.primaryRecyclerView.setAdapter(new NavigationAdapter(this.getContext(), items));
    }

}
