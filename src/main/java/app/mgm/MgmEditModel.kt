/*
 * Immutable texts for a coupon edit flow: prompts, rules, confirmation and result messages, an
 * editable flag, and minimum and maximum sizes.
 */
package app.mgm

data class MgmEditModel(
    val title : String,
    val subtitle : String,
    val rules : List<String>,
    val confirmTitle : String,
    val confirmSubtitle : String,
    val success : String,
    val failure : String,
    val couponEdit : String,
    val couponPrefix : String,
    val editable : Boolean,
    val minSize : Int,
    val maxSize : Int
)
