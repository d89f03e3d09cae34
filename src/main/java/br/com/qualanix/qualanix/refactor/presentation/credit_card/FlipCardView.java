/*
 * Draws a card preview with the entered number, name and expiry on one face and the CVV on the
 * other, and animates a horizontal flip between the two. isFlipped records which face is turned
 * toward the viewer, and flipToBack and flipToFront do nothing when that face is already in front.
 * A flip turns the current face edge-on while shrinking it, then a delayed callback turns the
 * other face in from the opposite edge. getCardData rebuilds a card model from the texts shown, so
 * it returns whatever the setters last received.
 */
package br.com.qualanix.qualanix.refactor.presentation.credit_card;

import app.ui.binding.GuidelineLayoutBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;
import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;

import org.koin.java.KoinJavaComponent;

public class FlipCardView extends FrameLayout {

    private View frontView;
    private View backView;

    private ImageView frontBrandIcon;
    private ImageView backBrandIcon;

    private QualaNixFontTextView numberText;
    private QualaNixFontTextView nameText;
    private QualaNixFontTextView validityText;
    private QualaNixFontTextView cvvText;

    private GuidelineLayoutBinding binding;

    private final TextMaskUtils textHelper = KoinJavaComponent.get(TextMaskUtils.class);

    /**
     * Length of each half of a flip in milliseconds.
     */
    private final long animationDuration = 200;

    private boolean isFlipped = false;

    /**
     * Month and year are kept apart so either can change alone, and updateExpiryText joins them as
     * month/year.
     */
    private String validMonth = "";
    private String validYear = "";

    /*
     * Constructors
     */

    public FlipCardView(@NonNull Context context) {
        this(context, null);
    }

    public FlipCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = GuidelineLayoutBinding.inflateWithParent(LayoutInflater.from(context), this, true);

        getViews();

        // Starts with the front face showing and the back face hidden.
        frontView.setVisibility(VISIBLE);
        backView.setVisibility(GONE);
    }

    /*
     * Private
     */

    private void getViews() {
        frontView = binding.footerLayout;
        backView = binding.contentLayout;

        frontBrandIcon = binding.endIcon;
        backBrandIcon = binding.startIcon;

        numberText = binding.labelThree;
        nameText = binding.labelTwo;
        validityText = binding.labelFour;
        cvvText = binding.labelOne;
    }

    private void updateExpiryText() {
        validityText.setText(validMonth.concat("/").concat(validYear));
    }

    /*
     * Public
     */

    public CheckoutPaymentCreditCardModel getCardData() {

        final String number = numberText.getText().toString();

        // The card brand is detected from the unmasked number, while the model receives the masked
        // text exactly as shown.
        return CheckoutPaymentCreditCardModel.createCreditCard(
                CreditCardTypeModel.detectFromNumber(textHelper.stripMask(number)),
                number,
                nameText.getText().toString(),
                validMonth,
                validYear,
                cvvText.getText().toString()
        );
    }

    public void flipToBack() {
        if (!isFlipped) {
            backView.setVisibility(GONE);
            // The front face turns from 0° to 90° while shrinking from scale 1 to 0.7. After 176
            // ms, just before that 200 ms half ends, the back face turns in from 270° to 360°.
            animateFlip(frontView, 1, 0.7f, 0, 90);
            postDelayed(this::animateBackIn, 176);
            isFlipped = true;
        }
    }

    public void flipToFront() {
        if (isFlipped) {
            backView.setVisibility(GONE);
            // The mirror of flipToBack: the back face turns from 360° to 270°, then the front face
            // turns in from 90° to 0°.
            animateFlip(backView, 1, 0.7f, 360, 270);
            postDelayed(this::animateFrontIn, 176);
            isFlipped = false;
        }
    }

    /**
     * Snaps both faces to scale 1 and rotation 0 with no animation, leaving the front showing.
     */
    public void resetFlip() {

        frontView.setScaleX(1);
        frontView.setScaleY(1);
        frontView.setRotationY(0);
        frontView.setVisibility(VISIBLE);

        backView.setScaleX(1);
        backView.setScaleY(1);
        backView.setRotationY(0);
        backView.setVisibility(GONE);

        isFlipped = false;
    }

    /**
     * Sets the start pose and makes the view visible before animating, so a hidden face appears
     * already turned edge-on.
     */
    void animateFlip(View view, float start, float end, float startRotation, float endRotation) {
        view.setScaleX(start);
        view.setScaleY(start);
        view.setRotationY(startRotation);
        view.setVisibility(VISIBLE);
        view.animate().rotationY(endRotation).scaleY(end).scaleX(end).setDuration(animationDuration).start();
    }

    private void animateBackIn() {
        animateFlip(backView, 0.7f, 1, 270, 360);
    }

    private void animateFrontIn() {
        animateFlip(frontView, 0.7f, 1, 90, 0);
    }

    public void setTextCardCvv(String cvv) {
        cvvText.setText(cvv);
    }

    public void setTextCardName(String name) {
        nameText.setText(name);
    }

    public void setTextCardNumber(String number) {
        numberText.setText(number);

        // The brand icon is matched from the partial unmasked number on every change, and both
        // faces get the same icon.
        final int icon = CreditCardTypeModel.detectFromPartialNumber(textHelper.stripMask(number)).getCardAssetId();
        frontBrandIcon.setImageResource(icon);
        backBrandIcon.setImageResource(icon);
    }

    public void setTextCardValidMonth(String validMonth) {
        // A single character is padded with a leading zero, so "3" becomes "03" and "" becomes
        // "0". Longer text, such as a hint string, is used as is.
        this.validMonth = validMonth.length() <= 1 ? "0" + validMonth : validMonth;
        updateExpiryText();
    }

    public void setTextCardValidYear(String validYear) {
        this.validYear = validYear.length() <= 1 ? "0" + validYear : validYear;
        updateExpiryText();
    }
}
