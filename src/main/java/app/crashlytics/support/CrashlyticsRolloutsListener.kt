/*
 * On each rollout snapshot change, copies every assignment field by field into a
 * CrashlyticsRollout. It then hands the whole list to the user metadata and logs a debug message.
 */
package app.crashlytics.support

import metadata.CrashlyticsRollout
import metadata.CrashlyticsUserMetadata
import rollouts.RolloutsSnapshot
import rollouts.RolloutsStateListener

class CrashlyticsRolloutsListener(private val userMetadata: CrashlyticsUserMetadata) : RolloutsStateListener {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsSnapshot) {
        // This local list shadows the snapshot parameter. An empty snapshot gives an empty list,
        // which is still passed on.
        val rolloutsState =
            rolloutsState.rolloutAssignments.map { rolloutInfo ->
                CrashlyticsRollout.create(
                    rolloutInfo.rolloutId,
                    rolloutInfo.parameterKey,
                    rolloutInfo.parameterValue,
                    rolloutInfo.variantId,
                    rolloutInfo.templateVersion
                )
            }
        userMetadata.updateRolloutsState(rolloutsState)
        ModulesAdapter.getInstance().debug("Updated Crashlytics Rollout State")
    }
}
