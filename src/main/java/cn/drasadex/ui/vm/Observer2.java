/*
 * Callback receiving a view and changed data, with no nullness annotations.
 */
package cn.drasadex.ui.vm;

public interface Observer2<V, T> {
    void onChanged(V view, T data);
}
