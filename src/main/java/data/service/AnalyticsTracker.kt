/*
 * Declares a single analytics event taking action, label and recommendation type strings.
 */
package data.service

interface AnalyticsTracker {
    fun analyticsEnvioOrcamentoVeterinario(action: String, label: String, recommendationType: String)
}
