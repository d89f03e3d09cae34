package app.creditcard.mapper

import viewobjects.CardViewObject
import carddata.CreditCardData

internal interface CardMapper {

    /**
     * Returns one view object per card, in input order.
     */
    fun map(cards: List<CreditCardData>): List<CardViewObject>
}
