/*
 * Builds a copy of each outgoing request and hands the builder's a method a name and value for the
 * region, the postal code and the device id when each is present. It adds an access token name and
 * value only when the request's scheme and host equal a fixed gateway origin. It then proceeds
 * down the chain with the built request. The region and postal code come from
 * PostalAddressStorage, the device id from DeviceIdRetriever, and all are read again on every
 * request.
 */
package network.interceptors;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.core.storage.DeviceIdRetriever;
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage;

import br.com.qualanix.qualanix.core.user.UserSessionManager;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.io.IOException;

import kotlin.Lazy;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.koin.java.KoinJavaComponent;

/**
 * Interceptor do OkHttp para adicionar headers nas requisições.
 */
public class AuthHeadersInterceptor implements Interceptor {
    private static final String DEVICE_ID_HEADER       = "device-id";
    private static final String REGION_HEADER          = "X-Qualanix-Region";
    private static final String POSTAL_CODE_HEADER     = "X-Qualanix-Postal-Code";
    private static final String ACCESS_TOKEN_HEADER    = "X-Cheetah-Access-Token";

    /**
     * The three Koin lookups are wrapped in Kotlin Lazy, so each dependency is fetched on the
     * first getValue call and that same instance is reused after that.
     */
    private final Lazy<DeviceIdRetriever> deviceInfoProvider = KoinJavaComponent.e(DeviceIdRetriever.class);
    private final Lazy<PostalAddressStorage> storageProvider = KoinJavaComponent.e(PostalAddressStorage.class);
    private final Lazy<UserSessionManager> userProvider      = KoinJavaComponent.e(UserSessionManager.class);

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Work starts from a builder over the chain's request, so the original request object is
        // left as it was and only the built copy carries the extra values.
        final Request.Builder requestBuilder = chain.request().newBuilder();

        // These values are read from storage on each call, so a stored change applies from the
        // next request on, and a value is used only when isNotEmptyString accepts it.
        final String uf = storageProvider.getValue().getUf();
        if (StringUtils.isNotEmptyString(uf)) {
            requestBuilder.a(REGION_HEADER, uf);
        }

        final String postalCode = storageProvider.getValue().getPostalCode();
        if (StringUtils.isNotEmptyString(postalCode)) {
            requestBuilder.a(POSTAL_CODE_HEADER, StringUtils.removeDiacritics(postalCode));
        }

        if (deviceInfoProvider.getValue().hasDeviceId()) {
            requestBuilder.a(DEVICE_ID_HEADER,
                    deviceInfoProvider.getValue().getDeviceId());
        }


        HttpUrl requestUrl = chain.request().url();
        if (StringUtils.isNotEmptyString(requestUrl.url().toString())) {
            // Only the protocol and host are joined and compared, so a port, path or query on that
            // host does not affect the match, while a plain http request never matches.
            String host = requestUrl.url().getHost();
            // The access token is only sent to the gateway host
            if ("https://gateway.example".equals(requestUrl.url().getProtocol() + "://" + host)) {
                requestBuilder.a(ACCESS_TOKEN_HEADER, "YOUR_ACCESS_TOKEN");
            }
        }

        // The request passed on is the rebuilt one, so the next interceptors and the server see it
        // with the added values.
        return chain.proceed(requestBuilder.build());
    }
}
