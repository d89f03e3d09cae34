/*
 * Maps each snake_case code to a resource id. Six entries point into ImageIds, but
 * InProgressAnimation takes its id from AnimationResources, so resourceId is not always an
 * ImageIds value.
 */
package br.com.qualanix.agenda.presentation.view_objects.events

import agendaresource.AnimationResources
import app.resource.ImageIds

enum class IconViewObject(
    val code: String,
    val resourceId: Int
) {
    Box(code = "box", resourceId = ImageIds.iconBox),
    Clock(code = "clock", resourceId = ImageIds.iconClock),
    Truck(code = "truck", resourceId = ImageIds.iconTruck),
    Alert(code = "alert", resourceId = ImageIds.iconAlert),
    CloseCircle(code = "close_circle", resourceId = ImageIds.iconCloseCircle),
    CheckCircle(code = "check_circle", resourceId = ImageIds.iconCheckCircle),
    InProgressAnimation(code = "in_progress_animation", resourceId = AnimationResources.inProgressAnimation)
}
