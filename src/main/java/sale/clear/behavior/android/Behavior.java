package sale.clear.behavior.android;

import android.content.Context;

import sale.clear.behavior.android.exceptions.CaptureWasStartedException;
import sale.clear.behavior.android.exceptions.SessionIDAlreadyUsedException;
import sale.clear.behavior.android.manager.BehaviorManager;

@SuppressWarnings("unused")
public class Behavior {

	private BehaviorManager mBehaviorManager;

	/**
	 * Despite its name, this builds a new Behavior on every call. The lock only serializes
	 * creation.
	 */
	public static synchronized Behavior getInstance(Context context, String apiKey) {
		Behavior behavior = new Behavior();
		behavior.initialize(apiKey, context);

		return behavior;
	}

	private void initialize(String appKey, Context context) {
		mBehaviorManager = new BehaviorManager(appKey);
		mBehaviorManager.setContext(context);
	}

	/**
	 * Allow aggregate apps list.
	 */
	public void allowAppList() {
		// Any failure is swallowed, so the caller gets no sign the permission was not applied.
		try {
			mBehaviorManager.allowAppList();
		} catch (Exception e) {}
	}

	/**
	 * Allow geo location.
	 */
	public void allowGeoLocation() {
		try {
			mBehaviorManager.allowGeoLocation();
		} catch (Exception e) {}
	}

	/**
	 * Collect device information for a session
	 *
	 * @param sessionID - identification of the session
	 */
	@SuppressWarnings("SameParameterValue")
	public void collectDeviceInformation(String sessionID) throws SessionIDAlreadyUsedException {
		// A session ID that was already collected raises SessionIDAlreadyUsedException to the
		// caller.
		mBehaviorManager.collectDeviceInformation(sessionID);
	}

	/**
	 * Use this method to generate a session key.
	 *
	 * @return generated session key
	 */
	public String generateSessionID() {
		return mBehaviorManager.generateSessionID();
	}

	/**
	 * For start capture process.
	 * If process has started will be thrown {@link CaptureWasStartedException}
	 */
    public void start() throws CaptureWasStartedException {
        mBehaviorManager.start();
    }

	/**
	 * Stops the capture process.
	 */
	public void stop() {
		mBehaviorManager.stop();
	}
}
