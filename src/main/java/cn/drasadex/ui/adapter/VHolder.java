/*
 * Item holder for RecyclerView that records its last bound item and a weak adapter reference in an
 * inner Internal object; subclasses call super.bind to keep that record.
 */
package cn.drasadex.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class VHolder<T> extends RecyclerView.ViewHolder {
  public final Internal internal = new Internal();

  public VHolder(View itemView) {
    super(itemView);
  }

  public void bind(T item) {
    internal.item = item;
  }

  public static Builder builder(ViewGroup parent, int layoutId) {
    // Inflates without attaching to the parent and leaves attachment to RecyclerView.
    return () -> new VHolder<>(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
  }

  public class Internal {
    public WeakReference<IViewAdapter<T, ?>> adapter;
    /** The item last bound. */
    public T item;
  }

  public interface Builder {
    VHolder<?> build();
  }
}
