package app.deeplink.config

import app.config.FeatureFlags
import app.config.RemoteConfigService
import br.com.qualanix.deeplink.handler.DeepLinkConfig
import br.com.qualanix.deeplink.handler.Rule
import com.squareup.moshi.JsonAdapter

/**
 * Reads the link rules from the "deeplink_rules" remote config; no value means no rules.
 */
internal class DeepLinkConfigRepository(
    private val remoteConfig: RemoteConfigService,
    private val adapter: JsonAdapter<DeepLinkConfig>,
) {

    fun getRules(): List<Rule> {
        val json = remoteConfig.getValue(FeatureFlags.DEEPLINK_RULES).asString()
        return if (json.isBlank()) emptyList() else adapter.fromJson(json)?.rules.orEmpty()
    }
}
