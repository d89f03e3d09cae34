/*
 * Runs the step-by-step new-card form: a pager of four CardInputView pages collects the card
 * fields while a FlipCardView mirrors every change. This view is the CardInputListener for all
 * pages, so every page's edits land in its on*Changed methods, which show a placeholder when the
 * value is empty. Making the view VISIBLE resets the preview, builds a fresh adapter and pages,
 * and focuses the first page. Moving onto the last page flips the preview to its back, and moving
 * back flips it to the front. Submit hands the preview's card data to the CardConfirmListener.
 */
package br.com.qualanix.qualanix.refactor.presentation.credit_card;

import app.ui.binding.FlipCardPagerBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;
import br.com.qualanix.qualanix.refactor.presentation.components.NonSwipeableViewPager;

import resources.DeepLinkStrings;

public class NewCreditCardView extends FrameLayout implements CardPagerAdapter.CardInputListener, View.OnClickListener {

    public interface CardConfirmListener {
        void onCardConfirm(CheckoutPaymentCreditCardModel creditCard);
    }

    /*
     * Views
     */

    private NonSwipeableViewPager pager;
    private FlipCardView flipCard;

    /*
     * Common
     */

    private CardPagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private FlipCardPagerBinding binding;

    private CardConfirmListener listener;
    private Context context;

    /*
     * Constructors
     */

    public NewCreditCardView(@NonNull Context context) {
        this(context, null);
    }

    public NewCreditCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = FlipCardPagerBinding.inflateWithParent(LayoutInflater.from(context), this, true);
        getViews();
        setOnClickListener(this);
    }

    /*
     * Private
     */

    private void getViews() {
        flipCard = binding.flipCard;
        pager = binding.pager;
    }

    private void focusPage(int page) {
        pagerAdapter.focusPage(page);
    }

    /**
     * The 400 ms delay lets the page change settle before the page's input takes focus and opens
     * the keyboard.
     */
    private void scheduleFocusPage(int page) {
        pager.postDelayed(() -> focusPage(page), 400);
    }

    private void resetForm() {
        // Empty values go through the same callbacks, so the preview shows every placeholder
        // before it is unflipped.
        onNumberChanged("");
        onNameChanged("");
        onMonthChanged("");
        onYearChanged("");
        onCvvChanged("");
        flipCard.resetFlip();
    }

    private void setupPager() {
        // A new adapter means new CardInputView instances with empty fields. Setting the offscreen
        // limit to the page count keeps all four pages alive, so focusPage finds each one cached.
        pagerAdapter = new CardPagerAdapter(this);
        pager.setOffscreenPageLimit(pagerAdapter.getCount());
        pager.setAdapter(pagerAdapter);
        // Removes the previous listener so that showing the view again does not stack page-change
        // listeners.
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scheduleFocusPage(position);
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }

    /*
     * Callbacks
     */

    @Override
    public void onCvvChanged(String cvv) {
        if (StringUtils.isEmptyOrNullString(cvv)) {
            flipCard.setTextCardCvv(getResources().getString(DeepLinkStrings.cvvHint));
        } else {
            flipCard.setTextCardCvv(cvv);
        }
    }

    @Override
    public void submit() {
        if (listener != null) {
            listener.onCardConfirm(flipCard.getCardData());
        }
    }

    @Override
    public void goBack() {
        // Does nothing on the first page. flipToFront only acts when the preview is on its back,
        // so every step back leaves the preview on its front face.
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            flipCard.flipToFront();
        }
    }

    @Override
    public void onYearChanged(String year) {
        if (StringUtils.isEmptyOrNullString(year)) {
            flipCard.setTextCardValidYear(getResources().getString(DeepLinkStrings.expiryYearHint));
        } else {
            flipCard.setTextCardValidYear(year);
        }
    }

    @Override
    public void onNumberChanged(String number) {
        if (StringUtils.isEmptyOrNullString(number)) {
            flipCard.setTextCardNumber(String.valueOf(context.getText(DeepLinkStrings.cardNumberHint)));
        } else {
            flipCard.setTextCardNumber(number);
        }
    }

    @Override
    public void onNameChanged(String name) {
        if (StringUtils.isEmptyOrNullString(name)) {
            flipCard.setTextCardName(getResources().getString(DeepLinkStrings.cardNamePlaceholder));
        } else {
            flipCard.setTextCardName(name);
        }
    }

    @Override
    public void onMonthChanged(String month) {
        if (StringUtils.isEmptyOrNullString(month)) {
            flipCard.setTextCardValidMonth(getResources().getString(DeepLinkStrings.expiryMonthHint));
        } else {
            flipCard.setTextCardValidMonth(month);
        }
    }

    @Override
    public void goNextPage() {
        // On the last page Next submits. Otherwise it advances, and reaching the last page (index
        // 3 of 4) flips the preview to show the CVV side.
        if (pager.getCurrentItem() == pagerAdapter.getCount() - 1) {
            submit();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);

            if (pager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                flipCard.flipToBack();
            }
        }
    }

    /** Public */

    public boolean handleBack() {
        // Returns false on the first page so the parent decides what Back does.
        if (pager.getCurrentItem() > 0) {
            goBack();
            return true;
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // Tapping anywhere on this view refocuses the current page's input.
        pagerAdapter.focusPage(pager.getCurrentItem());
    }

    public void setCallback(CardConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls super first. Only becoming VISIBLE resets the form, and hiding leaves the pages as
        // they are.
        super.setVisibility(visibility);

        if (visibility == VISIBLE) {
            resetForm();
            setupPager();
            scheduleFocusPage(0);
        }
    }
}
