/*
 * Binds the fragment_pet_details layout to eighteen required public final fields, plus the
 * LinearLayout root that getRoot returns. The fields cover an AppBarLayout and a Toolbar, a
 * NestedScrollView, image and text views, a RecyclerView, a TabLayout and a ViewPager. inflate
 * inflates that layout and hands its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the ids one by one in field order and constructs the binding only when
 * all eighteen are present; otherwise it throws a NullPointerException naming the first absent id.
 * The class only holds references and sets nothing on the views.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPetDetailsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; the cast in bind guarantees it is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final BenefitsBarView benefitsBar;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final NestedScrollView nsvContainerScroll;

    /**
     * bannerImage and headerImage share the QualaNixImageView type, so only their ids,
     * R.id.bannerImage and R.id.headerImage, tell them apart. Swapping those ids in the layout
     * would swap the fields without any error.
     */
    @NonNull
    public final QualaNixImageView bannerImage;

    @NonNull
    public final QualaNixImageView headerImage;

    @NonNull
    public final ImageView backImage;

    /**
     * subtitleText is looked up before titleText; the order matters only for which id is reported
     * when both are missing.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView ivPetInfoAgeIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView ivPetInfoWeightIcon;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView tvSignaturesTitle;

    @NonNull
    public final RecyclerView rvSignatures;

    @NonNull
    public final LinearLayout llRecomendations;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager vpPetCustomProducts;

    /**
     * Takes the nineteen views in the same order as the fields. Several share a type (four
     * TextViews, three ImageViews, two QualaNixImageViews, two LinearLayouts), so a reordered
     * argument list could still compile but fill the wrong fields.
     */
    private FragmentPetDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarContainer, @NonNull Toolbar toolbar, @NonNull BenefitsBarView benefitsBar, @NonNull ProgressBar pbLoading, @NonNull NestedScrollView nsvContainerScroll, @NonNull QualaNixImageView bannerImage, @NonNull QualaNixImageView headerImage, @NonNull ImageView backImage, @NonNull TextView subtitleText, @NonNull ImageView ivPetInfoAgeIcon, @NonNull TextView titleText, @NonNull ImageView ivPetInfoWeightIcon, @NonNull TextView textTwo, @NonNull TextView tvSignaturesTitle, @NonNull RecyclerView rvSignatures, @NonNull LinearLayout llRecomendations, @NonNull TabLayout tabLayout, @NonNull ViewPager vpPetCustomProducts) {
        this.rootView = rootView;
        this.appBarContainer = appBarContainer;
        this.toolbar = toolbar;
        this.benefitsBar = benefitsBar;
        this.pbLoading = pbLoading;
        this.nsvContainerScroll = nsvContainerScroll;
        this.bannerImage = bannerImage;
        this.headerImage = headerImage;
        this.backImage = backImage;
        this.subtitleText = subtitleText;
        this.ivPetInfoAgeIcon = ivPetInfoAgeIcon;
        this.titleText = titleText;
        this.ivPetInfoWeightIcon = ivPetInfoWeightIcon;
        this.textTwo = textTwo;
        this.tvSignaturesTitle = tvSignaturesTitle;
        this.rvSignatures = rvSignatures;
        this.llRecomendations = llRecomendations;
        this.tabLayout = tabLayout;
        this.vpPetCustomProducts = vpPetCustomProducts;
    }

    /**
     * Satisfies ViewBinding by returning the root captured in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root has no layout params from a
     * container.
     */
    @NonNull
    public static FragmentPetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params, with attaching turned off, then calls
     * addView when attachToParent is true. That case needs a non-null parent.
     */
    @NonNull
    public static FragmentPetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pet_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All lookups start from rootView, so a view nested inside the AppBarLayout or the
     * NestedScrollView would still be found directly. The nesting between the found views is not
     * checked.
     */
    @NonNull
    public static FragmentPetDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that could not be
        // found.
        int id;
        missingId: {
            id = R.id.appBarContainer;
            AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (appBarContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.benefitsBar;
            BenefitsBarView benefitsBar = ViewBindings.findChildViewById(rootView, id);
            if (benefitsBar == null) {
                break missingId;
            }
            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.nsvContainerScroll;
            NestedScrollView nsvContainerScroll = ViewBindings.findChildViewById(rootView, id);
            if (nsvContainerScroll == null) {
                break missingId;
            }
            id = R.id.bannerImage;
            QualaNixImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.headerImage;
            QualaNixImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.backImage;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.ivPetInfoAgeIcon;
            ImageView ivPetInfoAgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPetInfoAgeIcon == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.ivPetInfoWeightIcon;
            ImageView ivPetInfoWeightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPetInfoWeightIcon == null) {
                break missingId;
            }
            id = R.id.textTwo;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            id = R.id.tvSignaturesTitle;
            TextView tvSignaturesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSignaturesTitle == null) {
                break missingId;
            }
            id = R.id.rvSignatures;
            RecyclerView rvSignatures = ViewBindings.findChildViewById(rootView, id);
            if (rvSignatures == null) {
                break missingId;
            }
            id = R.id.llRecomendations;
            LinearLayout llRecomendations = ViewBindings.findChildViewById(rootView, id);
            if (llRecomendations == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.vpPetCustomProducts;
            ViewPager vpPetCustomProducts = ViewBindings.findChildViewById(rootView, id);
            if (vpPetCustomProducts == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups succeeded; the cast needs the layout root to
            // be a LinearLayout.
            return new FragmentPetDetailsBinding((LinearLayout) rootView, appBarContainer, toolbar, benefitsBar, pbLoading, nsvContainerScroll, bannerImage, headerImage, backImage, subtitleText, ivPetInfoAgeIcon, titleText, ivPetInfoWeightIcon, textTwo, tvSignaturesTitle, rvSignatures, llRecomendations, tabLayout, vpPetCustomProducts);
        }
        // For example, with everything present except tabLayout, sixteen lookups succeed and id is
        // R.id.tabLayout at the break. vpPetCustomProducts is never searched, and the message
        // carries the tabLayout resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
