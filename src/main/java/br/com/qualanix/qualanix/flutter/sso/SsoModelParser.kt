package br.com.qualanix.qualanix.flutter.sso

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonAdapter

class SsoModelParser(
		private val jsonParser: JsonAdapter<Any>,
		private val modelParser: JsonAdapter<SsoModel>
) {

	/**
	 * Any exception from either step goes to FirebaseCrashlytics.getInstance().recordException and the method returns null instead of
	 * rethrowing.
	 */
	fun parse(data: Any): SsoModel? {
		return try {
			modelParser.fromJson(jsonParser.toJson(data))
		} catch (e: Exception) {
			FirebaseCrashlytics.getInstance().recordException(e)
			null
		}
	}
}
