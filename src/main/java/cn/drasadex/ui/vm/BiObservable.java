/*
 * Registration point for a BiObserver, which receives a view alongside each data value.
 */
package cn.drasadex.ui.vm;

public interface BiObservable<V, T> {
    void observe(BiObserver<V, T> observer);
}
