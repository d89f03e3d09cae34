/*
 * Collects one new credit card through the embedded card form and returns it to the caller.
 * Callers start it with createIntent and read CARD_EXTRA from a RESULT_OK result. Back press
 * yields RESULT_CANCELED. On confirm it clears the stored cards, saves the new one, and finishes.
 */
package br.com.qualanix.qualanix.refactor.ui.credit_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.CheckoutAnalytics;
import app.ui.binding.CreditCardListBinding;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;
import br.com.qualanix.qualanix.refactor.data.dao.CreditCardDao;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;
import br.com.qualanix.qualanix.refactor.presentation.credit_card.NewCreditCardView;
import br.com.qualanix.qualanix.ui.base.BaseActivity;

import org.koin.java.KoinJavaComponent;

public class CreateCreditCardActivity extends BaseActivity
    implements NewCreditCardView.CardConfirmListener {

  public static final String CARD_EXTRA = "card";
  private static final String SHOW_CVV_EXTRA = "PARAM_SHOW_CVV";

  private CreditCardListBinding binding;
  private final CreditCardDao creditCardDao;

  private final CheckoutAnalytics tracker;

  /**
   * Dependencies come from Koin at construction, so they are ready before onCreate and onResume
   * use them.
   */
  public CreateCreditCardActivity() {
    creditCardDao = KoinJavaComponent.get(CreditCardDao.class);
    tracker = KoinJavaComponent.get(CheckoutAnalytics.class);
  }

  public static Intent createIntent(final Context context, final boolean showCvv) {
    Intent intent = new Intent(context, CreateCreditCardActivity.class);
    intent.putExtra(SHOW_CVV_EXTRA, showCvv);

    return intent;
  }

  /**
   * Setting the result before super lets the caller tell a back press apart from a confirmed card.
   */
  @Override public void onBackPressed() {
    setResult(RESULT_CANCELED);
    super.onBackPressed();
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = CreditCardListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRootLayout());

    setToolbarTitle(getString(R.string.create_credit_card_title));

    binding.creditCardView.setVisibility(View.VISIBLE);
    // Registers this activity so the form's confirm reaches onCardConfirm.
    binding.creditCardView.setCallback(this);
  }

  @Override protected void onResume() {
    super.onResume();
    tracker.trackDeepLinkFromResId(R.string.screen_create_credit_card);
  }

  @Override public void onCardConfirm(final CheckoutPaymentCreditCardModel creditCard) {
    // Clearing before the insert makes the new card replace any earlier ones in storage instead of
    // joining them.
    creditCardDao.deleteAll();

    final LocalCreditCardModel card = new LocalCreditCardModel()
        .setType(creditCard.getCreditCardType())
        .setNumber(creditCard.getDigits())
        .setLastDigits(
            creditCard.getLastDigits()
        )
        .setHolderName(creditCard.getHolderName())
        .setMonth(creditCard.getMonth())
        .setYear(creditCard.getYear());
    card.setCvv(creditCard.getCvv());
    creditCardDao.insert(card);

    Intent intent = new Intent();
    // The same model just saved goes back to the caller, so the caller's copy carries the same
    // fields as the stored one.
    intent.putExtra(CARD_EXTRA, card);
    setResult(RESULT_OK, intent);
    finish();
  }

}
