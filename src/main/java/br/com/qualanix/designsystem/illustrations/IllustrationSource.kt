/*
 * Lists the illustrations the view can show, each pairing the integer read from the XML attribute
 * with a drawable resource. fromEnumAttr scans the entries for a matching value, so the values
 * must stay unique, and any unmatched value falls back to Ball.
 */
package br.com.qualanix.designsystem.illustrations

import androidx.annotation.DrawableRes
import app.resource.ImageIds

enum class IllustrationSource(val enumAttr: Int, @DrawableRes val imageResId: Int) {
    /**
     * enumAttr runs from 0 to 26 in declaration order with no gaps, so fromEnumAttr(20) returns
     * CatPix, while 27 or -1 returns Ball.
     */
    Ball(0, ImageIds.illustrationBall),
    CatCalendar(1, ImageIds.illustrationCatCalendar),
    CatLaptop(2, ImageIds.illustrationCatLaptop),
    CatPaws(3, ImageIds.illustrationCatPaws),
    CatPostIt(4, ImageIds.illustrationCatPostIt),
    CatSearch(5, ImageIds.illustrationCatSearch),
    CatShampoo(6, ImageIds.illustrationCatShampoo),
    CatTruck(7, ImageIds.illustrationCatTruck),
    CatVet(8, ImageIds.illustrationCatVet),
    DogBill(9, ImageIds.illustrationDogBill),
    DogBox(10, ImageIds.illustrationDogBox),
    DogLabPink(11, ImageIds.illustrationDogLabPink),
    DogLabWhite(12, ImageIds.illustrationDogLabWhite),
    DogSad(13, ImageIds.illustrationDogSad),
    EmptyBox(14, ImageIds.illustrationEmptyBox),
    EmptySearch(15, ImageIds.illustrationEmptySearch),
    ErrorState(16, ImageIds.illustrationErrorState),
    Food(17, ImageIds.illustrationFood),
    Products(18, ImageIds.illustrationProducts),
    SavingMoney(19, ImageIds.illustrationSavingMoney),
    CatPix(20, ImageIds.illustrationCatPix),
    CatBillet(21, ImageIds.illustrationCatBillet),
    BallColorful(22, ImageIds.illustrationBallColorful),
    Calendar(23, ImageIds.illustrationCalendar),
    HandBillet(24, ImageIds.illustrationHandBillet),
    HandCreditCard(25, ImageIds.illustrationHandCreditCard),
    HandPix(26, ImageIds.illustrationHandPix);

    companion object {
        /**
         * This is a linear scan over all 27 entries, and values() builds a new array on each call.
         */
        fun fromEnumAttr(enumAttr: Int): IllustrationSource {
            return values().find { it.enumAttr == enumAttr } ?: Ball
        }
    }
}
