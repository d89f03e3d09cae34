/*
 * Screen that confirms an immediate subscription order: it shows either the order summary or a
 * list of unavailable items, and places the order through SubscriptionBuyNowPresenter.
 * createIntent packs the subscription and gift update into the Intent. onCreate reads them back
 * and hands them to presenter.start, which picks one of the two layouts. The action button starts
 * as "place order", and the unavailable layout rebinds it to close the screen. A placed order ends
 * the activity with RESULT_OK, and the presenter is disposed in onDestroy.
 */
package br.com.qualanix.qualanix.refactor.presentation.subscription.buy_now;

import app.core.DialogUtils;
import databinding.ResumeValuesBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;
import br.com.qualanix.qualanix.core.util.lang.DateUtils;
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import resources.DeepLinkStrings;
import resources.DrawableRes;

public class SubscriptionBuyNowActivity extends AppCompatActivity implements SubscriptionBuyNowView {

    private static final String EXTRA_SUBSCRIPTION = "subscription";
    private static final String EXTRA_GIFT_SUBSCRIPTION = "gift_subscription";
    private ResumeValuesBinding binding;
    private Toolbar toolbar;
    private QualaNixFontTextView priceLabel;
    private QualaNixFontTextView discountLabel;
    private AppCompatImageView iconView;
    private QualaNixFontTextView totalText;
    private ResumeValuesView resumeValues;
    private QualaNixFontTextView unavailableMessage;
    private LinearLayout itemsContainer;
    private AppCompatButton actionButton;
    private AlertDialog progressDialog;
    /**
     * Resolved from Koin when the activity is constructed, before onCreate runs.
     */
    private final SubscriptionBuyNowPresenter presenter = KoinJavaComponent.get(SubscriptionBuyNowPresenter.class);

    private void bindViews() {
        toolbar = binding.contentBinding.toolbar;
        priceLabel = binding.valueText;
        discountLabel = binding.subtitleText;
        iconView = binding.iconImage;
        totalText = binding.titleText;
        resumeValues = binding.valuesView;
        unavailableMessage = binding.footerText;
        itemsContainer = binding.detailsLayout;
        actionButton = binding.actionButton;
    }

    /**
     * Inflates one row per unavailable item and appends it after any children already in the
     * container. An empty list adds no rows.
     */
    private void renderUnavailableItems(List<SubscriptionModel.UnavailableItem> unavailableProducts) {
        LayoutInflater inflater = LayoutInflater.from(this);

        for (SubscriptionModel.UnavailableItem unavailableProduct : unavailableProducts) {

            // These ids are looked up inside each newly inflated row, so they resolve to that
            // row's own image and name views.
            @IdRes
            int itemId = R.id.image;
            @IdRes
            int nameId = R.id.name;

            View itemView = inflater.inflate(R.layout.item_product_unavailable, itemsContainer, false);
            QualaNixImageView imageView = itemView.findViewById(itemId);
            imageView.loadUrlWithDefaults(unavailableProduct.getImage());

            QualaNixFontTextView nameText = itemView.findViewById(nameId);
            nameText.setText(unavailableProduct.getName());

            itemsContainer.addView(itemView);
        }
    }

    private void onPlaceOrderClick(View v) {
        placeOrder();
    }

    private void onNavigateBackClick(View v) {
        onBackPressed();
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * SubscriptionModel goes in as a Serializable extra and ChoosableGiftsUpdate as a Parcelable
     * extra. onCreate reads them back with getSerializableExtra and getParcelableExtra, so both
     * types must keep those forms.
     */
    public static Intent createIntent(Context context, SubscriptionModel subscription, ChoosableGiftsUpdate
            giftSubscription) {
        Intent intent = new Intent(context, SubscriptionBuyNowActivity.class);
        intent.putExtra(EXTRA_SUBSCRIPTION, subscription);
        intent.putExtra(EXTRA_GIFT_SUBSCRIPTION, giftSubscription);
        return intent;
    }

    private void placeOrder() {
        presenter.placeOrder();
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.subscription_buy_now_title);
        toolbar.setNavigationIcon(DrawableRes.ic_back_arrow_red);
        toolbar.setNavigationOnClickListener(this::onNavigateBackClick);
    }

    @Override
    public void showError() {
        // Shows a generic error dialog with a close button. The screen stays open with the
        // place-order button still bound.
        DialogUtils.showErrorDialog(this, getString(R.string.error_defualt_message),
                getString(DeepLinkStrings.button_close));
    }

    @Override
    public void showUnavailableItems(List<SubscriptionModel.UnavailableItem> unavailableItems) {
        // Hides every pricing element and shows the unavailable notice and item list instead.
        priceLabel.setVisibility(View.GONE);
        discountLabel.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);
        resumeValues.setVisibility(View.GONE);
        unavailableMessage.setVisibility(View.VISIBLE);
        itemsContainer.setVisibility(View.VISIBLE);

        // From here on the button finishes the activity instead of placing an order.
        actionButton.setText(DeepLinkStrings.button_close);
        actionButton.setOnClickListener(this::onCloseClick);

        // Updates the button's ConstraintLayout parameters to refer to R.id.iv_icon_flag, then
        // sets them again so the layout is recomputed.
        ConstraintLayout.LayoutParams buttonLayoutParams = (ConstraintLayout.LayoutParams) actionButton.getLayoutParams();
        buttonLayoutParams.j = R.id.iv_icon_flag;
        actionButton.setLayoutParams(buttonLayoutParams);

        renderUnavailableItems(unavailableItems);
    }

    @Override
    public void onOrderPlaced() {
        // RESULT_OK tells the calling screen that the order went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSubscription(SubscriptionModel subscription) {
        // The title text shows the minimum delivery date, converted from ISO form by
        // DateUtils.formatIsoToBrazil, and not a price.
        totalText.setText(DateUtils.formatIsoToBrazil(subscription.getMinDeliveryDate()));
        // Fills the summary through the ResumeValuesView chained setters (subtotal, shipping cost,
        // discount, display total) and then hides the safety container.
        resumeValues.setInstallmentValueText(subscription.getSubtotal())
                .setPrice(subscription.getShippingCost(), true)
                .setDiscountText(subscription.getDiscount(), true, null)
                .resetDiscountLabel(true)
                .setFeeText(subscription.getDisplayTotal())
                .hideSafetyContainer();

    }

    @Override
    public void showLoading() {
        // Keeps the dialog so that hideLoading dismisses this same instance.
        progressDialog = DialogUtils.showProgressDialog(this, DeepLinkStrings.loading_message);
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog(progressDialog, this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ResumeValuesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());

        bindViews();
        setupToolbar();

        // Bound before presenter.start, which may rebind the button to close when items are
        // unavailable.
        actionButton.setOnClickListener(this::onPlaceOrderClick);

        SubscriptionModel subscription = (SubscriptionModel) getIntent().getSerializableExtra(EXTRA_SUBSCRIPTION);
        ChoosableGiftsUpdate giftSubscription = getIntent().getParcelableExtra(EXTRA_GIFT_SUBSCRIPTION);

        // start calls hasUnavailableItems at once, so the subscription extra must be present.
        presenter.start(this, subscription, giftSubscription);
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
