/*
 * Turns an incoming deep-link URI into a screen launch and then finishes straight away. onCreate
 * first offers the URI to DeepLinkRouter. Only when the router declines does it log the link,
 * track UTM and coupon parameters, and run buildIntentForUri. That method is an ordered chain of
 * path checks that either returns a screen intent or tells BreedNavigator which tab to open and
 * returns a MainActivity intent. startTargetIntent then decides whether a MainActivity is started
 * beneath the target, using the RUNNING_EXTRA flag that newIntent sets.
 */
package br.com.qualanix.qualanix.refactor.ui.shared.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.DeepLinkRouter;
import br.com.qualanix.qualanix.core.util.android.AnalyticsTracker;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity;
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity;
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.MemberGetMemberActivity;
import br.com.qualanix.qualanix.refactor.ui.account.activate.ActivateAccountActivity;
import br.com.qualanix.qualanix.refactor.ui.account.password.ResetPasswordActivity;
import br.com.qualanix.qualanix.refactor.ui.address.AddressListActivity;
import br.com.qualanix.qualanix.refactor.ui.profile.ProfileActivity;
import br.com.qualanix.qualanix.refactor.ui.search.SearchActivity;
import br.com.qualanix.qualanix.ui.orders.detail.presentation.OrdersDetailActivity;

import br.com.qualanix.tabs.BreedNavigator;

import cart.CartStatusRepository;

import logging.ErrorLogger;

import tracking.EventTracker;

import org.koin.java.KoinJavaComponent;

public class DeepLinkActivity extends AppCompatActivity {

  /**
   * Set to true only by newIntent. When true, the target is started alone rather than on top of a
   * new MainActivity.
   */
  private static final String RUNNING_EXTRA = "running";
  /**
   * Resolved from Koin in field initialisers, which run before onCreate, so every dependency is
   * ready there.
   */
  private final UserSessionManager userSession = KoinJavaComponent.get(UserSessionManager.class);
  private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
  private final EventTracker appLifecycle = KoinJavaComponent.get(EventTracker.class);
  private final DeepLinkRouter deepLinkRouter = KoinJavaComponent.get(DeepLinkRouter.class);
  private final BreedNavigator tabsNavigator = KoinJavaComponent.get(BreedNavigator.class);
  private final CartStatusRepository couponTracker = KoinJavaComponent.get(CartStatusRepository.class);

  /**
   * The checks are substring tests and the first match wins. For example,
   * "/minha-conta/meus-pets/novo" passes the meus-pets check and then "/novo", giving
   * PetOnboardingActivity.
   */
  private Intent buildAccountIntent(String pathUri) {
    if (userSession.isLoggedIn()) {
      if (pathUri.contains("avaliacoes")) {
        tabsNavigator.openReview();
        return buildMainIntent();
      }
      if (pathUri.contains("dados")) {
        return ProfileActivity.newIntent(this);
      }

      if (pathUri.contains("enderecos")) {
        return AddressListActivity.createIntent(this);
      }

      if (pathUri.contains("pedidos")) {
        return buildOrdersIntent(pathUri);
      }

      if (pathUri.contains("assinaturas")) {
        tabsNavigator.openSubscriptions(userSession);
        return buildMainIntent();
      }

      if (pathUri.contains("favoritos")) {
        tabsNavigator.openFavorites();
        return buildMainIntent();
      }

      if (pathUri.contains("carteira")) {
        tabsNavigator.openWallets();
        return buildMainIntent();
      }

      if (pathUri.contains("indique-um-petlover")) {
        return new Intent(this, MemberGetMemberActivity.class);
      }

      if (pathUri.contains("meus-pets")) {
        if (pathUri.contains("/novo")) {
          return new Intent(this, PetOnboardingActivity.class);
        }
        tabsNavigator.openPets();
        return buildMainIntent();
      }
    }
    // Reached by logged-out users, and by logged-in users whose path matches no section; both get
    // the account tab inside MainActivity.
    tabsNavigator.openAccount(false);
    return new Intent(this, MainActivity.class);
  }

  /**
   * The rules are order-sensitive because most are broad substring tests. Any path containing
   * "minha-conta" goes to the account branch even if it also contains "carrinho". An empty path or
   * "/" opens the home tab.
   */
  private Intent buildIntentForUri(Uri uri) {
    String pathUri = uri.getPath();

    if (StringUtils.isNotEmpty(pathUri) && !pathUri.equals("/")) {

      // A search path that carries a query string skips this rule and continues down the chain.
      if (pathUri.endsWith("/busca") && StringUtils.isEmptyOrNull(uri.getQuery())) {
        return new Intent(this, SearchActivity.class);
      }

      if (pathUri.contains("minha-conta")) {
        return buildAccountIntent(pathUri);
      }

      // For an absolute path the first segment is empty, e.g. "/cachorro/r" gives ["", "cachorro",
      // "r"]. String.split also drops trailing empty segments.
      String[] pathSegments = pathUri.split("/");

      // The confirmation token is taken from the last path segment.
      if (pathUri.contains("confirmation")) return ActivateAccountActivity.createIntent(this, pathSegments[pathSegments.length - 1]);

      // 1 for cat breed pages, 0 otherwise
      if (pathUri.contains("/racas/")) {
        tabsNavigator.openBreeds(pathUri.endsWith("gato") ? 1 : 0);
        return buildMainIntent();
      }

      if (pathUri.endsWith("/r") && StringUtils.isEmptyOrNull(uri.getQuery())) {
        // The animal type is the segment just before "r", e.g. "/gato/r" gives "gato". For a bare
        // "/r" it is the empty leading segment.
        final String animalType = pathSegments[pathSegments.length - 2];
        tabsNavigator.openBreedProducts(animalType, "", "");

        return buildMainIntent();
      }

      if (pathUri.contains("password") && pathUri.contains("change")) {
        return ResetPasswordActivity.createTokenIntent(this, getQueryParam(uri, "reset_password_token"));
      }

      // position must be above zero because the segment before "p" is the product identifier. For
      // example, "/racao-x/p" with query "sku=123" opens "racao-x" with sku "123". The flag
      // reports whether the path contains "destaque".
      int position = indexOfSegment(pathSegments, "p");

      if (position > 0) {
        tabsNavigator.openProduct(pathSegments[position - 1], getQueryParam(uri, "sku"), pathUri.contains("destaque"));
        return buildMainIntent();
      }

      if (lastSegmentEquals(pathSegments, "qualanix-ja") && !pathUri.contains("colecao")) {
        this.tabsNavigator.openQualanixJa();
        return buildMainIntent();
      }

      if (pathUri.contains("empresa")) {
        tabsNavigator.openAboutCompany();
        return buildMainIntent();
      }

      if (pathUri.contains("carrinho")) {
        String variantSku = "";
        String quantity = "";
        // The loop stops one short of the end so that i + 1 stays in bounds. For example,
        // ".../carrinho/variant_sku/ABC/quantity/2" yields "ABC" and "2". A key that is missing
        // leaves its value as an empty string.
        for (int i = 0; i < pathSegments.length - 1; i++) {
          if (pathSegments[i].equalsIgnoreCase("variant_sku")) variantSku = pathSegments[i + 1];
          if (pathSegments[i].equalsIgnoreCase("quantity")) quantity = pathSegments[i + 1];
        }
        addCartItem(variantSku, quantity);
        return buildMainIntent();
      }

      if (lastSegmentEquals(pathSegments, "assinatura") || lastSegmentEquals(pathSegments, "assinaturas")) {
        tabsNavigator.openSubscriptions(userSession);
        return buildMainIntent();
      }

      if(pathUri.contains("/pergunta/")) {
        final int _position = indexOfSegment(pathSegments, "pergunta");

        // Needs a segment on each side of "pergunta". A non-numeric question id makes
        // Integer.valueOf throw; the exception is logged and the URI falls through to the web page
        // rule.
        if(_position > 0 && pathSegments.length > _position + 1) {
          try {
            final String animalName = pathSegments[_position - 1];

            tabsNavigator.openProduct(animalName,  null, false);
            tabsNavigator.openQuestion(animalName, Integer.valueOf(pathSegments[_position + 1]));

            return buildMainIntent();
          } catch (Exception e) {
            ErrorLogger.log(e);
          }
        }
      }

      // Any non-root path that no earlier rule handled is shown as a web page using the full URI
      // string.
      tabsNavigator.openWebPage(null, uri.toString());
      return buildMainIntent();
    }

    tabsNavigator.openHome(false);
    return buildMainIntent();
  }

  /**
   * Exact, case-sensitive match. Returns the first index found, or -1 when the segment is absent
   * or the array is null.
   */
  private int indexOfSegment(String[] values, String search) {
    if (values != null) {
      for (int i = 0; i < values.length; i++) {
        if (values[i].equals(search)) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * Reads the encoded query, so values come back still percent-encoded. The first matching pair
   * wins, and split with a limit of 2 keeps any later "=" in the value. Both "coupon=" and a
   * missing parameter return an empty string.
   */
  private String getQueryParam(Uri uri, final String param) {
    if (StringUtils.isNotEmpty(uri.getEncodedQuery())) {
      String[] params = uri.getEncodedQuery().split("&");
      for (String item : params) {
        if (item.startsWith(param + "=")) {
          String[] values = item.split("=", 2);
          if (values.length > 1) {
            return values[1];
          }
        }
      }
    }
    return "";
  }

  private void trackCoupon(Uri uri) {

    // A non-empty coupon is both reported to analytics and applied to the cart.
    final String couponCode = getQueryParam(uri, "coupon");
    if (StringUtils.isNotEmpty(couponCode)) {
      analyticsTracker.track("voucher", couponCode);
      couponTracker.applyCoupon(couponCode);
    }
  }

  private void handleUri(Uri uri) {
    Intent intent = buildIntentForUri(uri);
    startTargetIntent(intent);
  }

  /**
   * A target that is not MainActivity, reached through a link not built by newIntent, is launched
   * with MainActivity beneath it in the back stack.
   */
  private void startTargetIntent(Intent targetIntent) {

    if (isRunningFromIntent() || isMainActivityIntent(targetIntent)) {
      startActivity(targetIntent);
    } else {
      startActivities(new Intent[]{buildMainIntent(), targetIntent});
    }
  }

  /**
   * Takes the last segment as the order serial unless that segment is "pedidos" itself.
   * "/minha-conta/pedidos/12345" opens order "12345", while "/minha-conta/pedidos" opens the
   * orders tab.
   */
  private Intent buildOrdersIntent(String pathUri) {
    String[] pathSegments = pathUri.split("/");
    if (pathSegments.length > 0) {
      String orderSerial = pathSegments[pathSegments.length - 1];
      if (StringUtils.isNotEmpty(orderSerial)) {
        if (!orderSerial.contains("pedidos")) {
          return OrdersDetailActivity.createIntent(this, orderSerial);
        }
      }
    }
    tabsNavigator.openOrders();
    return buildMainIntent();
  }

  private void trackCampaign(Uri uri) {
    trackUtmParams(uri);
    trackCoupon(uri);
  }

  private void trackUtmParams(Uri uri) {
    String utmMedium = getQueryParam(uri, "utm_medium");
    String utmSource = getQueryParam(uri, "utm_source");
    String utmCampaign = getQueryParam(uri, "utm_campaign");

    if (StringUtils.isNotEmpty(utmCampaign)) analyticsTracker.track("utm_campaign", utmCampaign);
    if (StringUtils.isNotEmpty(utmSource)) analyticsTracker.track("utm_source", utmSource);
    if (StringUtils.isNotEmpty(utmMedium)) analyticsTracker.track("utm_medium", utmMedium);
  }

  /**
   * Guards against a null or empty array before reading the last element.
   */
  private boolean lastSegmentEquals(String[] pathSegments, String match) {
    return (pathSegments != null)
        && (pathSegments.length > 0)
        && (pathSegments[pathSegments.length - 1] != null)
        && (pathSegments[pathSegments.length - 1].equals(match));
  }

  /**
   * getComponent returns null for implicit intents. The resulting exception is caught and treated
   * as not MainActivity.
   */
  private boolean isMainActivityIntent(Intent targetIntent) {
    try {
      return targetIntent.getComponent().getClassName().equals(MainActivity.class.getName());
    } catch (Exception e) {
      return false;
    }
  }

  private boolean isRunningFromIntent() {
    return getIntent().getBooleanExtra(RUNNING_EXTRA, false);
  }

  private Intent buildMainIntent() {
    return new Intent(this, MainActivity.class);
  }

  /**
   * Marks the intent with RUNNING_EXTRA so that startTargetIntent skips stacking MainActivity
   * under the target.
   */
  public static Intent newIntent(Context context, Uri toParse) {
    Intent intent = new Intent(context, DeepLinkActivity.class);
    intent.putExtra(RUNNING_EXTRA, true);
    intent.setData(toParse);
    return intent;
  }

  public static Intent newIntentFromString(Context context, String toParse) {
    return newIntent(context, Uri.parse(toParse));
  }

  /**
   * Adds the item to the cart, then switches MainActivity to the home tab.
   */
  private void addCartItem(String variantSku, String quantity) {
    couponTracker.addItem(variantSku, quantity);
    tabsNavigator.openHome(false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Notified on create and again in onPostResume.
    appLifecycle.update();

    Uri uri = getIntent().getData();

    if (uri != null) {
      if (deepLinkRouter.canHandle(uri)) {
        deepLinkRouter.handle(this, uri);
      } else {
        analyticsTracker.track("trackDeepLink", uri.toString());
        trackCampaign(uri);
        handleUri(uri);
      }
    }
    // Called on every path, including a null URI, so this activity never stays in the back stack.
    finish();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    appLifecycle.update();
  }
}
