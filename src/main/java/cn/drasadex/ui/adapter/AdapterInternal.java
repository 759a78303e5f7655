/*
 * Per-adapter state: the backing item list, the layout id and providers copied once from a
 * builder, and the step that binds one list item to a holder.
 */
package cn.drasadex.ui.adapter;

import android.view.ViewGroup;

import cn.drasadex.util.function.BiFunction;
import cn.drasadex.util.function.Function;

import java.util.ArrayList;
import java.util.List;

public final class AdapterInternal<T, VH extends VHolder<T>> {
  final List<T> list = new ArrayList<>();
  int layoutId;
  BiFunction<ViewGroup, Integer, VH> vhProvider;
  Function<Integer, ?> viewTypeProvider;

  AdapterInternal(IViewAdapter.Builder<T, VH, ?> builder) {
    // A null builder leaves layoutId at 0 and both providers null.
    if (builder != null) {
      layoutId = builder.layoutId;
      vhProvider = builder.vhProvider;
      viewTypeProvider = builder.viewTypeProvider;
    }
  }

  void bindHolder(IViewAdapter<T, VH> adapter, VH holder, int position) {
    holder.bind(adapter.getList().get(position));
  }
}
