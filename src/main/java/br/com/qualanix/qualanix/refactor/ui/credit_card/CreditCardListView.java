/*
 * Lists saved cards as inflated rows with a radio button, brand image and last digits, keeping
 * exactly one selected whenever the list is non-empty. setCards must come first, because it
 * supplies the list and the listener that every change notifies. Each change of the list or the
 * selection rebuilds all rows. If nothing is selected, the first card is picked automatically and
 * reported.
 */
package br.com.qualanix.qualanix.refactor.ui.credit_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;

import java.util.ArrayList;
import java.util.List;

public class CreditCardListView extends LinearLayout implements View.OnClickListener {

  /**
   * Kept by reference from setCards; addCard and removeCard change this same list.
   */
  private List<LocalCreditCardModel> cards;
  private LocalCreditCardModel selectedCard;
  private CreditCardListener listener;
  private LayoutInflater inflater;

  public CreditCardListView(final Context context) {
    this(context, null);
  }

  public CreditCardListView(final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    this.setOrientation(LinearLayout.VERTICAL);

    this.inflater = LayoutInflater.from(context);
  }

  /**
   * The listener hears of an automatic pick only after the rows are built, so it sees the finished
   * list.
   */
  private void renderCards() {

    boolean manualSelection = false;

    if (selectedCard == null && !cards.isEmpty()) {
      selectedCard = cards.get(0);
      manualSelection = true;
    }

    this.removeAllViews();

    for (int i = 0; i < cards.size(); i++) {
      final LocalCreditCardModel card = cards.get(i);

      final View item = inflater.inflate(R.layout.item_credit_card, this, false);

      final RadioButton cardRadio = item.findViewById(R.id.card_radio);
      final TextView cardDigits = item.findViewById(R.id.card_digits);

      cardDigits.setText(getResources().getString(R.string.credit_card_last_digits, card.getLastDigits()));
      if (card.getCreditCardType() != null) {
        item.<AppCompatImageView>findViewById(R.id.card_brand)
            .setImageResource(card.getCreditCardType()
                .getAssetId());
      }

      // The selected row gets no click listener, so tapping it again does nothing; all other rows
      // and their radios report to onClick.
      if (selectedCard != null && selectedCard.equals(card)) {
        cardRadio.setChecked(true);
      } else {
        item.setOnClickListener(this);
        cardRadio.setOnClickListener(this);
        cardRadio.setChecked(false);
      }

      // The options button carries the row position, which onItemClick uses to find the card.
      item.findViewById(R.id.card_options).setTag(i);
      item.findViewById(R.id.card_options).setOnClickListener(view -> onItemClick(view));

      // onClick reads the card back from whichever view was tapped.
      item.setTag(card);
      cardRadio.setTag(card);

      this.addView(item);
    }

    if (manualSelection) {
      listener.onCardSelected(selectedCard);
    }
  }

  private void onItemClick(final View view) {
    listener.onCardClicked(cards.get((Integer) view.getTag()), (Integer) view.getTag());
  }

  /**
   * The new card becomes selected, so renderCards does not auto-pick, and this call is the only
   * selection notice.
   */
  @SuppressWarnings("unused") public void addCard(final LocalCreditCardModel creditCard) {
    if (this.cards == null) {
      this.cards = new ArrayList<>();
    }

    this.cards.add(creditCard);
    this.selectedCard = creditCard;

    this.renderCards();

    this.listener.onCardSelected(selectedCard);
  }

  @SuppressWarnings("unused") public void removeCard(final int position) {
    // For cards A and B with A selected, removing position zero first reports null, then
    // renderCards picks B and reports B.
    if (selectedCard != null && selectedCard.equals(cards.get(position))) {
      selectedCard = null;
      listener.onCardSelected(null);
    }

    this.cards.remove(position);
    this.renderCards();
  }

  public void setCards(
      @NonNull final List<LocalCreditCardModel> creditCards,
      @NonNull final CreditCardListener internalListener
  ) {
    this.cards = creditCards;
    this.listener = internalListener;
    // Clearing the selection makes renderCards pick and report the first card of the new list.
    selectedCard = null;

    this.renderCards();
  }

  @Override
  public void onClick(final View view) {
    // Rebuilding before the notice leaves the radio buttons showing the new selection.
    selectedCard = ((LocalCreditCardModel) view.getTag());
    this.renderCards();
    this.listener.onCardSelected(selectedCard);
  }

  public interface CreditCardListener {
    void onCardSelected(LocalCreditCardModel creditCard);

    void onCardClicked(LocalCreditCardModel creditCard, int position);
  }
}
