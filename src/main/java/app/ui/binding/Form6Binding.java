/*
 * Binds a form layout whose LinearLayout root holds eight edit texts, a labelled spinner and
 * sixteen text labels, and exposes each as a final field. Either inflate overload builds the
 * layout and calls bind. bind checks all twenty-five children in a fixed sequence and builds the
 * binding only when every one of them is present. The first absent id stops the sequence and
 * becomes a NullPointerException carrying that id's resource name, so a returned binding never
 * holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.LabelledSpinner;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class Form6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields input1 to input8 come from ids formInput1 to formInput8, matched by number; bind sets
   * that mapping.
   */
  @NonNull
  public final AppCompatEditText input1;

  @NonNull
  public final AppCompatEditText input2;

  @NonNull
  public final AppCompatEditText input3;

  @NonNull
  public final AppCompatEditText input4;

  @NonNull
  public final AppCompatEditText input5;

  @NonNull
  public final AppCompatEditText input6;

  @NonNull
  public final AppCompatEditText input7;

  @NonNull
  public final AppCompatEditText input8;

  @NonNull
  public final LabelledSpinner spinner;

  /**
   * Labels are declared in string order of their names: label1, then label10 to label16, then
   * label2 to label9. The constructor and bind use the same sequence, yet each labelN field still
   * comes from id formLabelN.
   */
  @NonNull
  public final QualaNixFontTextView label1;

  @NonNull
  public final QualaNixFontTextView label10;

  @NonNull
  public final QualaNixFontTextView label11;

  @NonNull
  public final QualaNixFontTextView label12;

  @NonNull
  public final QualaNixFontTextView label13;

  @NonNull
  public final QualaNixFontTextView label14;

  @NonNull
  public final QualaNixFontTextView label15;

  @NonNull
  public final QualaNixFontTextView label16;

  @NonNull
  public final QualaNixFontTextView label2;

  @NonNull
  public final QualaNixFontTextView label3;

  @NonNull
  public final QualaNixFontTextView label4;

  @NonNull
  public final QualaNixFontTextView label5;

  @NonNull
  public final QualaNixFontTextView label6;

  @NonNull
  public final QualaNixFontTextView label7;

  @NonNull
  public final QualaNixFontTextView label8;

  @NonNull
  public final QualaNixFontTextView label9;

  /**
   * There are twenty-six parameters: the root first, then the children in field order. Within each
   * run every child has the same type, so a swapped argument in bind would still compile. Adding a
   * view means changing the field, this signature and the call in bind together, in matching
   * positions.
   */
  private Form6Binding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText input1,
      @NonNull AppCompatEditText input2, @NonNull AppCompatEditText input3,
      @NonNull AppCompatEditText input4, @NonNull AppCompatEditText input5,
      @NonNull AppCompatEditText input6, @NonNull AppCompatEditText input7,
      @NonNull AppCompatEditText input8, @NonNull LabelledSpinner spinner,
      @NonNull QualaNixFontTextView label1, @NonNull QualaNixFontTextView label10,
      @NonNull QualaNixFontTextView label11, @NonNull QualaNixFontTextView label12,
      @NonNull QualaNixFontTextView label13, @NonNull QualaNixFontTextView label14,
      @NonNull QualaNixFontTextView label15, @NonNull QualaNixFontTextView label16,
      @NonNull QualaNixFontTextView label2, @NonNull QualaNixFontTextView label3,
      @NonNull QualaNixFontTextView label4, @NonNull QualaNixFontTextView label5,
      @NonNull QualaNixFontTextView label6, @NonNull QualaNixFontTextView label7,
      @NonNull QualaNixFontTextView label8, @NonNull QualaNixFontTextView label9) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.spinner = spinner;
    this.label1 = label1;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Form6Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Form6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. attachToParent true with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.form_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Form6Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The edit texts are checked first. If both formInput3 and formLabel5 are missing, the
      // exception names formInput3, because the labels are never reached.
      id = R.id.formInput1;
      AppCompatEditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.formInput2;
      AppCompatEditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.formInput3;
      AppCompatEditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.formInput4;
      AppCompatEditText input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.formInput5;
      AppCompatEditText input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.formInput6;
      AppCompatEditText input6 = ViewBindings.findChildViewById(rootView, id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.formInput7;
      AppCompatEditText input7 = ViewBindings.findChildViewById(rootView, id);
      if (input7 == null) {
        break missingId;
      }

      id = R.id.formInput8;
      AppCompatEditText input8 = ViewBindings.findChildViewById(rootView, id);
      if (input8 == null) {
        break missingId;
      }

      // If all eight inputs exist but formSpinner does not, id still holds the spinner's id when
      // the break happens, so the message names the spinner.
      id = R.id.formSpinner;
      LabelledSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Labels follow the same string order as the fields. A layout missing both formLabel2 and
      // formLabel10 reports formLabel10, because formLabel10 is checked first.
      id = R.id.formLabel1;
      QualaNixFontTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.formLabel10;
      QualaNixFontTextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.formLabel11;
      QualaNixFontTextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.formLabel12;
      QualaNixFontTextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.formLabel13;
      QualaNixFontTextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.formLabel14;
      QualaNixFontTextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.formLabel15;
      QualaNixFontTextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.formLabel16;
      QualaNixFontTextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.formLabel2;
      QualaNixFontTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.formLabel3;
      QualaNixFontTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.formLabel4;
      QualaNixFontTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.formLabel5;
      QualaNixFontTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.formLabel6;
      QualaNixFontTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.formLabel7;
      QualaNixFontTextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.formLabel8;
      QualaNixFontTextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.formLabel9;
      QualaNixFontTextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // twenty-five lookups have succeeded.
      return new Form6Binding((LinearLayout) rootView, input1, input2, input3, input4, input5,
          input6, input7, input8, spinner, label1, label10, label11, label12, label13, label14,
          label15, label16, label2, label3, label4, label5, label6, label7, label8, label9);
    }
    // Reached only through a break, so id holds the single lookup that failed. getResourceName
    // turns it into a full package:type/entry name; a missing third input yields a name ending in
    // id/formInput3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
