/*
 * Shows a row of five checkout step icons joined by four divider lines, drawn from an inflated
 * icon-row binding into this FrameLayout. The constructor inflates the row, resolves the dim
 * color, then maps binding views to step fields, and setStep needs that mapping to be done.
 * setStep then repaints each icon and line: steps before the current one get their plain or active
 * drawable and a white, opaque line after them, while the current step and later ones get dimmed
 * lines and inactive drawables. Callers may hide the first two steps.
 */
package br.com.qualanix.qualanix.refactor.ui.checkout;

import app.ui.binding.IconRowBinding;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import designsystem.ColorIds;

public class CheckoutStepsView extends FrameLayout {

  /**
   * One icon field per step, filled by getViews; setStep and the hide methods reach the binding
   * only through these.
   */
  private AppCompatImageView stepOneIcon;
  private AppCompatImageView stepTwoIcon;
  private AppCompatImageView stepThreeIcon;
  private AppCompatImageView stepFourIcon;
  private AppCompatImageView stepFiveIcon;

  /**
   * Each line follows the step of the same number; step five is last and has none.
   */
  private View stepOneLine;
  private View stepTwoLine;
  private View stepThreeLine;
  private View stepFourLine;

  public static final int STEP_ONE = 1;
  public static final int STEP_TWO = 2;
  public static final int STEP_THREE = 3;
  public static final int STEP_FOUR = 4;
  public static final int STEP_FIVE = 5;

  private IconRowBinding binding;

  /**
   * Resolved once from the step_inactive color; despite its name, dimStep uses it as the
   * background of lines at or after the current step.
   */
  private final int highlightColor;

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({STEP_ONE, STEP_TWO, STEP_THREE, STEP_FOUR, STEP_FIVE})
  @interface StepValue {

  }

  public CheckoutStepsView(final Context context) {
    this(context, null);
  }

  public CheckoutStepsView(final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);

    // Asks for full width and content height; layout params set later by an XML parent or an
    // addView call replace these.
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    // Attaching to this makes the inflated row a child of the FrameLayout; getViews reads from
    // this binding, so it must run afterwards.
    binding = IconRowBinding.inflate(LayoutInflater.from(context), this, true);

    highlightColor = ContextCompat.getColor(getContext(), ColorIds.step_inactive);
    getViews();

    // In the layout editor a preview shows step one, since no caller sets a step there.
    if (isInEditMode()) {
      setStep(STEP_ONE);
    }
  }

  /**
   * A line is dimmed when the step before it is the current one or lies ahead.
   */
  private void dimStep(final View viewWithBgr) {
    viewWithBgr.setBackgroundColor(highlightColor);
    viewWithBgr.setAlpha(0.7f);
  }

  /**
   * White at full alpha marks a line the user has already passed.
   */
  private void activateStep(final View viewWithBgr) {
    viewWithBgr.setBackgroundColor(Color.WHITE);
    viewWithBgr.setAlpha(1.0f);
  }

  /**
   * The binding names do not follow step order: step one is the fifth icon and fourth divider,
   * step two the fourth pair, and steps three to five the first, second and third icons.
   */
  private void getViews() {

    stepOneIcon = binding.fifthIcon;
    stepOneLine = binding.fourthDivider;

    stepTwoIcon = binding.fourthIcon;
    stepTwoLine = binding.thirdDivider;

    stepThreeIcon = binding.firstIcon;
    stepThreeLine = binding.firstDivider;

    stepFourIcon = binding.secondIcon;
    stepFourLine = binding.secondDivider;

    stepFiveIcon = binding.thirdIcon;

  }

  /**
   * GONE also drops the space, so the other steps close up.
   */
  public void hideStepOne() {
    stepOneIcon.setVisibility(View.GONE);
    stepOneLine.setVisibility(View.GONE);
  }

  public void hideStepTwo() {
    stepTwoIcon.setVisibility(View.GONE);
    stepTwoLine.setVisibility(View.GONE);
  }

  /**
   * For example, STEP_THREE gives steps one and two their drawables with white lines, step three
   * its active drawable with a dimmed line, and steps four and five inactive drawables. Values
   * outside one to five match no case and leave the view as it was.
   */
  public void setStep(@StepValue int step) {
    switch (step) {
      case STEP_ONE:
        // Active
        stepOneIcon.setImageResource(R.drawable.ic_checkout_step_one);
        dimStep(stepOneLine);

        // Inactive
        stepThreeIcon.setImageResource(R.drawable.ic_checkout_step_three_inactive);
        dimStep(stepThreeLine);

        stepFourIcon.setImageResource(R.drawable.ic_checkout_step_four_inactive);
        dimStep(stepFourLine);

        stepFiveIcon.setImageResource(R.drawable.ic_checkout_step_five_inactive);
        break;
      case STEP_TWO:
        // Active
        stepOneIcon.setImageResource(R.drawable.ic_checkout_step_one);
        activateStep(stepOneLine);

        stepTwoIcon.setImageResource(R.drawable.ic_checkout_step_two);
        dimStep(stepTwoLine);

        // Inactive
        stepThreeIcon.setImageResource(R.drawable.ic_checkout_step_three_inactive);
        dimStep(stepThreeLine);

        stepFourIcon.setImageResource(R.drawable.ic_checkout_step_four_inactive);
        dimStep(stepFourLine);

        stepFiveIcon.setImageResource(R.drawable.ic_checkout_step_five_inactive);
        break;
      case STEP_THREE:
        // Active
        stepOneIcon.setImageResource(R.drawable.ic_checkout_step_one);
        activateStep(stepOneLine);

        stepTwoIcon.setImageResource(R.drawable.ic_checkout_step_two);
        activateStep(stepTwoLine);

        stepThreeIcon.setImageResource(R.drawable.ic_checkout_step_three_active);
        dimStep(stepThreeLine);

        // Inactive
        stepFourIcon.setImageResource(R.drawable.ic_checkout_step_four_inactive);
        dimStep(stepFourLine);

        stepFiveIcon.setImageResource(R.drawable.ic_checkout_step_five_inactive);
        break;
      case STEP_FOUR:
        // Active
        stepOneIcon.setImageResource(R.drawable.ic_checkout_step_one);
        activateStep(stepOneLine);

        stepTwoIcon.setImageResource(R.drawable.ic_checkout_step_two);
        activateStep(stepTwoLine);

        stepThreeIcon.setImageResource(R.drawable.ic_checkout_step_three_active);
        activateStep(stepThreeLine);

        stepFourIcon.setImageResource(R.drawable.ic_checkout_step_four_active);
        dimStep(stepFourLine);

        // Inactive
        stepFiveIcon.setImageResource(R.drawable.ic_checkout_step_five_inactive);
        break;
      case STEP_FIVE: {
        // Active
        stepOneIcon.setImageResource(R.drawable.ic_checkout_step_one);
        activateStep(stepOneLine);

        stepTwoIcon.setImageResource(R.drawable.ic_checkout_step_two);
        activateStep(stepTwoLine);

        stepThreeIcon.setImageResource(R.drawable.ic_checkout_step_three_active);
        activateStep(stepThreeLine);

        stepFourIcon.setImageResource(R.drawable.ic_checkout_step_four_active);
        activateStep(stepFourLine);

        stepFiveIcon.setImageResource(R.drawable.ic_checkout_step_five_active);
      }
    }
  }
}
