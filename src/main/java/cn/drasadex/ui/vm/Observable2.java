/*
 * Same shape as BiObservable but takes an Observer2, whose view is not annotated.
 */
package cn.drasadex.ui.vm;

public interface Observable2<V, T> {
    void observe(Observer2<V, T> observer);
}
