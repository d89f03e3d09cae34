/*
 * Shows the confirmation screen for one billet or Pix payment option and, on confirm, sends
 * analytics plus an update model to the callback. The item's payment type picks the billet or the
 * Pix texts, icon and analytics names. onViewCreated fills the app bar, logo and name. An
 * available item gets its button label, its terms and a confirm listener. An unavailable one shows
 * its description, hides the terms and disables the confirm control. Item and callback are set
 * only by the two-argument constructor, and onViewCreated reads item without a null check, so the
 * fragment must be built that way before its view is created.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.payment;

import android.os.Bundle;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.binding.AppBarBinding;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentType;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics;

import org.koin.java.KoinJavaComponent;

import ui.util.ViewExtensionsKt;

public class CheckoutPaymentBilletPixFragment extends Fragment {
    private static final String PIX_SCREEN = "Pagamento | Pix";
    private static final String BILLET_SCREEN = "Pagamento | Boleto";
    private static final String BILLET_ACTION = "billet";
    private static final String PIX_ACTION = "pix";
    /**
     * Resolved from Koin when the fragment object is constructed, not when its view is created.
     */
    private final CheckoutAnalytics tracker = KoinJavaComponent.get(CheckoutAnalytics.class);
    private CheckoutPaymentItemModel item;
    private CheckoutPaymentCallback callback;

    public CheckoutPaymentBilletPixFragment() {}

    private CheckoutUpdateModel buildUpdateModel() {
        // Both factories take only the item id. Any type that is not BILLET goes to forPix here.
        return isBillet() ? CheckoutUpdateModel.forBillet(item.getId()) :
                CheckoutUpdateModel.forPix(item.getId());
    }

    /**
     * For billet the text is a fixed string resource. For Pix it comes from the item's checkout
     * conclusion template, made bold when the template's bold flag is set.
     */
    private void bindTerms(TextView term) {
        if (isBillet()) {
            term.setText(AppResources.StringIds.checkout_billet_terms);
        } else {
            CheckoutPaymentTextTemplateResponse.Template template = item.getTextTemplate().getCheckout().getConclusion();
            SpannableString message = new SpannableString(template.getMessage());

            if (template.getBold()) {
                // Bold across the whole message, with no span flags.
                message.setSpan(new StyleSpan(Typeface.BOLD), 0, message.length(), 0);
            }

            term.setText(message);
        }
    }

    /**
     * The billet label comes from a string resource. The Pix label is the message of the item's
     * checkout message template.
     */
    private void bindButtonText(TextView confirm) {
        confirm.setText(
                isBillet() ? getString(AppResources.StringIds.checkout_billet_button) :
                        item.getTextTemplate().getCheckout().getMessage().getMessage());
    }

    private boolean isBillet() {
        // Only BILLET counts as billet. Every other type, Pix included, takes the Pix branches in
        // this class.
        return item.getPaymentType() == CheckoutPaymentType.BILLET;
    }

    private void onConfirmClick(View view) {
        // With a null callback the click does nothing, and no analytics are sent either.
        if (callback != null) {
            // Tracking runs before the submit, so it is recorded even if the submit later fails.
            tracker.trackAddPaymentInfo(isBillet() ? BILLET_ACTION : PIX_ACTION);

            callback.submitUpdate(buildUpdateModel());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(AppResources.LayoutIds.fragment_checkout_payment_option, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        // The option layout is bound with AppBarBinding, so its views are reached through that
        // binding's fields.
        AppBarBinding binding = AppBarBinding.bind(view);

        ViewExtensionsKt.applyInsetMargins(binding.getRoot(), false, true);
        ViewExtensionsKt.applyInsetPadding(binding.appBarLayout, true, false);

        binding.mainAppBar
                .withTitle(item.getName())
                .build();
        binding.logoView.setImageResource(item.getPaymentType().getIcon());
        binding.thirdText.setText(item.getName());

        if (item.isAvailable()) {
            bindButtonText(binding.secondText);
            bindTerms(binding.firstText);

            // The view bound as titleText acts as the confirm control, and bindButtonText writes
            // the label into secondText.
            binding.titleText.setOnClickListener(this::onConfirmClick);
        } else {
            binding.secondText.setText(item.getDescription());
            // INVISIBLE keeps the terms' space in the layout, so the rest does not shift up as it
            // would with GONE.
            binding.firstText.setVisibility(View.INVISIBLE);
            binding.titleText.setEnabled(false);
        }

        // The tag appears only for a non-null, non-empty description. Otherwise it keeps the
        // visibility the layout gives it.
        if (item.tagDescription != null && !item.tagDescription.isEmpty()) {
            binding.tagView.setText(item.tagDescription);
            binding.tagView.setVisibility(View.VISIBLE);
        }

        // The screen name uses the same billet check as the rest, so any non-billet type is
        // tracked as Pix.
        tracker.trackScreenView(isBillet() ? BILLET_SCREEN : PIX_SCREEN);


        // Fade-in: the root starts fully transparent, waits 100 ms, then goes opaque over 200 ms.
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setStartDelay(100).setDuration(200).start();
    }

    /**
     * CheckoutPaymentView uses this constructor for any payment type other than credit card and
     * NuPay.
     */
    public CheckoutPaymentBilletPixFragment(CheckoutPaymentItemModel item, CheckoutPaymentCallback callback) {
        this.item = item;
        this.callback = callback;
    }
}
