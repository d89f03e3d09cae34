/*
 * Binds the resume values screen layout and resolves its included header into a nested binding. It
 * also resolves seven more children: a card, a linear layout, a scroll view, two text views, a
 * resume values view and a divider. Inflation always ends in bind, which runs the lookups in a
 * fixed order and constructs the object only after all of them succeed. The first missing id stops
 * binding with a NullPointerException naming it. A view of the wrong class fails with
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;

/**
 * Binding for R.layout.resume_values_screen. The included header is wrapped in a CheckoutStepHeaderBinding,
 * and every other field is a required child view.
 */
public final class ResumeValuesScreenBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Created by CheckoutStepHeaderBinding.bind on the view under R.id.included_header, so the
   * header's children are reached through this object's fields.
   */
  @NonNull
  public final CheckoutStepHeaderBinding includedHeader;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Looked up by R.id.resume_scroll_view, so the id does not match the field name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * labelView and valueView share one type, so only their ids, label_view and value_view, keep
   * them apart.
   */
  @NonNull
  public final QualaNixFontTextView labelView;

  @NonNull
  public final QualaNixFontTextView valueView;

  @NonNull
  public final ResumeValuesView resumeValuesView;

  @NonNull
  public final View divider;

  /**
   * Private, so every instance comes from bind with all nine references present.
   */
  private ResumeValuesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutStepHeaderBinding includedHeader, @NonNull CardView summaryCard,
      @NonNull LinearLayout detailsLayout, @NonNull NestedScrollView scrollView,
      @NonNull QualaNixFontTextView labelView, @NonNull QualaNixFontTextView valueView,
      @NonNull ResumeValuesView resumeValuesView, @NonNull View divider) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.summaryCard = summaryCard;
    this.detailsLayout = detailsLayout;
    this.scrollView = scrollView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.resumeValuesView = resumeValuesView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeValuesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeValuesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.resume_values_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeValuesScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.included_header;
      // Fetched as a plain View, because this binding uses it only as input to
      // CheckoutStepHeaderBinding.bind.
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The header is bound before any other lookup. Any exception from CheckoutStepHeaderBinding.bind
      // therefore surfaces ahead of a missing card or scroll view.
      CheckoutStepHeaderBinding binding_includedHeader = CheckoutStepHeaderBinding.bind(includedHeader);

      // The remaining checks run summary_card, details_layout, resume_scroll_view, label_view,
      // value_view, resume_values_view, divider. For example, with value_view and divider both
      // absent, id is R.id.value_view at the break and only that id is named.
      id = R.id.summary_card;
      CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.resume_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.label_view;
      QualaNixFontTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.value_view;
      QualaNixFontTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.resume_values_view;
      ResumeValuesView resumeValuesView = ViewBindings.findChildViewById(rootView, id);
      if (resumeValuesView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ResumeValuesScreenBinding((ConstraintLayout) rootView, binding_includedHeader,
          summaryCard, detailsLayout, scrollView, labelView, valueView, resumeValuesView, divider);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
