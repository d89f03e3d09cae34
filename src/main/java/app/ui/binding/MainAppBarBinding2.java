/*
 * Binds a constraint layout that contains an app bar, an included header, a frame container, a
 * separator, a recycler view, title and subtitle texts and a footer view. The header is held as
 * its own CheckoutStepHeaderBinding rather than as a plain view, so callers reach its children
 * through that binding. inflate inflates LayoutIds.mainAppBar and passes the root to bind. bind
 * looks up the children in a fixed order and casts the root to ConstraintLayout. The first missing
 * id ends binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class MainAppBarBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Built by binding the included header view, so it refers to views inside this same hierarchy.
   */
  @NonNull
  public final CheckoutStepHeaderBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the divider id, not from an id named after this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View footerView;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView titleText;

  /**
   * Parameter order follows the lookup order in bind, not the field order. Several parameters
   * share the View or text view type, so a swapped argument would still compile.
   */
  private MainAppBarBinding2(@NonNull ConstraintLayout root, @NonNull QualaNixMainAppBar appBar,
      @NonNull CheckoutStepHeaderBinding includedBinding, @NonNull FrameLayout frameContainer,
      @NonNull View separator, @NonNull RecyclerView recyclerView,
      @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText,
      @NonNull View footerView) {
    this.root = root;
    this.appBar = appBar;
    this.includedBinding = includedBinding;
    this.frameContainer = frameContainer;
    this.separator = separator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainAppBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAppBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done by the addView below,
    // which throws if parent is null.
    View root = inflater.inflate(AppResources.LayoutIds.mainAppBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAppBarBinding2 bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = AppResources.IdIds.appBar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The header is found by its include id and then bound as its own layout. Any exception from
      // CheckoutStepHeaderBinding.bind propagates as is, not through the missingId message.
      id = AppResources.IdIds.header;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a problem inside the header surfaces before any
      // later missing id, such as frameContainer.
      CheckoutStepHeaderBinding binding_includedBinding = CheckoutStepHeaderBinding.bind(includedBinding);

      id = AppResources.IdIds.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = AppResources.IdIds.divider;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.IdIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdIds.titleText;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.subtitleText;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // footerView is the last lookup. A layout missing only this view still runs the header
      // binding and all earlier lookups before failing here.
      id = AppResources.IdIds.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Passes the header binding, not the raw included view, to match the includedBinding field
      // type.
      return new MainAppBarBinding2((ConstraintLayout) rootView, appBar, binding_includedBinding,
          frameContainer, separator, recyclerView, titleText, subtitleText, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
