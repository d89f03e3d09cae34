/*
 * Review form shown inside an AlertDialog. showDialog builds the form, seeds it with the slug,
 * starting rating and listener, shows the dialog and then takes over its positive button. The form
 * passes its inputs to a ReviewFormPresenter, which validates them and calls back through
 * ReviewFormView to show errors or to close on success. The two radio buttons act as a pair so
 * that at most one stays checked.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.review;

import app.ui.binding.FormBinding;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.utils.ViewAnimator;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import org.koin.java.KoinJavaComponent;

import designsystem.ColorIds;
import designsystem.ConsumableKind;
import designsystem.DeepLinkStrings;

public class ReviewFormDialog extends FrameLayout implements ReviewFormView {

  private AppCompatEditText commentInput;
  private AppCompatEditText nameInput;
  private AppCompatEditText emailInput;
  private AppCompatRatingBar ratingBar;
  private AppCompatEditText titleInput;
  private TextView ratingLabel;
  private TextView ratingError;
  private TextView commentError;
  private Dialog dialog;
  private FormBinding binding;
  private String slug;
  private ReviewFormListener listener;
  /**
   * Resolved from Koin for each form instance, and the constructor registers this form as its
   * view.
   */
  private final ReviewFormPresenter presenter = KoinJavaComponent.get(ReviewFormPresenter.class);

  private ReviewFormDialog(Context context) {
    this(context, null);
  }

  private ReviewFormDialog(Context context, AttributeSet attrs) {
    super(context, attrs);
    final LayoutInflater inflater = LayoutInflater.from(context);
    binding = FormBinding.inflate(inflater, this);
    this.getViews();
    this.presenter.setView(this);
    this.setupCheckListeners();
  }

  /**
   * Maps binding views to the form's fields. This pairing decides which input feeds each argument
   * of the presenter call in submit.
   */
  private void getViews() {

    this.ratingBar = binding.ratingBar;
    this.ratingLabel = binding.footerText;
    this.titleInput = binding.cityInput;
    this.ratingError = binding.subtitleText;
    this.commentInput = binding.emailInput;
    this.commentError = binding.titleText;
    this.nameInput = binding.phoneInput;
    this.emailInput = binding.nameInput;
  }

  /**
   * Checking one radio unchecks the other, so together with the initial check in
   * setupCheckListeners at most one is selected.
   */
  private void onRecommendChecked(CompoundButton button, boolean check) {
    if (check) {
      binding.radioOne.setChecked(false);
    }
  }

  private void onNotRecommendChecked(CompoundButton button, boolean check) {
    if (check) {
      binding.radioTwo.setChecked(false);
    }
  }

  private void setupCheckListeners() {
    // radioTwo is checked before the listeners are attached, so this default does not fire the
    // pair logic. In submit, a checked radioTwo means recommend.
    binding.radioTwo.setChecked(true);
    binding.radioTwo.setOnCheckedChangeListener((button, check) -> {
      this.onRecommendChecked(button, check);
    });
    binding.radioOne.setOnCheckedChangeListener((button, check) -> {
      this.onNotRecommendChecked(button, check);
    });
  }

  public static AlertDialog showDialog(
      Context context,
      String slug,
      int rating,
      ReviewFormListener listener
  ) {
    final ReviewFormDialog reviewFormDialog = new ReviewFormDialog(context);
    reviewFormDialog.setup(slug, rating, listener);
    // The positive button gets a null listener here because AlertDialog's own handling would
    // dismiss the dialog on any click.
    final AlertDialog dialog =
        new AlertDialog.Builder(context, ConsumableKind.dialog_theme)
            .setView(reviewFormDialog)
            .setPositiveButton(
                AppResources.StyleIds.review_form_submit,
                null
            )
            .setNegativeButton(DeepLinkStrings.cancel, (d, i) -> {
              listener.onReset();
              d.dismiss();
            }).show();
    // Overrides the positive button so the dialog stays open while the form is invalid
    dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener((v) -> reviewFormDialog.submit());
    // Stored after show so that onReviewSubmitted has a dialog to dismiss.
    reviewFormDialog.setDialog(dialog);
    return dialog;
  }

  public void submit() {
    final boolean recommend = binding.radioTwo.isChecked();
    this.presenter.submit(
        this.slug,
        (int) this.ratingBar.getRating(),
        this.titleInput.getText().toString(),
        this.commentInput.getText().toString(),
        this.nameInput.getText().toString(),
        this.emailInput.getText().toString(),
        recommend
    );
  }

  /**
   * The rating is taken as a float for the bar, while showDialog passes an int.
   */
  public void setup(String slug, float rating, ReviewFormListener listener) {
    this.slug = slug;
    this.listener = listener;
    ratingBar.setRating(rating);
  }

  @Override
  public void setRatingErrorVisible(boolean visible) {
    if (visible) {
      ViewAnimator.fadeIn(ratingError);
    } else {
      ViewAnimator.fadeOut(ratingError);
    }
  }

  @Override
  public void setRatingLabelHighlighted(boolean visible) {
    if (visible) {
      ratingLabel.setTextColor(ContextCompat.getColor(getContext(), ColorIds.error));
    } else {
      ratingLabel.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_primary));
    }
  }

  @Override
  public void setCommentErrorVisible(boolean visible) {
    if (visible) {
      ViewAnimator.fadeIn(commentError);
    } else {
      ViewAnimator.fadeOut(commentError);
    }
  }

  /**
   * Reports the rating still on the bar and then closes the dialog, skipping each step if its
   * target was never set.
   */
  @Override
  public void onReviewSubmitted() {
    if (listener != null) {
      this.listener.onRated((int) this.ratingBar.getRating());
    }
    if (dialog != null) {
      this.dialog.dismiss();
    }
  }

  public void setDialog(AlertDialog dialog) {
    this.dialog = dialog;
  }

  public interface ReviewFormListener {

    void onReset();

    void onRated(int rating);
  }
}
