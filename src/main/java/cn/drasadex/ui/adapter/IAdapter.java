/*
 * Adapts a list of items to a RecyclerView, keeping its configuration (layout id, holder provider,
 * view-type provider) in an AdapterInternal built from a Builder. Holders come from either a
 * layout id or a provider function, and each created holder gets a weak back-reference to this
 * adapter. Binding runs through the internal state first, then the onBindHolder hook. Static
 * builder overloads cover a layout id, a custom provider, a ViewBinding class or a plain TextView
 * holder.
 */
package cn.drasadex.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.drasadex.ui.IViewBind;
import cn.drasadex.util.function.BiConsumer;
import cn.drasadex.util.function.BiFunction;

import java.lang.ref.WeakReference;
import java.util.Collection;

public class IAdapter<T, VH extends VHolder<T>>
    extends RecyclerView.Adapter<VH>
    implements IViewAdapter<T, VH> {
  private final AdapterInternal<T, VH> internal;

  public IAdapter() {
    this(null);
  }

  public IAdapter(int layoutId) {
    this(builder(layoutId));
  }

  protected IAdapter(IViewAdapter.Builder<T, VH, ? extends IViewAdapter<T, VH>> builder) {
    internal = new AdapterInternal<>(builder);
  }

  public final AdapterInternal<T, VH> getInternal() {
    return internal;
  }

  public void add(T entity) {
    getList().add(entity);
    // The count is read after the add, so it points at the new last item: with 3 items, the add
    // makes 4 and notifies position 3.
    notifyItemInserted(getItemCount() - 1);
  }

  public void addAll(Collection<T> list) {
    // The old count is taken before adding so the range starts there: 5 items plus 3 added
    // notifies 3 inserts from position 5.
    int countToStart = getItemCount();
    getList().addAll(list);
    notifyItemRangeInserted(countToStart, getItemCount() - countToStart);
  }

  @NonNull
  @Override
  public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    VH createdHolder = onCreateHolder(parent, viewType);
    // A weak reference lets the holder reach its adapter without holding it strongly.
    createdHolder.internal.adapter = new WeakReference<>(this);
    return createdHolder;
  }

  @NonNull
  @Override
  public VH onCreateHolder(ViewGroup parent, int viewType) {
    AdapterInternal<T, VH> struct = getInternal();
    // A non-zero layout id wins over a provider; with neither set, creation throws.
    if (struct.layoutId != 0) {
      return (VH) VHolder.builder(parent, struct.layoutId).build();
    } else if (struct.vhProvider != null) {
      return struct.vhProvider.apply(parent, viewType);
    }
    throw new NullPointerException("The return value cannot be null");
  }

  @Override
  public final void onBindViewHolder(@NonNull VH holder, int position) {
    // Internal binding runs before the subclass hook, so the hook sees an already bound holder.
    internal.bindHolder(this, holder, position);
    onBindHolder(holder);
  }

  @Override
  public final int getItemCount() {
    return getTotalCount();
  }

  @Override
  public int getItemViewType(int position) {
    if (internal.viewTypeProvider != null) {
      // The provider's result is cast to Integer and unboxed.
      return (Integer) internal.viewTypeProvider.apply(position);
    }
    return super.getItemViewType(position);
  }

  public static <B, VH extends VHolder<B>> Builder<B, VH> builder(int layoutId) {
    return new Builder<>(layoutId);
  }

  public static <B, VH extends VHolder<B>> Builder<B, VH> builder(
      BiFunction<ViewGroup, Integer, VH> vhProvider) {
    return new Builder<>(vhProvider);
  }

  public static <B, VB extends ViewBinding>
  Builder<B, VBHolder<B, VB>> builder(Class<B> itemClass, Class<VB> clazz) {
    return new Builder<>((parent, viewType) -> {
      // The binding is inflated without attaching to the parent, and a null result means no usable
      // inflate method was found.
      VB vb = (VB) IViewBind.getViewBinding(clazz, parent, LayoutInflater.from(parent.getContext()), false);
      if (vb == null) {
        throw new IllegalArgumentException("vb method inflate() not find");
      }
      return new VBHolder<>(vb);
    });
  }

  public static <B> Builder<B, TextHolder<B>> builder(BiConsumer<TextView, Integer> consumer) {
    return new Builder<>((parent, viewType) -> {
      TextHolder<B> holder = new TextHolder<>(parent);
      // The consumer can style the TextView for each view type when the holder is created.
      consumer.accept(holder.tv, viewType);
      return holder;
    });
  }

  public static class Builder<B, VH extends VHolder<B>>
      extends IViewAdapter.Builder<B, VH, IAdapter<B, VH>> {
    public Builder(int layoutId) {
      super(layoutId);
    }

    public Builder(BiFunction<ViewGroup, Integer, VH> vhProvider) {
      super(vhProvider);
    }

    @Override
    public IAdapter<B, VH> build() {
      return new IAdapter<>(this);
    }
  }
}
