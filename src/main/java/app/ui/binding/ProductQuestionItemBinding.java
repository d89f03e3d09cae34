/*
 * Binds a layout whose root is a CardView and which holds a single product question item view,
 * giving typed access to both. inflate creates the card from the layout, optionally adds it to a
 * parent, and hands it to bind. bind resolves the one id or throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.presentation.product.questions.ProductQuestionItemView;

public final class ProductQuestionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProductQuestionItemView questionItem;

  private ProductQuestionItemBinding(@NonNull CardView rootView,
      @NonNull ProductQuestionItemView questionItem) {
    this.rootView = rootView;
    this.questionItem = questionItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Adding the view afterwards keeps the
    // inflater's return value equal to the card rather than the parent, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.StringIds.productQuestionItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductQuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is not found.
    int id;
    missingId: {
      id = AppResources.IdIds.questionItemId;
      ProductQuestionItemView questionItem = ViewBindings.findChildViewById(rootView, id);
      if (questionItem == null) {
        break missingId;
      }

      // The cast means bind only accepts a root that is a CardView or a subclass of it; any other
      // root throws ClassCastException here.
      return new ProductQuestionItemBinding((CardView) rootView, questionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
