/*
 * Callbacks of a card form screen: the ready card, the brand drawable, and number and holder
 * errors.
 */
package br.com.qualanix.qualanix.refactor.ui.credit_card;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;

public interface CreditCardFormScreen {
  void onCardReady(LocalCreditCardModel creditCard);

  void showCardBrand(@DrawableRes int id);

  /**
   * message is a string resource id.
   */
  void showNumberError(boolean show, @StringRes int message);

  void showHolderError(boolean show, @StringRes int message);
}
