/*
 * Binds the checkout_resume resource. bind resolves every required view and included section below
 * a ConstraintLayout root, and wraps each include in its own section binding by calling that
 * binding's bind. All results go to a private constructor that stores them in final public fields.
 * The inflate overloads build the tree and then call bind, so both paths share one validation
 * sequence. Any absent view stops binding with a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;
import br.com.qualanix.qualanix.nupay.NupayResumeView;
import br.com.qualanix.qualanix.ui.checkout.resume.PurchaseResumeMapView;

import com.google.android.material.appbar.AppBarLayout;

/** View binding for the {@code checkout_resume} layout. */
public final class CheckoutResumeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the binding for the included header section rather than the view itself; the header's
     * children are reached through it.
     */
    @NonNull
    public final HeaderSummaryBinding headerSummary;

    @NonNull
    public final CouponSectionBinding couponSection;

    @NonNull
    public final PaymentSectionBinding paymentSection;

    @NonNull
    public final ShippingSectionBinding shippingSection;

    @NonNull
    public final NoteSectionBinding noteSection;
    @NonNull
    public final PurchaseResumeMapView purchaseMap;
    @NonNull
    public final NupayResumeView nupayView;

    @NonNull
    public final FooterSectionBinding footerSection;

    /**
     * These are the section bindings for the price and total includes. priceText and totalText
     * below are separate views looked up on their own.
     */
    @NonNull
    public final PriceSummaryBinding priceSummary;

    @NonNull
    public final TotalSummaryBinding totalSummary;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * firstCard through fifthCard share the CardView type, and the constructor takes them in this
     * same numbered order.
     */
    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final CardView thirdCard;

    @NonNull
    public final CardView fourthCard;

    @NonNull
    public final CardView fifthCard;

    @NonNull
    public final FrameLayout couponFrame;

    @NonNull
    public final QualaNixFontTextView priceText;

    @NonNull
    public final QualaNixFontTextView totalText;

    @NonNull
    public final ResumeValuesView resumeValues;

    @NonNull
    public final LinearLayout detailsLayout;

    /**
     * A sixth CardView, which the constructor takes after detailsLayout rather than with the
     * numbered cards.
     */
    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final LinearLayout totalsLayout;

    /**
     * Parameters are positional and many share a type: five CardViews, four QualaNixFontTextViews
     * and two LinearLayouts. Swapping two of the same type still compiles and silently binds the
     * wrong view. The order also differs from the field order; noteSection comes last.
     */
    private CheckoutResumeBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull HeaderSummaryBinding headerSummary, @NonNull CouponSectionBinding couponSection, @NonNull PaymentSectionBinding paymentSection, @NonNull ShippingSectionBinding shippingSection, @NonNull PurchaseResumeMapView purchaseMap, @NonNull NupayResumeView nupayView, @NonNull FooterSectionBinding footerSection, @NonNull PriceSummaryBinding priceSummary, @NonNull TotalSummaryBinding totalSummary, @NonNull Button confirmButton, @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText, @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull CardView thirdCard, @NonNull CardView fourthCard, @NonNull CardView fifthCard, @NonNull FrameLayout couponFrame, @NonNull QualaNixFontTextView priceText, @NonNull QualaNixFontTextView totalText, @NonNull ResumeValuesView resumeValues, @NonNull LinearLayout detailsLayout, @NonNull CardView summaryCard, @NonNull LinearLayout totalsLayout, @NonNull NoteSectionBinding noteSection) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.headerSummary = headerSummary;
        this.couponSection = couponSection;
        this.paymentSection = paymentSection;
        this.shippingSection = shippingSection;
        this.purchaseMap = purchaseMap;
        this.nupayView = nupayView;
        this.footerSection = footerSection;
        this.priceSummary = priceSummary;
        this.totalSummary = totalSummary;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.couponFrame = couponFrame;
        this.priceText = priceText;
        this.totalText = totalText;
        this.resumeValues = resumeValues;
        this.detailsLayout = detailsLayout;
        this.summaryCard = summaryCard;
        this.totalsLayout = totalsLayout;
        this.noteSection = noteSection;
    }

    @NonNull
    public static CheckoutResumeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so it survives a break; after any failed
        // lookup, it holds the id that was missing.
        int id;
        missingId: {
            // Lookups run in a fixed sequence and stop at the first null, so when several views
            // are absent only the earliest is reported. If both first_card and toolbar are
            // missing, the message names first_card.
            id = br.com.qualanix.qualanix.AppResources.IdIds.confirm_button;
            // The generic lookup result is cast to the declared type at assignment. A layout view
            // of an incompatible type therefore throws ClassCastException here instead of yielding
            // null.
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.first_card;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.second_card;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.third_card;
            CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.fourth_card;
            CardView fourthCard = ViewBindings.findChildViewById(rootView, id);
            if (fourthCard == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.fifth_card;
            CardView fifthCard = ViewBindings.findChildViewById(rootView, id);
            if (fifthCard == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.resume_values;
            ResumeValuesView resumeValues = ViewBindings.findChildViewById(rootView, id);
            if (resumeValues == null) {
                break missingId;
            }

            // detailsLayout and totalsLayout are both LinearLayouts, so only their ids separate
            // them; the constructor takes detailsLayout first.
            id = br.com.qualanix.qualanix.AppResources.IdIds.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            // couponFrame is a plain FrameLayout field, separate from the coupon_section include
            // looked up later, which becomes a CouponSectionBinding.
            id = br.com.qualanix.qualanix.AppResources.IdIds.coupon_frame;
            FrameLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
            if (couponFrame == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.totals_layout;
            LinearLayout totalsLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalsLayout == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.summary_card;
            CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.price_summary;
            // The included section is fetched as a plain View because only the binding built from
            // it is kept.
            View priceSummary = ViewBindings.findChildViewById(rootView, id);
            if (priceSummary == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include is found. An exception it raises
            // propagates before any later lookup here, such as toolbar, is tried.
            PriceSummaryBinding binding_priceSummary = PriceSummaryBinding.bind(priceSummary);

            id = br.com.qualanix.qualanix.AppResources.IdIds.total_summary;
            View totalSummary = ViewBindings.findChildViewById(rootView, id);
            if (totalSummary == null) {
                break missingId;
            }
            // This follows the same nesting as price_summary: a failure inside
            // TotalSummaryBinding.bind ends binding before header_summary is checked.
            TotalSummaryBinding binding_totalSummary = TotalSummaryBinding.bind(totalSummary);

            id = br.com.qualanix.qualanix.AppResources.IdIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.header_summary;
            View headerSummary = ViewBindings.findChildViewById(rootView, id);
            if (headerSummary == null) {
                break missingId;
            }
            // headerSummary here is the included section's root, which becomes the view
            // HeaderSummaryBinding binds.
            HeaderSummaryBinding binding_headerSummary = HeaderSummaryBinding.bind(headerSummary);

            // The id constant drives the lookup, not the field name: the field appBar is filled
            // from checkout_app_bar.
            id = br.com.qualanix.qualanix.AppResources.IdIds.checkout_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // titleText, subtitleText, priceText and totalText share one type, so only these id
            // constants keep them apart.
            id = br.com.qualanix.qualanix.AppResources.IdIds.title_text;
            QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.subtitle_text;
            QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.price_text;
            QualaNixFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.total_text;
            QualaNixFontTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.coupon_section;
            View couponSection = ViewBindings.findChildViewById(rootView, id);
            if (couponSection == null) {
                break missingId;
            }
            // Each section binding is built right after its include is found. The coupon, payment
            // and shipping sections follow in that order, and each can stop binding before the
            // next lookup.
            CouponSectionBinding binding_couponSection = CouponSectionBinding.bind(couponSection);

            id = br.com.qualanix.qualanix.AppResources.IdIds.payment_section;
            View paymentSection = ViewBindings.findChildViewById(rootView, id);
            if (paymentSection == null) {
                break missingId;
            }
            PaymentSectionBinding binding_paymentSection = PaymentSectionBinding.bind(paymentSection);

            id = br.com.qualanix.qualanix.AppResources.IdIds.shipping_section;
            View shippingSection = ViewBindings.findChildViewById(rootView, id);
            if (shippingSection == null) {
                break missingId;
            }
            ShippingSectionBinding binding_shippingSection = ShippingSectionBinding.bind(shippingSection);

            // purchaseMap and nupayView are custom views bound directly, not through a section
            // binding.
            id = br.com.qualanix.qualanix.AppResources.IdIds.purchase_map;
            PurchaseResumeMapView purchaseMap = ViewBindings.findChildViewById(rootView, id);
            if (purchaseMap == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.nupay_view;
            NupayResumeView nupayView = ViewBindings.findChildViewById(rootView, id);
            if (nupayView == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.footer_section;
            View footerSection = ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            FooterSectionBinding binding_footerSection = FooterSectionBinding.bind(footerSection);

            id = br.com.qualanix.qualanix.AppResources.IdIds.note_section;
            View noteSection = ViewBindings.findChildViewById(rootView, id);
            if (noteSection == null) {
                break missingId;
            }
            // note_section is the last lookup, so its binding is the final piece checked before
            // the constructor runs.
            NoteSectionBinding binding_noteSection = NoteSectionBinding.bind(noteSection);

            // Arguments are matched by position and listed in constructor order, which differs
            // from lookup order. The root cast requires a ConstraintLayout or throws
            // ClassCastException.
            return new CheckoutResumeBinding((ConstraintLayout) rootView, appBar, toolbar,
                    binding_headerSummary, binding_couponSection, binding_paymentSection,
                    binding_shippingSection, purchaseMap, nupayView, binding_footerSection,
                    binding_priceSummary, binding_totalSummary, confirmButton, titleText,
                    subtitleText, firstCard, secondCard, thirdCard, fourthCard, fifthCard,
                    couponFrame, priceText, totalText, resumeValues, detailsLayout, summaryCard,
                    totalsLayout, binding_noteSection);
        }
        // This is reached only by a break. The id left over from the failed lookup is converted to
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CheckoutResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the inflated tree gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutResumeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach is always false, so inflate returns the ConstraintLayout root itself, which bind
        // needs for its cast; attaching is done by hand below.
        final View rootView = inflater.inflate(br.com.qualanix.qualanix.AppResources.layout.checkout_resume, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after addView, so if bind throws, the inflated view remains in parent.
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        // getRoot and getRootLayout return the same root; getRootLayout keeps the ConstraintLayout
        // type.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }
}
