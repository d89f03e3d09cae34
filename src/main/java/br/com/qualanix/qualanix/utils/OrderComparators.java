/*
 * Builds three OrderItem comparators once, in the constructor. The sort methods apply them to the
 * caller's list in place through Collections.sort, which is stable, so items that compare equal
 * keep their previous relative order.
 */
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
    // The comparison uses getRating, from lowest to highest. sortByPriceDescending reverses this
    // same comparator.
    priceAscending =
        (order1, order2) -> Float.compare(order1.getRating(), order2.getRating());
    // The arguments are swapped to get descending order: a votes balance of 5 sorts before a
    // balance of 2.
    rankDescending =
        (order1, order2) -> Integer.compare(order2.getVotesBalance(), order1.getVotesBalance());
    dateDescending = (order1, order2) -> {
      // Items without a date are placed after all dated items.
      if (order1.getDate() == null) {
        return order2.getDate() == null ? 0 : 1;
      } else if (order2.getDate() == null) {
        return -1;
      } else {
        // The comparison is reversed so that later dates come first.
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
    Collections.sort(items, Collections.reverseOrder(priceAscending));
  }

  public void sortByRank(List<OrderItem> items) {
    Collections.sort(items, rankDescending);
  }
}
