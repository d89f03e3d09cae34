/*
 * Queues SKU additions and removals locally and sends them to AboutApi in batches. markAdded and
 * markRemoved keep a SKU out of the opposite list, and buildRequests snapshots both lists, sends
 * the additions then the removals, and drops from each list only the SKUs that request carried.
 * Access to the lists is synchronized.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import api.AboutApi;

import br.com.qualanix.qualanix.refactor.domain.model.PagedVariantsModel;
import br.com.qualanix.qualanix.refactor.rest.request.SkuListRequest;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Completable;

@Deprecated
public class PendingSelectionInteractor {

  private final AboutApi api;

  private List<String> pendingAdds;

  private List<String> pendingRemovals;

  public PendingSelectionInteractor(AboutApi api) {
    this.api = api;
    pendingAdds = new ArrayList<>();
    pendingRemovals = new ArrayList<>();
  }

  @Deprecated
  public Disposable fetchItems(int page, Consumer<PagedVariantsModel> onSuccess, Consumer<Throwable> onError) {
    // The first page is only loaded after the pending changes were sent
    if (page == 1)
      return buildRequests()
        .andThen(api.getItems(page))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(onSuccess, onError);
    return api.getItems(page)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(onSuccess, onError);
  }

  private synchronized Completable buildRequests() {
    // Copies are taken when the Completable is built, so SKUs queued while a request is in flight
    // stay pending for the next batch.
    List<String> sentAdds = new ArrayList<>(pendingAdds);
    List<String> sentRemovals = new ArrayList<>(pendingRemovals);
    Completable adds = Completable.complete();
    if (!sentAdds.isEmpty())
      adds = api.addSkus(new SkuListRequest(sentAdds))
        .andThen(Completable.fromAction(() -> removeSent(pendingAdds, sentAdds)));
    Completable removals = Completable.complete();
    if (!sentRemovals.isEmpty())
      removals = api.removeSkus(new SkuListRequest(sentRemovals))
        .andThen(Completable.fromAction(() -> removeSent(pendingRemovals, sentRemovals)));
    // concatWith sends the removals only after the additions complete, so a failed add also stops
    // the removals.
    return adds.concatWith(removals);
  }

  @Deprecated
  public void submitPending() {
    buildRequests()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
  }

  @Deprecated
  public synchronized void markAdded(String sku) {
    pendingAdds.add(sku);
    pendingRemovals.remove(sku);
  }

  @Deprecated
  public synchronized void markRemoved(String sku) {
    pendingRemovals.add(sku);
    pendingAdds.remove(sku);
  }

  @Deprecated
  public synchronized void submitRemoval(String sku) {
    // Unlike markRemoved, this leaves the SKU in pendingAdds; errors are swallowed by
    // onErrorComplete.
    pendingRemovals.add(sku);
    buildRequests()
        .onErrorComplete()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
  }

  private synchronized void removeSent(List<String> pending, List<String> sent) {
    // Removes one occurrence per sent SKU, so a SKU queued twice keeps one entry.
    for (String sku : sent)
      pending.remove(sku);
  }

}
