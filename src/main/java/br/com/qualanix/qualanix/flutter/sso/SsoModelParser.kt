package br.com.qualanix.qualanix.flutter.sso

import J2.d_2
import com.squareup.moshi.JsonAdapter

class SsoModelParser(
		private val jsonParser: JsonAdapter<Any>,
		private val modelParser: JsonAdapter<SsoModel>
) {

	/**
	 * Any exception from either step goes to d_2.a().a and the method returns null instead of
	 * rethrowing.
	 */
	fun parse(data: Any): SsoModel? {
		return try {
			modelParser.fromJson(jsonParser.toJson(data))
		} catch (e: Exception) {
			d_2.a().a(e)
			null
		}
	}
}
