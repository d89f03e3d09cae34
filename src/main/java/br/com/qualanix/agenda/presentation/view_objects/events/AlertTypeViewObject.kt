/*
 * Maps each lowercase code to a design-system alert type, with renamed targets: Positive goes to
 * Success, Negative to Error and Alert to Warning.
 */
package br.com.qualanix.agenda.presentation.view_objects.events

import br.com.qualanix.designsystem.alert.DesignSystemAlertType

enum class AlertTypeViewObject(
    val code: String,
    val alertType: DesignSystemAlertType
) {
    Neutral(code = "neutral", alertType = DesignSystemAlertType.Neutral),
    Positive(code = "positive", alertType = DesignSystemAlertType.Success),
    Negative(code = "negative", alertType = DesignSystemAlertType.Error),
    Alert(code = "alert", alertType = DesignSystemAlertType.Warning),
    Info(code = "info", alertType = DesignSystemAlertType.Info)
}
