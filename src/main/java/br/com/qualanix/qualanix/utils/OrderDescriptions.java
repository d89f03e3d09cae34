package br.com.qualanix.qualanix.utils;

import br.com.qualanix.qualanix.refactor.data.model.OrderModel;

public class OrderDescriptions {

  /**
   * Retorna um texto contendo a descrição informada seguido de informações de um pedido.
   * Caso o objeto passado seja nulo, esta informação será colocada.
   * Struct do texto gerado é: `desc` + " - order id: " + order id + " - order token: " + order token.
   *
   * @param order Pedido, pode ser nulo
   * @param desc String que representa o texto
   * @return String com o formato `desc` + " - order id: " + order id + " - order token: " + order
   *     token, ou `desc` + "order null".
   */
  public static String describeOrder(OrderModel order, String desc) {
    // A null desc throws here.
    StringBuilder builder = new StringBuilder(desc);
    if (order != null) {
      builder.append(" - order id: ");
      builder.append(order.getId());
      builder.append(" - order token: ");
      builder.append(order.getToken());
    } else {
      // No separator is added: desc "x" gives "xorder null". With an order it gives "x - order id:
      // 5 - order token: t".
      builder.append("order null");
    }
    return builder.toString();
  }
}
