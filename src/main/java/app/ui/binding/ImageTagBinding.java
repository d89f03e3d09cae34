/*
 * Builds a typed holder for the image_tag layout: two images, two text views, a tag view and a
 * divider, all under a ConstraintLayout root. inflate creates the view tree and hands it to bind.
 * bind looks each child up by id and throws if one is absent, so a returned holder has every field
 * set. The two text fields are read from ids with a tag prefix, so those field names and their
 * layout ids differ.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.tag.DesignSystemTag;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ImageTagBinding implements ViewBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final DesignSystemTag tagView;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Parameter order (divider, then image/text pairs, then tag) differs from the lookup order in
   * bind. The call at the end of bind must follow this signature, and the two image and two text
   * parameters share types, so a swap between them would compile.
   */
  private ImageTagBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull AppCompatImageView firstImage, @NonNull QualaNixFontTextView firstText,
      @NonNull AppCompatImageView secondImage, @NonNull QualaNixFontTextView secondText,
      @NonNull DesignSystemTag tagView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the returned view is the layout root; inflating
    // with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.image_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run images, tag, texts, divider. If tagSecondText and dividerView are both missing,
    // the message names tagSecondText, since the block is left at the first null.
    missingId: {
      id = R.id.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.tagView;
      DesignSystemTag tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // firstText is bound from R.id.tagFirstText, not R.id.firstText, so renaming that id in the
      // layout must be matched here.
      id = R.id.tagFirstText;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tagSecondText;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes that element is the layout's top element; any other root
      // type throws ClassCastException here, after every child was found.
      return new ImageTagBinding((ConstraintLayout) rootView, dividerView, firstImage, firstText,
          secondImage, secondText, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
