package app.deeplink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import java.util.concurrent.Executors;

/**
 * The deferred app link Facebook's Graph API holds for this install: the app's "activities" edge
 * is asked with event DEFERRED_APP_LINK and answers with applink_args (target_url) or applink_url.
 * The callback runs on the main thread, with null when there is no link or the lookup fails.
 */
public class DeferredDeepLink
{
    public interface CompletionHandler
    {
        void onDeferredDeepLinkFetched(DeferredDeepLink deferredDeepLink);
    }

    private final Uri targetUri;

    private DeferredDeepLink(final Uri targetUri)
    {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri()
    {
        return targetUri;
    }

    public static void fetch(final Context context, final CompletionHandler completionHandler)
    {
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        Executors.newSingleThreadExecutor().execute(() -> {
            DeferredDeepLink result = null;
            try
            {
                if (!FacebookSdk.isInitialized())
                {
                    FacebookSdk.sdkInitialize(appContext);
                }
                final JSONObject params = new JSONObject();
                params.put("event", "DEFERRED_APP_LINK");
                params.put("application_package_name", appContext.getPackageName());

                final GraphResponse response = GraphRequest.newPostRequest(
                        null, FacebookSdk.getApplicationId() + "/activities", params, null
                ).executeAndWait();
                result = fromResponse(response.getJSONObject());
            }
            catch (final Exception ignored)
            {
                result = null;
            }
            final DeferredDeepLink deferredDeepLink = result;
            mainHandler.post(() -> completionHandler.onDeferredDeepLinkFetched(deferredDeepLink));
        });
    }

    private static DeferredDeepLink fromResponse(final JSONObject json) throws Exception
    {
        if (json == null)
        {
            return null;
        }
        String target = null;
        final String appLinkArgs = json.optString("applink_args", null);
        if (appLinkArgs != null)
        {
            target = new JSONObject(appLinkArgs).optString("target_url", null);
        }
        if (target == null)
        {
            target = json.optString("applink_url", null);
        }
        return target == null ? null : new DeferredDeepLink(Uri.parse(target));
    }
}
