/*
 * Immutable header texts: title, subtitle, coupon, edit text, image string and description.
 */
package app.mgm

data class MgmHeaderModel(
    val title : String,
    val subtitle : String,
    val coupon : String,
    val edit : String,
    val image : String,
    val description : String
)
