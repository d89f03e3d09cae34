package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.AboutApi;

import br.com.qualanix.qualanix.refactor.domain.model.PendingItemsModel;
import br.com.qualanix.qualanix.refactor.rest.request.SkuListRequest;

import ee.b_2;

import ge.e_2;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PendingSelectionInteractor {

  private final AboutApi api;

  /**
   * The same sku marked twice is stored twice, and List.remove drops only its first copy.
   */
  private List<String> pendingAdds;

  private List<String> pendingRemovals;

  public PendingSelectionInteractor(AboutApi api) {
    this.api = api;
    pendingAdds = new ArrayList<>();
    pendingRemovals = new ArrayList<>();
  }

  @Deprecated
  public b_2 fetchItems(int page, e_2<PendingItemsModel> onSuccess, e_2<Throwable> onError) {
    // The first page is only loaded after the pending changes were sent
    if (page == 1)
      return buildRequests()
        .c(api.getItems(page))
          .o(le.a_2.b())
          .j(de.a_2.a())
          .m(onSuccess, onError);
    return api.getItems(page)
      .o(le.a_2.b())
      .j(de.a_2.a())
      .m(onSuccess, onError);
  }

  /**
   * An empty pending list makes no api call for that side, so with both lists empty nothing is
   * sent.
   */
  private be.a_2 buildRequests() {
    be.a_2 adds = be.a_2.d();
    if (!pendingAdds.isEmpty())
      adds = api.addSkus(new SkuListRequest(pendingAdds))
        .b(be.a_2.f(() -> clearAddedNames()));
    be.a_2 removals = be.a_2.d();
    if (!pendingRemovals.isEmpty())
      removals = api.removeSkus(new SkuListRequest(pendingRemovals))
        .b(be.a_2.f(() -> clearRemovedNames()));
    return adds.e(removals);
  }

  @Deprecated
  public void submitPending() {
    buildRequests()
      .l(le.a_2.b())
      .g(de.a_2.a())
      .j(ie.a_2.c, ie.a_2.b());
  }

  @Deprecated
  public void markAdded(String sku) {
    pendingAdds.add(sku);
    // Adding an sku cancels one pending removal of it.
    pendingRemovals.remove(sku);
  }

  @Deprecated
  public void markRemoved(String sku) {
    pendingRemovals.add(sku);
    // Removing an sku cancels one pending add of it.
    pendingAdds.remove(sku);
  }

  @Deprecated
  public void submitRemoval(String sku) {
    // Unlike markRemoved, this leaves the sku in pendingAdds, and buildRequests also sends every
    // pending add.
    pendingRemovals.add(sku);
    buildRequests()
        .h()
        .l(le.a_2.b())
        .g(de.a_2.a())
        .j(ie.a_2.c, ie.a_2.b());
  }

  private void clearAddedNames() throws Exception {
    pendingAdds.clear();
  }

  private void clearRemovedNames() throws Exception {
    pendingRemovals.clear();
  }

}
