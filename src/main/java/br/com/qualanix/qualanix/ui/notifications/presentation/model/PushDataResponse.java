/*
 * Gson model of a push notification payload that holds title, alert, messages, links and an
 * optional expiration block, plus a locally parsed expiration Calendar and a tracked flag.
 * hasDisplayableText tells whether there is text to show, isStale checks the age since receipt,
 * getTimeUntilExpiration gives the remaining validity, and getExpirationDate gives a dd/MM/yyyy
 * label. Expiration parsing happens on each getTimeUntilExpiration call, not during
 * deserialization.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.model;

import com.google.gson.annotations.SerializedName;

import br.com.qualanix.qualanix.core.util.lang.DateUtils;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class PushDataResponse implements Serializable {

    /**
     * Second-choice format without milliseconds, used both by the parsing fallback and as the
     * source pattern in getExpirationDate.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    @SerializedName("af_push_link")
    private String afPushLink;

    @SerializedName("alert")
    private String alert;

    /**
     * Boxed so that a missing key stays null, distinct from false; getDisplayInTrayFlag maps both
     * null and false to 0.
     */
    @SerializedName("display_in_tray")
    private Boolean displayInTray;

    @SerializedName("expiration")
    private PushDataExpirationResponse expiration;

    @SerializedName("id")
    private String id;

    @SerializedName("longMsg")
    private String longMsg;

    @SerializedName("messages")
    private List<PushDataMessageResponse> messages;

    @SerializedName("photoUrl")
    private String photoUrl;

    /**
     * Epoch milliseconds, as isStale feeds it to setTimeInMillis.
     */
    @SerializedName("receivedAt")
    private long receivedAt;

    @SerializedName("sound")
    private String sound;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;
    /**
     * Filled only by parseExpirationTime, and it stays null until getTimeUntilExpiration runs or
     * when no format matches.
     */
    private Calendar expirationTime;

    private boolean tracked;

    /**
     * Parses the expiration date when present
     */
    private void parseExpirationTime() {
        // Tries three parses in order: with milliseconds, then DATE_FORMAT, then parseIsoCalendar,
        // and each runs only if the earlier one returned null. Without an expiration block, any
        // earlier expirationTime is left as it is.
        if (this.expiration != null) {
            // Parses the ISO8601 as date
            this.expirationTime = DateUtils.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSZ", this.expiration.getDate());
            if (this.expirationTime == null) {
                this.expirationTime = DateUtils.parseCalendar(DATE_FORMAT, this.expiration.getDate());
            }

            if (expirationTime == null) {
                this.expirationTime = DateUtils.parseIsoCalendar(this.expiration.getDate());
            }
        }
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setDisplayInTray(Boolean displayInTray) {
        this.displayInTray = displayInTray;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessages(List<PushDataMessageResponse> messages) {
        this.messages = messages;
    }

    public void setReceivedAt(long receivedAt) {
        this.receivedAt = receivedAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAfPushLink() {
        return afPushLink;
    }

    public void setAfPushLink(String afPushLink) {
        this.afPushLink = afPushLink;
    }

    public String getAlert() {
        return alert;
    }

    public Boolean getDisplayInTray() {
        return displayInTray;
    }

    public int getDisplayInTrayFlag() {
        // Example: null gives 0, false gives 0 and true gives 1.
        return this.displayInTray != null ? (this.displayInTray ? 1 : 0) : 0;
    }

    public PushDataExpirationResponse getExpiration() {
        return expiration;
    }

    public void setExpiration(PushDataExpirationResponse expiration) {
        this.expiration = expiration;
    }

    public String getExpirationDate() {
        if (this.expiration != null) {
            // Prefers the Brazilian-format output; if that is null or empty, the date is
            // reformatted from DATE_FORMAT to dd/MM/yyyy instead.
            String formattedDate = DateUtils.formatIsoToBrazil(expiration.getDate());
            return StringUtils.isEmptyOrNullString(formattedDate) ?
                    DateUtils.reformatDate(expiration.getDate(), DATE_FORMAT, "dd/MM/yyyy") :
                    formattedDate;
        }
        // Null when the payload has no expiration block.
        return null;
    }

    public String getLongMsg() {
        return longMsg;
    }

    public void setLongMsg(String longMsg) {
        this.longMsg = longMsg;
    }

    public String getId() {
        return id;
    }

    public List<PushDataMessageResponse> getMessages() {
        return messages;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public long getReceivedAt() {
        return receivedAt;
    }

    public String getSound() {
        return sound;
    }

    public long getTimeUntilExpiration() {
        // Reparses on every call, so an expiration replaced through setExpiration takes effect
        // here.
        this.parseExpirationTime();
        // The result turns negative once the date has passed and is 0 when nothing parses, so 0
        // cannot tell "no expiry" from "expiring now". Example: expiry at 10:00:30 and now
        // 10:00:00 gives 30000.
        return this.expirationTime != null ? this.expirationTime.getTimeInMillis() - System.currentTimeMillis() : 0;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasDisplayableText() {
        // True when either alert or title is non-empty, so a title alone is enough.
        return StringUtils.isNotEmptyString(this.alert) || StringUtils.isNotEmptyString(this.title);
    }

    public boolean isStale() {
        Calendar receivedAtCalendar = Calendar.getInstance();
        receivedAtCalendar.setTimeInMillis(this.receivedAt);
        // Adds one day
        receivedAtCalendar.add(Calendar.DATE, 1);
        // Adds one calendar day in the default time zone. Example: a payload received Monday at
        // 09:00 becomes stale just after Tuesday at 09:00.
        return System.currentTimeMillis() > receivedAtCalendar.getTimeInMillis();
    }

    public boolean isTracked() {
        return tracked;
    }
}
