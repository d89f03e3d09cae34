/*
 * Supplies the four CardInputView pages to a ViewPager in a fixed order: number, name, expiry and
 * CVV. Each page is created on its first instantiateItem call and cached in its field. destroyItem
 * then only detaches the page, and a later instantiateItem re-adds the same instance with its
 * typed text. focusPage reads the same cache and does nothing for a page that has not been created
 * yet.
 */
package br.com.qualanix.qualanix.refactor.presentation.credit_card;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class CardPagerAdapter extends PagerAdapter {

    /**
     * Callbacks shared by every page. Each CardInputView forwards its text changes and navigation
     * to the one instance the adapter was given.
     */
    public interface CardInputListener {
        void onCvvChanged(String cvv);
        void submit();
        void goBack();
        void onYearChanged(String year);
        void onNumberChanged(String number);
        void onNameChanged(String name);
        void onMonthChanged(String month);
        void goNextPage();
    }

    private CardInputListener listener;

    /*
     * Views
     */

    private CardInputView numberView;
    private CardInputView nameView;
    private CardInputView validView;
    private CardInputView cvvView;

    public CardPagerAdapter(CardInputListener listener) {
        this.listener = listener;
    }

    @Override
    public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {

        CardInputView view = null;

        // Positions 0 to 2 map to number, name and expiry. Any other position falls to default and
        // gives the CVV page, and getCount keeps real positions within 0 to 3.
        switch (position) {
            case 0:
                if (numberView == null) {
                    numberView = new CardInputView(container.getContext(), listener, CardInputView.CardInputType.CARD_NUMBER);
                }
                view = numberView;
                break;
            case 1:
                if (nameView == null) {
                    nameView = new CardInputView(container.getContext(), listener, CardInputView.CardInputType.CARD_NAME);
                }
                view = nameView;
                break;
            case 2:
                if (validView == null) {
                    validView = new CardInputView(container.getContext(), listener, CardInputView.CardInputType.CARD_VALID);
                }
                view = validView;
                break;
            default:
                if (cvvView == null) {
                    cvvView = new CardInputView(container.getContext(), listener, CardInputView.CardInputType.CARD_CVV);
                }
                view = cvvView;
                break;
        }

        // The view itself is returned as the page key, which isViewFromObject compares by
        // identity.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Matches the four cached pages. NewCreditCardView treats getCount() - 1 as the last (CVV)
        // step.
        return 4;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /*
     * Public
     */

    public void focusPage(int position) {
        CardInputView view = null;
        // Position 3 is the only route to the CVV page here, and any other value leaves view null
        // so nothing is focused.
        switch (position) {
            case 0:
                view = numberView;
                break;
            case 1:
                view = nameView;
                break;
            case 2:
                view = validView;
                break;
            case 3:
                view = cvvView;
                break;
        }

        if (view != null) {
            view.focusInput();
        }
    }
}
