/*
 * Wraps one private SharedPreferences file named settings with typed getters and setters; the
 * public KEY_ constants are the key names used with it. Each write opens a new editor, changes one
 * key and calls apply(). apply() updates the in-memory values at once and writes to disk in the
 * background, so a read right after a put already sees the new value.
 */
package br.com.qualanix.qualanix.core.util.android;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStore {

  private static final String PREFERENCES_FILE = "settings";
  public static final String KEY_VOUCHER = "voucher";
  public static final String KEY_SHIPMENT_SELECTED = "shipmentSelected";
  public static final String KEY_RESUME_DIALOGS_DISPLAYED = "resumeDialogsDisplayed";
  public static final String KEY_FAVORITE_TUTORIAL = "favoriteTutorial";
  public static final String KEY_TRACK_DEEP_LINK = "trackDeepLink";
  public static final String KEY_UTM_MEDIUM = "utm_medium";
  public static final String KEY_UTM_SOURCE = "utm_source";
  public static final String KEY_UTM_CAMPAIGN = "utm_campaign";
  public static final String KEY_SHOW_SUBSCRIPTION_DIALOG = "show_subscription_dialog";
  public static final String KEY_HOME_PROFILE_SUBSCRIBER = "home_profile_subscriber";
  public static final String KEY_NOTIFICATION_SOUND = "notification_sound";
  public static final String KEY_NOTIFICATION_DUPLICATED = "notification_duplicated";
  public static final String KEY_SHOW_ZIP_CODE_FILTER_HIGHLIGHT = "show_zip_code_filter_highlight";

  private final Context context;

  public PreferencesStore(Context context) {
    this.context = context;
  }

  private SharedPreferences.Editor getEditor() {
    return getPreferences().edit();
  }

  private SharedPreferences getPreferences() {
    return context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
  }

  public void remove(String key) {
    SharedPreferences.Editor editor = getEditor();
    editor.remove(key);
    editor.apply();
  }

  /**
   * A missing key reads as false; the value comes from a primitive, so the result is never null.
   */
  public Boolean getBoolean(String key) {
    return getBooleanWithDefault(key, false);
  }

  public Boolean getBooleanWithDefault(String key, boolean defaultValue) {
    return getPreferences().getBoolean(key, defaultValue);
  }

  /**
   * Missing int and long keys read as 0, so a stored 0 cannot be told apart from no value.
   */
  public int getInt(String key) {
    return getPreferences().getInt(key, 0);
  }

  public long getLong(String key) {
    return getPreferences().getLong(key, 0);
  }

  /**
   * A missing key reads as the empty string; getStringWithDefault returns null only when null is
   * the default passed in.
   */
  public String getString(String key) {
    return getStringWithDefault(key, "");
  }

  public String getStringWithDefault(String key, String defaultValue) {
    return getPreferences().getString(key, defaultValue);
  }

  /**
   * Reading a key with a getter of a different type than the one used to store it makes
   * SharedPreferences throw ClassCastException.
   */
  public void putBoolean(String key, boolean value) {
    SharedPreferences.Editor editor = getEditor();
    editor.putBoolean(key, value);
    editor.apply();
  }

  public void putInt(String key, int value) {
    SharedPreferences.Editor editor = getEditor();
    editor.putInt(key, value);
    editor.apply();
  }

  public void putLong(String key, long value) {
    SharedPreferences.Editor editor = getEditor();
    editor.putLong(key, value);
    editor.apply();
  }

  public void putString(String key, String value) {
    SharedPreferences.Editor editor = getEditor();
    editor.putString(key, value);
    editor.apply();
  }
}
