/*
 * Binds the collection page layout into one object with a final field per view. The layout has a
 * ConstraintLayout root holding an app bar, two navigation views, a card, four section layouts,
 * image, pager, list, scroll and text views, and loading and error views. inflate creates the
 * layout, optionally attaches it to a parent and passes the new root to bind. bind resolves
 * twenty-eight children by id in a fixed order and stops at the first absent one. It then calls
 * the private constructor with thirty positional arguments, so lookups, parameters and assignments
 * must stay in the same order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.IndicatorView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationCollectionView;

import com.google.android.material.appbar.AppBarLayout;

public final class CollectionPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Looked up from navigation_view; secondNavigationView has the same type, so only the id tells
     * the two apart.
     */
    @NonNull
    public final NavigationCollectionView navigationView;

    @NonNull
    public final CardView cardView;

    /**
     * sectionOneLayout through sectionFourLayout are all LinearLayout and are passed to the
     * constructor by position, so a swapped argument would compile and silently bind the wrong
     * section.
     */
    @NonNull
    public final LinearLayout sectionOneLayout;

    @NonNull
    public final LinearLayout sectionTwoLayout;

    @NonNull
    public final LinearLayout sectionThreeLayout;

    @NonNull
    public final LinearLayout sectionFourLayout;

    /**
     * Not a separate child: bind fills it by casting the root view, so it is the same
     * ConstraintLayout as the private root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Required like every other child here; a layout variant without an error_view id makes bind
     * throw instead of leaving this field empty.
     */
    @NonNull
    public final ErrorSimpleView errorView;

    @NonNull
    public final QualaNixImageView photoView;

    /**
     * iconOne to iconFour share the AppCompatImageView type and come from icon_one to icon_four in
     * that order; only argument position keeps them from being mixed up.
     */
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LoadingView loadingView;

    /**
     * primaryRecyclerView and secondaryRecyclerView are both RecyclerView, matched to
     * primary_recycler_view and secondary_recycler_view. Their order in the constructor call alone
     * decides which list is which.
     */
    @NonNull
    public final RecyclerView primaryRecyclerView;

    @NonNull
    public final RecyclerView secondaryRecyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The seven text fields from titleText to labelThreeText all share one text view type, so
     * their positions in the constructor and in the call from bind must line up exactly.
     */
    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView priceText;

    @NonNull
    public final QualaNixFontTextView descriptionText;

    @NonNull
    public final QualaNixFontTextView labelOneText;

    @NonNull
    public final QualaNixFontTextView labelTwoText;

    @NonNull
    public final QualaNixFontTextView labelThreeText;

    @NonNull
    public final NavigationCollectionView secondNavigationView;

    /**
     * Takes the root plus twenty-nine child references in the same order as the fields. It is
     * private, so bind is the only path in this class that creates a binding.
     */
    private CollectionPageBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull NavigationCollectionView navigationView,
            @NonNull CardView cardView,
            @NonNull LinearLayout sectionOneLayout,
            @NonNull LinearLayout sectionTwoLayout,
            @NonNull LinearLayout sectionThreeLayout,
            @NonNull LinearLayout sectionFourLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ErrorSimpleView errorView,
            @NonNull QualaNixImageView photoView,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatImageView iconFour,
            @NonNull IndicatorView indicatorView,
            @NonNull ViewPager viewPager,
            @NonNull Toolbar toolbar,
            @NonNull LoadingView loadingView,
            @NonNull RecyclerView primaryRecyclerView,
            @NonNull RecyclerView secondaryRecyclerView,
            @NonNull NestedScrollView scrollView,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull QualaNixFontTextView priceText,
            @NonNull QualaNixFontTextView descriptionText,
            @NonNull QualaNixFontTextView labelOneText,
            @NonNull QualaNixFontTextView labelTwoText,
            @NonNull QualaNixFontTextView labelThreeText,
            @NonNull NavigationCollectionView secondNavigationView
    ) {
        // Each assignment only stores a reference; no view is created or changed here. bind has
        // already checked every looked-up view for null before calling.
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.navigationView = navigationView;
        this.cardView = cardView;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionFourLayout = sectionFourLayout;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.photoView = photoView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.secondNavigationView = secondNavigationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding by returning the root as a plain View.
        return rootLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Same object as getRoot, typed as ConstraintLayout so callers can use layout-specific
        // methods without a cast.
        return rootLayout;
    }

    @NonNull
    public static CollectionPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the returned root has no parent until
        // something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectionPageBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for layout params here. Attaching is a separate step so that bind
        // always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.collection_page, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectionPageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups start from the app bar. When several views are missing, only the earliest in
        // this sequence is reported, because the chain stops at the first null.
        id = R.id.app_bar_layout;
        // findChildViewById searches the descendants of rootView but not rootView itself, so an id
        // placed on the root would count as missing. Its generic result is cast to the declared
        // type on assignment, so a view with the right id but another class throws
        // ClassCastException here.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.navigation_view;
            NavigationCollectionView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView != null) {
                id = R.id.card_view;
                CardView cardView = ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = R.id.section_one_layout;
                    LinearLayout sectionOneLayout = ViewBindings.findChildViewById(rootView, id);
                    if (sectionOneLayout != null) {
                        id = R.id.section_two_layout;
                        LinearLayout sectionTwoLayout = ViewBindings.findChildViewById(rootView, id);
                        if (sectionTwoLayout != null) {
                            id = R.id.section_three_layout;
                            LinearLayout sectionThreeLayout = ViewBindings.findChildViewById(rootView, id);
                            if (sectionThreeLayout != null) {
                                id = R.id.section_four_layout;
                                LinearLayout sectionFourLayout = ViewBindings.findChildViewById(rootView, id);
                                if (sectionFourLayout != null) {
                                    // The root is cast only after the first seven lookups succeed.
                                    // A layout whose root is not a ConstraintLayout, but which has
                                    // those seven children, fails here with ClassCastException
                                    // rather than the missing-view message.
                                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                                    id = R.id.error_view;
                                    ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
                                    if (errorView != null) {
                                        id = R.id.photo_view;
                                        QualaNixImageView photoView = ViewBindings.findChildViewById(rootView, id);
                                        if (photoView != null) {
                                            id = R.id.icon_one;
                                            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
                                            if (iconOne != null) {
                                                id = R.id.icon_two;
                                                AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
                                                if (iconTwo != null) {
                                                    id = R.id.icon_three;
                                                    AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
                                                    if (iconThree != null) {
                                                        id = R.id.icon_four;
                                                        AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
                                                        if (iconFour != null) {
                                                            id = R.id.indicator_view;
                                                            IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
                                                            if (indicatorView != null) {
                                                                id = R.id.view_pager;
                                                                // The pager and the indicator above it are separate
                                                                // lookups; removing either id from the layout breaks
                                                                // bind even if the other is present.
                                                                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewPager != null) {
                                                                    id = R.id.toolbar;
                                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolbar != null) {
                                                                        id = R.id.loading_view;
                                                                        LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (loadingView != null) {
                                                                            id = R.id.primary_recycler_view;
                                                                            RecyclerView primaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (primaryRecyclerView != null) {
                                                                                id = R.id.secondary_recycler_view;
                                                                                RecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (secondaryRecyclerView != null) {
                                                                                    id = R.id.scroll_view;
                                                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (scrollView != null) {
                                                                                        id = R.id.title_text;
                                                                                        QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (titleText != null) {
                                                                                            id = R.id.subtitle_text;
                                                                                            QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (subtitleText != null) {
                                                                                                id = R.id.price_text;
                                                                                                QualaNixFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (priceText != null) {
                                                                                                    id = R.id.description_text;
                                                                                                    QualaNixFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (descriptionText != null) {
                                                                                                        id = R.id.label_one_text;
                                                                                                        QualaNixFontTextView labelOneText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (labelOneText != null) {
                                                                                                            id = R.id.label_two_text;
                                                                                                            QualaNixFontTextView labelTwoText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (labelTwoText != null) {
                                                                                                                id = R.id.label_three_text;
                                                                                                                QualaNixFontTextView labelThreeText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (labelThreeText != null) {
                                                                                                                    // Last lookup; once it succeeds, all twenty-eight
                                                                                                                    // children are non-null and construction can
                                                                                                                    // proceed.
                                                                                                                    id = R.id.second_navigation_view;
                                                                                                                    NavigationCollectionView secondNavigationView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (secondNavigationView != null) {
                                                                                                                        // Argument order must match the constructor's
                                                                                                                        // parameter list; the cast root and contentLayout
                                                                                                                        // passed here are the same object.
                                                                                                                        return new CollectionPageBinding((ConstraintLayout) rootView, appBarLayout, navigationView, cardView, sectionOneLayout, sectionTwoLayout, sectionThreeLayout, sectionFourLayout, contentLayout, errorView, photoView, iconOne, iconTwo, iconThree, iconFour, indicatorView, viewPager, toolbar, loadingView, primaryRecyclerView, secondaryRecyclerView, scrollView, titleText, subtitleText, priceText, descriptionText, labelOneText, labelTwoText, labelThreeText, secondNavigationView);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that lookup's id. For
        // example, if everything before the toolbar resolved but the toolbar did not, id is
        // R.id.toolbar. getResourceName turns it into the package:type/entry form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
