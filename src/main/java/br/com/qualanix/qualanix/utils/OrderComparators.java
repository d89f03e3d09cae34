package br.com.qualanix.qualanix.utils;

import br.com.qualanix.qualanix.refactor.domain.model.OrderItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderComparators {

  private Comparator<OrderItem> priceAscending;
  private Comparator<OrderItem> rankDescending;
  private Comparator<OrderItem> dateDescending;

  public OrderComparators() {
    priceAscending =
        (order1, order2) -> Float.compare(order1.getRating(), order2.getRating());
    rankDescending =
        (order1, order2) -> Integer.compare(order2.getVotesBalance(), order1.getVotesBalance());
    dateDescending = (order1, order2) -> {
      // A null date compares equal to every item, so those items have no fixed place in the
      // result.
      if (order1.getDate() == null || order2.getDate() == null) {
        return 0;
      } else {
        return order2.getDate().compareTo(order1.getDate());
      }
    };
  }

  public void sortByDate(List<OrderItem> items) {
    Collections.sort(items, dateDescending);
  }

  public void sortByPrice(List<OrderItem> items) {
    Collections.sort(items, priceAscending);
  }

  public void sortByPriceDescending(List<OrderItem> items) {
    // Collections.sort is stable, so equal prices keep their original order in both directions.
    Collections.sort(items, Collections.reverseOrder(priceAscending));
  }

  public void sortByRank(List<OrderItem> items) {
    Collections.sort(items, rankDescending);
  }
}
