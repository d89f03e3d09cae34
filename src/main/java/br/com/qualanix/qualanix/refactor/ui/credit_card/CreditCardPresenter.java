/*
 * Validates the card form and updates its number error, holder error and brand image through the
 * attached screen, then builds the card model on submit. setView must be called before any other
 * method, since each one reports through the view. Number errors stay hidden on the first check
 * while typing.
 */
package br.com.qualanix.qualanix.refactor.ui.credit_card;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel;
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;

import br.com.qualanix.qualanix.DrawableIds;

public class CreditCardPresenter {

  private CreditCardFormScreen view;
  /**
   * Once true, every later number check shows or hides the error.
   */
  boolean numberChecked;

  public void setView(final CreditCardFormScreen view) {
    this.view = view;
  }

  LocalCreditCardModel buildCard(
      String number,
      String holderName,
      String month,
      String year
  ) {
    // Last digits are the final four characters; "4111111111111111" gives "1111". Fewer than four
    // characters makes substring throw, which submitCard prevents by requiring fourteen.
    return new LocalCreditCardModel().setType(CreditCardTypeModel.detectFromNumber(number))
        .setNumber(number)
        .setLastDigits(
            number.substring(number.length() - 4, number.length())
        )
        .setHolderName(holderName)
        .setMonth(month)
        .setYear(year);
  }

  public void onHolderNameChanged(final String holder) {
    isValidHolderName(holder);
  }

  public void submitCard(
      final String number,
      final String holderName,
      final String month,
      final String year
  ) {
    numberChecked = true;
    // Because && short-circuits, an invalid number skips the holder check, and its error is left
    // as it was.
    if (isValidNumber(number) && isValidHolderName(holderName)) {
      view.onCardReady(
          buildCard(
              number,
              holderName,
              month,
              year
          )
      );
    }
  }

  public void onNumberChanged(final String number) {
    if (isValidNumber(number)) {
      view.showCardBrand(CreditCardTypeModel.detectFromNumber(number).getAssetId());
    } else {
      // Numbers that fail validation fall back to the default brand image.
      view.showCardBrand(DrawableIds.ic_card_brand_default);
    }
  }

  boolean isValidHolderName(final String holder) {
    // A holder name needs at least five characters; the error is shown or cleared on each call.
    boolean valid = StringUtils.isNotEmptyString(holder) && holder.length() >= 5;
    view.showHolderError(!valid, R.string.error_holder_name);
    return valid;
  }

  // The first check while typing passes without showing an error; submitCard always checks
  boolean isValidNumber(final String number) {

    if (numberChecked) {
      boolean valid = StringUtils.isNotEmptyString(number) && number.length() >= 14;

      view.showNumberError(!valid, R.string.error_card_number);

      return valid;
    } else {
      numberChecked = true;
      return true;
    }
  }

}
