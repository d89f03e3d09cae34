/*
 * Gives typed fields for the carousel layout's previous and next image buttons and its pager, so
 * callers need no id lookups. inflateInto inflates the layout straight into a caller's parent and
 * then calls bind on that parent, so the parent becomes the binding's root. bind either finds all
 * three children or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.qualanix.R;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton previousButton;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final ViewPager pager;

  private CarouselBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton previousButton,
      @NonNull AppCompatImageButton nextButton, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up ids in a fixed order: previous button, next button, pager. id is set before each
   * lookup, so when the block is left early it still holds the failed one. For example, if only
   * the pager is absent, id is carousel_pager and the message ends with id/carousel_pager.
   */
  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block on the first missing one.
    int id;
    missingId: {
      id = R.id.carousel_previous_button;
      AppCompatImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.carousel_next_button;
      AppCompatImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.carousel_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new CarouselBinding(rootView, previousButton, nextButton, pager);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CarouselBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. That is why bind(parent) finds
    // them as parent's children, and why the returned binding's root is the caller's parent rather
    // than a fresh view.
    inflater.inflate(R.layout.carousel, parent);
    return CarouselBinding.bind(parent);
  }
}
