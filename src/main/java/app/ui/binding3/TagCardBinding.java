/*
 * Binds a tag card layout that is inflated directly into a parent. inflate adds the layout's views
 * to the parent, then bind runs six lookups over the parent's children, for the title, content
 * layout, icon, subtitle, tag and footer layout, and stores them with the parent as root. A
 * missing view stops bind at that point and raises a NullPointerException with its resource name.
 * Callers holding an already inflated hierarchy can call bind directly on the view that contains
 * these children.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.res.Ids;
import app.ui.res.LayoutIds;

import br.com.qualanix.designsystem.tag.DesignSystemTag;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView titleText;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Looked up with Ids.secondaryView, so a layout that renames this view must keep that id or bind
   * reports it as missing.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Filled from Ids.descriptionText, not from an id named after the subtitle.
   */
  @NonNull
  public final DesignSystemTextView subtitleText;

  @NonNull
  public final DesignSystemTag tag;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  private TagCardBinding(@NonNull View rootView, @NonNull DesignSystemTextView titleText,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatImageView iconImage,
      @NonNull DesignSystemTextView subtitleText, @NonNull DesignSystemTag tag,
      @NonNull LinearLayoutCompat footerLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.tag = tag;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Ids.titleText;
      DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = Ids.contentLayout;
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = Ids.secondaryView;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = Ids.descriptionText;
      DesignSystemTextView subtitleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = Ids.tagView;
      DesignSystemTag tag = (DesignSystemTag) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = Ids.footerLayout;
      LinearLayoutCompat footerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new TagCardBinding((View) rootView, titleText, contentLayout, iconImage, subtitleText,
          tag, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TagCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException naming the argument, before inflation
    // starts, since the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the layout is attached to parent and parent is then bound, getRoot returns the
    // caller's parent rather than a view created here; each call appends another copy of the
    // layout to parent.
    inflater.inflate(LayoutIds.tagCard, parent);
    return bind(parent);
  }
}
