/*
 * Gives typed, final access to twenty-three children of a ConstraintLayout tree. Among them are
 * ten QualaNixFontTextView fields, a ViewPager with an IndicatorView, a NestedScrollView, two
 * Space views and a YouTubePlayerView from the androidyoutubeplayer library. inflate creates the
 * tree from a resource and passes it to bind, which resolves every child by id in the order the
 * fields are declared. The private constructor runs only when all twenty-three are found;
 * otherwise bind throws a NullPointerException naming the first missing child, so a binding never
 * holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.IndicatorView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.ui.base.view.QuestionsAndAnswersView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to it; getRoot() overrides
   * ViewBinding.getRoot() with this narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * errorView and loadingView are both bound unconditionally, and bind sets no visibility, so
   * which one shows is left to callers.
   */
  @NonNull
  public final ErrorSimpleView errorView;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * NestedScrollView is bound separately from contentLayout; bind does not check that one contains
   * the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QuestionsAndAnswersView faqView;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView bodyText;

  @NonNull
  public final QualaNixImageView bannerImage;

  @NonNull
  public final QualaNixImageView logoImage;

  @NonNull
  public final IndicatorView pageIndicator;

  /**
   * Held next to pageIndicator, but this class only stores both and sets up no link between them.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Space views are bound too, so the layout must keep the top_space and bottom_space ids or bind
   * fails.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final QualaNixFontTextView headerText;

  @NonNull
  public final QualaNixFontTextView priceText;

  @NonNull
  public final QualaNixFontTextView oldPriceText;

  @NonNull
  public final QualaNixFontTextView descriptionText;

  @NonNull
  public final QualaNixFontTextView ctaText;

  @NonNull
  public final QualaNixFontTextView ratingText;

  @NonNull
  public final QualaNixFontTextView footerText;

  /**
   * Kept as a plain View and never cast in bind, so any view type under video_divider is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * The player view is found like any other child; this class does no player setup or lifecycle
   * work on it.
   */
  @NonNull
  public final YouTubePlayerView videoPlayer;

  /**
   * Private: the only caller is bind, after all twenty-three lookups succeed, so every field is
   * non-null from construction on.
   */
  private VideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorSimpleView errorView,
      @NonNull QualaNixFontTextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull QuestionsAndAnswersView faqView,
      @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView bodyText,
      @NonNull QualaNixImageView bannerImage, @NonNull QualaNixImageView logoImage,
      @NonNull IndicatorView pageIndicator, @NonNull ViewPager pager,
      @NonNull LoadingView loadingView, @NonNull Space topSpace, @NonNull Space bottomSpace,
      @NonNull QualaNixFontTextView headerText, @NonNull QualaNixFontTextView priceText,
      @NonNull QualaNixFontTextView oldPriceText, @NonNull QualaNixFontTextView descriptionText,
      @NonNull QualaNixFontTextView ctaText, @NonNull QualaNixFontTextView ratingText,
      @NonNull QualaNixFontTextView footerText, @NonNull View divider,
      @NonNull YouTubePlayerView videoPlayer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.faqView = faqView;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.loadingView = loadingView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.headerText = headerText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.descriptionText = descriptionText;
    this.ctaText = ctaText;
    this.ratingText = ratingText;
    this.footerText = footerText;
    this.divider = divider;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the inflater has no parent to take layout params from.
   */
  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToParent true the addView below
    // attaches instead, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(AppResources.StringIds.video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoDetailBinding.bind(root);
  }

  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    // A missing child leaves the block; id then names the view that was not found.
    int id;
    // Twenty-three lookups run in a fixed order. If pager and video_player were both missing, the
    // run stops at the eleventh lookup, id holds AppResources.IdIds.pager, and only that name is
    // reported.
    missingId: {
      id = AppResources.IdIds.error_view;
      ErrorSimpleView errorView = (ErrorSimpleView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Title, subtitle and body ids carry a video_ prefix, while most later text ids, such as
      // header_text and price_text, do not. Callers use the field names, not the ids.
      id = AppResources.IdIds.video_title;
      QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.video_content;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Each cast checks the found view's type. If scroll_view named, say, a plain LinearLayout, a
      // ClassCastException would be thrown here rather than the NullPointerException below.
      id = AppResources.IdIds.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.IdIds.faq_view;
      QuestionsAndAnswersView faqView = (QuestionsAndAnswersView) ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }

      id = AppResources.IdIds.video_subtitle;
      QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.video_body;
      QualaNixFontTextView bodyText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = AppResources.IdIds.banner_image;
      QualaNixImageView bannerImage = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = AppResources.IdIds.logo_image;
      QualaNixImageView logoImage = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = AppResources.IdIds.page_indicator;
      IndicatorView pageIndicator = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = AppResources.IdIds.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // loading_view is searched after the pager lookups; the order only decides which missing id
      // gets reported.
      id = AppResources.IdIds.loading_view;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.IdIds.top_space;
      Space topSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = AppResources.IdIds.bottom_space;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = AppResources.IdIds.header_text;
      QualaNixFontTextView headerText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = AppResources.IdIds.price_text;
      QualaNixFontTextView priceText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.IdIds.old_price_text;
      QualaNixFontTextView oldPriceText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = AppResources.IdIds.description_text;
      QualaNixFontTextView descriptionText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.IdIds.cta_text;
      QualaNixFontTextView ctaText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = AppResources.IdIds.rating_text;
      QualaNixFontTextView ratingText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = AppResources.IdIds.footer_text;
      QualaNixFontTextView footerText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = AppResources.IdIds.video_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier one was non-null.
      id = AppResources.IdIds.video_player;
      YouTubePlayerView videoPlayer = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, so a root of another type fails with
      // ClassCastException only after every child lookup has passed.
      return new VideoDetailBinding((ConstraintLayout) rootView, errorView, titleText, contentLayout,
          scrollView, faqView, subtitleText, bodyText, bannerImage, logoImage, pageIndicator, pager,
          loadingView, topSpace, bottomSpace, headerText, priceText, oldPriceText, descriptionText,
          ctaText, ratingText, footerText, divider, videoPlayer);
    }
    // getResourceName turns id into its resource name, so the message shows the name of the
    // missing view rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
