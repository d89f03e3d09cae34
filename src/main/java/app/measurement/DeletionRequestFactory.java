/*
 * Returns a new, empty deletion-request builder from the platform measurement API on each call.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestFactory {

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
