package cn.drasadex.ui.adapter;

import androidx.viewbinding.ViewBinding;

/**
 * Holder whose item view is the binding's root.
 */
public class VBHolder<B, VB extends ViewBinding> extends VHolder<B> {
  public final VB binding;

  public VBHolder(VB binding) {
    // RecyclerView.ViewHolder rejects a null itemView, so getRoot must return a view.
    super(binding.getRoot());
    this.binding = binding;
  }
}
