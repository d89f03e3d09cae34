/*
 * Binds the screen built from the advance_to_main layout. It exposes an app bar, a toolbar
 * section, a content LinearLayout, a NestedScrollView, a header text, a values summary view and a
 * divider. The toolbar section is an included layout. bind wraps it in its own
 * CheckoutStepHeaderBinding, so this holder carries a nested binding rather than a raw view for
 * that part. inflate creates the layout and delegates to bind, and bind either returns a full
 * holder or throws an exception that names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QualaNixMainAppBar appBar;

  /**
   * Holds a nested binding for the included header, so its children are reached through this
   * object rather than looked up again.
   */
  @NonNull
  public final CheckoutStepHeaderBinding toolbarSection;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final QualaNixFontTextView headerText;

  @NonNull
  public final ResumeValuesView resumeValues;

  @NonNull
  public final View divider;

  private MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull QualaNixMainAppBar appBar,
      @NonNull CheckoutStepHeaderBinding toolbarSection, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollContent, @NonNull QualaNixFontTextView headerText,
      @NonNull ResumeValuesView resumeValues, @NonNull View divider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbarSection = toolbarSection;
    this.contentLayout = contentLayout;
    this.scrollContent = scrollContent;
    this.headerText = headerText;
    this.resumeValues = resumeValues;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached screen root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.advance_to_main, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each ID is assigned before its lookup, so the value left in id after a break identifies the
    // first absent view.
    missingId: {
      id = R.id.main_app_bar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.main_toolbar_section;
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // Only runs after the include's view is confirmed present. The nested binding is built here,
      // before the remaining lookups, and any failure inside it is raised from
      // CheckoutStepHeaderBinding.bind.
      CheckoutStepHeaderBinding binding_toolbarSection = CheckoutStepHeaderBinding.bind(toolbarSection);

      id = R.id.main_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.main_scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.main_header_text;
      QualaNixFontTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.main_resume_values;
      ResumeValuesView resumeValues = ViewBindings.findChildViewById(rootView, id);
      if (resumeValues == null) {
        break missingId;
      }

      id = R.id.main_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw toolbar view. The root must be a ConstraintLayout
      // for the cast to work.
      return new MainScreenBinding((ConstraintLayout) rootView, appBar, binding_toolbarSection,
          contentLayout, scrollContent, headerText, resumeValues, divider);
    }
    // Maps the missing int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
