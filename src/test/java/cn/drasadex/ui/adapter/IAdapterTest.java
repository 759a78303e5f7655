/*
 * Robolectric tests of IAdapter's three holder sources (a layout id, a provider and a binding
 * class), its TextView builder and its insert notifications. Each test drives the adapter through
 * the show helper, which stands in for RecyclerView, and records callback arguments in seen for
 * comparison.
 */
package cn.drasadex.ui.adapter;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IAdapterTest {
  private final ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
  private final List<Object> seen = new ArrayList<>();

  /**
   * Declares the static inflate(LayoutInflater, ViewGroup, boolean) that a binding class must
   * offer to be inflated reflectively.
   */
  public static class ItemBinding implements ViewBinding {
    View root;

    @Override
    public View getRoot() {
      return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      ItemBinding binding = new ItemBinding();
      binding.root = inflater.inflate(android.R.layout.simple_list_item_1, parent, attach);
      return binding;
    }
  }

  // As RecyclerView does.
  private <VH extends VHolder<T>, T> VH show(IAdapter<T, VH> adapter, int position) {
    // The view type comes first, then a holder is created for it, then that holder is bound at the
    // same position.
    VH holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
    adapter.onBindViewHolder(holder, position);
    return holder;
  }

  @Test
  public void layoutIdInflatesHoldersWhoseHookSeesEachItem() {
    IAdapter<String, VHolder<String>> adapter = new IAdapter<String, VHolder<String>>(android.R.layout.simple_list_item_1) {
      @Override
      public void onBindHolder(VHolder<String> holder) {
        seen.add(holder.internal.item);
      }
    };
    adapter.addAll(Arrays.asList("a", "b"));
    VHolder<String> first = show(adapter, 0);
    show(adapter, 1);
    assertEquals(Arrays.asList("a", "b"), seen);
    // text1 is the id of simple_list_item_1's TextView, which shows the layout id was inflated.
    assertEquals(android.R.id.text1, first.itemView.getId());
    // The holder keeps a weak reference back to the adapter that created it.
    assertSame(adapter, first.internal.adapter.get());
  }

  @Test
  public void providerGetsTheViewTypeOfItsPosition() {
    IAdapter<String, VHolder<String>> adapter = IAdapter.builder((ViewGroup group, Integer viewType) -> {
      seen.add(viewType);
      return new VHolder<String>(new View(group.getContext()));
    }).setViewTypeProvider(position -> position + 7).build();
    adapter.addAll(Arrays.asList("a", "b"));
    show(adapter, 1);
    // Only position 1 was shown, and its view type is 1 + 7 = 8.
    assertEquals(Arrays.asList(8), seen);
    // An adapter built with neither a layout id nor a provider fails when asked to create a
    // holder.
    assertThrows(NullPointerException.class, () -> new IAdapter<String, VHolder<String>>().onCreateViewHolder(parent, 0));
  }

  @Test
  public void addAndAddAllReportTheInsertedPositions() {
    IAdapter<String, VHolder<String>> adapter = new IAdapter<>();
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int start, int count) {
        seen.add(start + "+" + count);
      }
    });
    adapter.add("a");
    adapter.addAll(Arrays.asList("b", "c"));
    adapter.add("d");
    // The ranges follow the list's growth: a at 0 (count 1), b and c from 1 (count 2), then d at 3
    // (count 1).
    assertEquals(Arrays.asList("0+1", "1+2", "3+1"), seen);
    assertEquals(4, adapter.getItemCount());
  }

  @Test
  public void bindingClassMakesHoldersOfItsRoot() {
    IAdapter<String, VBHolder<String, ItemBinding>> adapter = IAdapter.builder(String.class, ItemBinding.class).build();
    adapter.add("a");
    VBHolder<String, ItemBinding> holder = show(adapter, 0);
    assertSame(holder.binding.getRoot(), holder.itemView);
    // ViewBinding itself declares no inflate method, and creating a holder from it throws
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class,
        () -> IAdapter.builder(String.class, ViewBinding.class).build().onCreateViewHolder(parent, 0));
  }

  @Test
  public void textViewShowsEachItemAndIsStyledForItsViewType() {
    // The callback receives each new holder's TextView together with its view type.
    IAdapter<Integer, TextHolder<Integer>> adapter =
        IAdapter.<Integer>builder((TextView tv, Integer viewType) -> seen.add(viewType))
            .setViewTypeProvider(position -> position + 1).build();
    adapter.addAll(Arrays.asList(5, 6));
    show(adapter, 0);
    assertEquals("6", show(adapter, 1).tv.getText().toString());
    // Positions 0 and 1 give view types 1 and 2 under position + 1.
    assertEquals(Arrays.asList(1, 2), seen);
  }
}
