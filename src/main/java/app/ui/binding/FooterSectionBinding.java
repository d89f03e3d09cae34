/*
 * Gives typed access to eight views of the Pix section. bind collects them in a fixed id order,
 * and the private constructor unpacks the array by position and casts every view except the group
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.R;

/**
 * Binds the Pix section of the purchase resume, included in the checkout_resume layout.
 */
public final class FooterSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View groupPixCode;

  @NonNull
  public final TextView pixCodeText;

  @NonNull
  public final TextView instructionsTitleText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final Button copyButton;

  /**
   * Array position is the only link between a field and its id, so views[i] must come from the
   * i-th id in bind. Reordering either side still compiles but binds or casts the wrong view, and
   * an array shorter than eight throws ArrayIndexOutOfBoundsException.
   */
  private FooterSectionBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.totalText = (TextView) views[0];
    this.titleText = (TextView) views[1];
    this.descriptionText = (TextView) views[2];
    // Kept as a plain View, so any view class under resume_pix_group_code is accepted.
    this.groupPixCode = views[3];
    this.pixCodeText = (TextView) views[4];
    this.instructionsTitleText = (TextView) views[5];
    this.instructionsText = (TextView) views[6];
    this.copyButton = (Button) views[7];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSectionBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.resume_pix_total_text,
        R.id.resume_pix_title_text, R.id.resume_pix_description_text, R.id.resume_pix_group_code,
        R.id.resume_pix_code_text, R.id.resume_pix_instructions_title_text,
        R.id.resume_pix_instructions_text, R.id.resume_pix_copy_button);
    return new FooterSectionBinding(rootView, views);
  }
}
