package br.com.qualanix.qualanix.utils;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel;
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;
import br.com.qualanix.qualanix.domain.creditcard.OrderCreditCardModel;
import br.com.qualanix.qualanix.refactor.data.model.BeagleCreditCardModel;

import payload.PayloadData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreditCardMapper {

  /**
   * Mapeia uma lista de modelos de cartão para o modelo de cartão local.
   *
   * @param cards Lista de cartões, pode ser nula
   * @return Nova lista correspondente ao mapeamento dos cartões para modelo de cartão local
   */
  public static List<LocalCreditCardModel> toLocalCards(
      List<BeagleCreditCardModel> cards) {
    // Null input yields null rather than an empty list, so callers must check the result.
    if (cards == null) {
      return null;
    }
    // Output keeps the input order. Only id, last digits and type are set; the card type is
    // resolved by name.
    List<LocalCreditCardModel> result = new ArrayList<>(cards.size());
    for (int i = 0; i < cards.size(); i++) {
      BeagleCreditCardModel item = cards.get(i);
      result.add(new LocalCreditCardModel()
          .setId(item.getId())
          .setLastDigits(item.getLastDigits())
          .setType(CreditCardTypeModel.fromName(item.getType())));
    }
    return result;
  }

  /**
   * Mapeia uma lista de modelos de cartão utilizada no pedido para o modelo de cartão local.
   *
   * @param cards Lista de credit cards utilizadas no pedido
   * @return Nova lista correspondente ao mapeamento dos cartões para modelo de cartão local
   */
  public static List<LocalCreditCardModel> toLocalCardsFromOrder(
      @NonNull List<OrderCreditCardModel> cards) {
    // No null check here: a null list throws. As above, only id, last digits and type are set.
    List<LocalCreditCardModel> result = new ArrayList<>(cards.size());
    for (int i = 0; i < cards.size(); i++) {
      OrderCreditCardModel item = cards.get(i);
      result.add(
          new LocalCreditCardModel()
              .setId(item.getId())
              .setLastDigits(item.getLastDigits())
              .setType(CreditCardTypeModel.fromName(item.getCcType())));
    }
    return result;
  }

  /**
   * Mapeia o cartão para um PayloadData usado na assinatura.
   *
   * @param now Data
   * @param card Dados do cartão completo do usuário
   * @param subscriptionId Identificador da assinatura
   * @return Novo objeto PayloadData com todas as informações
   */
  public static PayloadData toSubscriptionCard(@NonNull Date now,
      @NonNull LocalCreditCardModel card, @NonNull String subscriptionId) {
    // The date comes from the caller, so the payload depends only on the arguments. The number,
    // holder, month and year must be set on the card, which the list mappers above do not fill.
    return new PayloadData.Builder(now)
        .setNumber(card.getNumber())
        .setHolderName(card.getHolderName())
        .setMonth(card.getMonth())
        .setYear(card.getYear())
        .setSubscriptionId(subscriptionId)
        .build();
  }

}
