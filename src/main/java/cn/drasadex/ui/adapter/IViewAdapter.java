/*
 * Contract for a list adapter whose state lives in an AdapterInternal, with default list access, a
 * count and a bind hook, plus a builder that each concrete adapter completes.
 */
package cn.drasadex.ui.adapter;

import android.view.ViewGroup;

import cn.drasadex.util.function.BiFunction;
import cn.drasadex.util.function.Function;

import java.util.List;

public interface IViewAdapter<T, VH extends VHolder<T>> {
  AdapterInternal<T, VH> getInternal();

  VH onCreateHolder(ViewGroup parent, int viewType);

  /**
   * Returns the live internal list, so changes made through it change what getTotalCount reports.
   */
  default List<T> getList() {
    return getInternal().list;
  }

  default int getTotalCount() {
    return getList().size();
  }

  default void onBindHolder(VH holder) {
  }

  abstract class Builder<B, VH extends VHolder<B>, A extends IViewAdapter<B, VH>> {
    int layoutId;
    BiFunction<ViewGroup, Integer, VH> vhProvider;
    Function<Integer, ?> viewTypeProvider;

    protected Builder(int layoutId) {
      this.layoutId = layoutId;
    }

    /**
     * Each constructor sets only one of layoutId or vhProvider, and the other stays 0 or null.
     */
    protected Builder(BiFunction<ViewGroup, Integer, VH> vhProvider) {
      this.vhProvider = vhProvider;
    }

    public Builder<B, VH, A> setViewTypeProvider(Function<Integer, ?> viewTypeProvider) {
      this.viewTypeProvider = viewTypeProvider;
      return this;
    }

    public abstract A build();
  }
}
