/*
 * Binds a form layout to typed fields for its seven edit texts, seven input layouts, a
 * relative-layout container, fifteen font text views and one design-system text view. Callers
 * reach these views through the fields instead of looking up ids. inflate adds the layout's views
 * into a caller's parent and then binds that parent, while bind accepts any view that already
 * holds the children. Both paths end in bind. bind resolves every id in a fixed sequence and then
 * either calls the private constructor or throws with the name of the id it could not resolve. All
 * fields are final, so a binding never changes after it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The root is kept as a plain View rather than a specific layout class, because inflate hands bind
 * the caller's own parent, whose class this binding does not control.
 */
public final class FormLayout2LayoutBinding implements ViewBinding {
  /**
   * After inflate this is the parent the caller supplied, not a view created from the layout, so
   * getRoot returns a view the caller already owned.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText textInput1;

  @NonNull
  public final AppCompatEditText textInput2;

  @NonNull
  public final AppCompatEditText textInput3;

  @NonNull
  public final AppCompatEditText textInput4;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final AppCompatEditText textInput5;

  @NonNull
  public final AppCompatEditText textInput6;

  @NonNull
  public final AppCompatEditText textInput7;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final QualaNixFontTextView label1;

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
  public final DesignSystemTextView designLabel;

  @NonNull
  public final QualaNixFontTextView label15;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each of the thirty-one views is non-null; the argument order here must match the call at the
   * end of bind.
   */
  private FormLayout2LayoutBinding(@NonNull View rootView, @NonNull AppCompatEditText textInput1,
      @NonNull AppCompatEditText textInput2, @NonNull AppCompatEditText textInput3,
      @NonNull AppCompatEditText textInput4, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
      @NonNull TextInputLayout inputLayout4, @NonNull TextInputLayout inputLayout5,
      @NonNull TextInputLayout inputLayout6, @NonNull TextInputLayout inputLayout7,
      @NonNull AppCompatEditText textInput5, @NonNull AppCompatEditText textInput6,
      @NonNull AppCompatEditText textInput7, @NonNull RelativeLayout container,
      @NonNull QualaNixFontTextView label1, @NonNull QualaNixFontTextView label2,
      @NonNull QualaNixFontTextView label3, @NonNull QualaNixFontTextView label4,
      @NonNull QualaNixFontTextView label5, @NonNull QualaNixFontTextView label6,
      @NonNull QualaNixFontTextView label7, @NonNull QualaNixFontTextView label8,
      @NonNull QualaNixFontTextView label9, @NonNull QualaNixFontTextView label10,
      @NonNull QualaNixFontTextView label11, @NonNull QualaNixFontTextView label12,
      @NonNull QualaNixFontTextView label13, @NonNull QualaNixFontTextView label14,
      @NonNull DesignSystemTextView designLabel, @NonNull QualaNixFontTextView label15) {
    this.rootView = rootView;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.textInput5 = textInput5;
    this.textInput6 = textInput6;
    this.textInput7 = textInput7;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.designLabel = designLabel;
    this.label15 = label15;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout is inflated straight into it: the two-argument
   * LayoutInflater.inflate attaches the new views to a non-null root. Unlike the other bindings,
   * there is no overload without a parent and no option to skip attaching.
   */
  @NonNull
  public static FormLayout2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation and is not enforced at runtime, so this check fails early with
    // the parameter name instead of failing later inside the inflater or in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null root, the inflater returns that root,
    // and the new views are already inside it.
    inflater.inflate(AppResources.StringIds.formLayout2Layout, parent);
    // Binding the parent instead of a freshly inflated view means the id lookups cover everything
    // the parent holds, including any children it had before this call.
    return FormLayout2LayoutBinding.bind(parent);
  }

  /**
   * Works on any view that already contains the form's children, whether it came from inflate or
   * from elsewhere. The root is not cast, so its class is never checked. If an id resolves to a
   * view of another class, the assignment throws ClassCastException rather than the missing-view
   * error below.
   */
  @NonNull
  public static FormLayout2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block replaces deeply nested ifs: each failed lookup jumps past the return to
    // the error code below. Because id is written before each lookup, it still holds the id that
    // failed. For example, if the four edit texts are found but inputLayout1Id is not, the block
    // exits with id equal to inputLayout1Id.
    missingId: {
      // When several views are missing, only one error is raised per call, so after the reported
      // view is restored the next missing one in this sequence is reported.
      id = AppResources.IdIds.textInput1Id;
      AppCompatEditText textInput1 = ViewBindings.findChildViewById(rootView, id);
      if (textInput1 == null) {
        break missingId;
      }

      id = AppResources.IdIds.textInput2Id;
      AppCompatEditText textInput2 = ViewBindings.findChildViewById(rootView, id);
      if (textInput2 == null) {
        break missingId;
      }

      id = AppResources.IdIds.textInput3Id;
      AppCompatEditText textInput3 = ViewBindings.findChildViewById(rootView, id);
      if (textInput3 == null) {
        break missingId;
      }

      id = AppResources.IdIds.textInput4Id;
      AppCompatEditText textInput4 = ViewBindings.findChildViewById(rootView, id);
      if (textInput4 == null) {
        break missingId;
      }

      id = AppResources.IdIds.inputLayout1Id;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = AppResources.IdIds.inputLayout2Id;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = AppResources.IdIds.inputLayout3Id;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = AppResources.IdIds.inputLayout4Id;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = AppResources.IdIds.inputLayout5Id;
      TextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = AppResources.IdIds.inputLayout6Id;
      TextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = AppResources.IdIds.inputLayout7Id;
      TextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout7 == null) {
        break missingId;
      }

      // The sequence follows the field order, not the numbering, so textInput5 to 7 come after the
      // seven input layouts; the constructor call below keeps that same order.
      id = AppResources.IdIds.textInput5Id;
      AppCompatEditText textInput5 = ViewBindings.findChildViewById(rootView, id);
      if (textInput5 == null) {
        break missingId;
      }

      id = AppResources.IdIds.textInput6Id;
      AppCompatEditText textInput6 = ViewBindings.findChildViewById(rootView, id);
      if (textInput6 == null) {
        break missingId;
      }

      id = AppResources.IdIds.textInput7Id;
      AppCompatEditText textInput7 = ViewBindings.findChildViewById(rootView, id);
      if (textInput7 == null) {
        break missingId;
      }

      id = AppResources.IdIds.containerId;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.IdIds.label1Id;
      QualaNixFontTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label2Id;
      QualaNixFontTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label3Id;
      QualaNixFontTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label4Id;
      QualaNixFontTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label5Id;
      QualaNixFontTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label6Id;
      QualaNixFontTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label7Id;
      QualaNixFontTextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label8Id;
      QualaNixFontTextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label9Id;
      QualaNixFontTextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label10Id;
      QualaNixFontTextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label11Id;
      QualaNixFontTextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label12Id;
      QualaNixFontTextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label13Id;
      QualaNixFontTextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = AppResources.IdIds.label14Id;
      QualaNixFontTextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = AppResources.IdIds.designLabelId;
      DesignSystemTextView designLabel = ViewBindings.findChildViewById(rootView, id);
      if (designLabel == null) {
        break missingId;
      }

      id = AppResources.IdIds.label15Id;
      QualaNixFontTextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed. The root is passed through unchanged,
      // with no cast.
      return new FormLayout2LayoutBinding(rootView, textInput1, textInput2, textInput3, textInput4,
          inputLayout1, inputLayout2, inputLayout3, inputLayout4, inputLayout5, inputLayout6,
          inputLayout7, textInput5, textInput6, textInput7, container, label1, label2, label3,
          label4, label5, label6, label7, label8, label9, label10, label11, label12, label13,
          label14, designLabel, label15);
    }
    // getResourceName converts the numeric id into its package:type/entry form so that the message
    // is readable, using the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a missing view always ends in this exception, whose message
    // carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
