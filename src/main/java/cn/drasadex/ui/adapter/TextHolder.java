package cn.drasadex.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holder showing each bound item's text in its TextView.
 */
public class TextHolder<B> extends VHolder<B> {
  public final TextView tv;

  public TextHolder(ViewGroup parent) {
    super(new TextView(parent.getContext()));
    tv = (TextView) itemView;
  }

  @Override
  public void bind(B item) {
    super.bind(item);
    // String.valueOf turns a null item into the text "null" instead of throwing.
    tv.setText(String.valueOf(item));
  }
}
