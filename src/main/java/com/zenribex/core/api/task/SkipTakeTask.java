/*
 * Pages through a server list with skip and take parameters. fillInRequestBody sends skip as the
 * count already held in oldList and take as batchSize. parseJSONResponse marks whether more pages
 * exist and prepends the old items unless told to discard them. It then wraps the merged list
 * through createEvent, so subclasses only parse one page and build the event.
 */
package com.zenribex.core.api.task;

import android.util.Log;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;

import java.util.Map;

/**
 * Paged task that requests items with skip/take parameters and prepends the
 * earlier list to the newly parsed items.
 */
public abstract class SkipTakeTask<Item> extends GenericHttpTask {
  private static final long serialVersionUID = -3363004376265098889L;
  public static final int DEFAULT_BATCH_SIZE = 30;
  protected static final String KEY_START_INDEX = "skip";
  protected static final String KEY_MAX_RESULTS = "take";

  private HasItems<Item> oldList;

  private boolean discardOldList;

  public SkipTakeTask(UrlBuilder urlBuilder) {
    super(urlBuilder);
    this.discardOldList = false;
  }

  public SkipTakeTask(UrlBuilder urlBuilder, HasItems<Item> oldList) {
    this(urlBuilder, oldList, false);
  }

  public SkipTakeTask(UrlBuilder urlBuilder, HasItems<Item> oldList, boolean discardOldList) {
    super(urlBuilder);
    this.oldList = oldList;
    this.discardOldList = discardOldList;
  }

  public Integer batchSize() {
    return DEFAULT_BATCH_SIZE;
  }

  /**
   * Fill in the request parameters.
   */
  @Override protected void fillInRequestBody(Map<String, String> body) {
    // Example: with 60 items already loaded and the default batch of 30, the body gets skip "60"
    // and take "30"; without an old list skip is "0".
    Integer startIndex = 0;
    if (this.oldList != null) {
      startIndex = this.oldList.getCount();
    }
    Integer takeCount = batchSize();

    this.trySetField(body, SkipTakeTask.KEY_START_INDEX, startIndex);
    this.trySetField(body, SkipTakeTask.KEY_MAX_RESULTS, takeCount);
  }

  @Override protected final Object parseJSONResponse(String content) {
    HasItems<Item> newListPortion = parseNewItems(content);

    if (newListPortion == null) {
      Log.w(
          this.logTag(),
          "Parsed null result");
      // A null parse returns null instead of an event, so the success callback then receives null.
      return null;
    }

    // A short page ends paging: 12 items against a batch of 30 sets hasMore false, while exactly
    // 30 sets it true, so a final full page leads to one more request.
    if (newListPortion.getCount() < batchSize()) {
      Log.v(
          logTag(),
          String.format(
              "No more detected: %d / %d",
              newListPortion.getCount(), batchSize()));

      newListPortion.setHasMore(false);
    } else {
      newListPortion.setHasMore(true);
    }

    // The first constructor leaves oldList null with discardOldList false, so prepend receives
    // null in that case.
    if (!discardOldList) {
      newListPortion.prepend(oldList);
    }
    return createEvent(newListPortion);
  }
  protected abstract HasItems<Item> parseNewItems(String content);
  protected abstract Object createEvent(HasItems<Item> newItems);
}
