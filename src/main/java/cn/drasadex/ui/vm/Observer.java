/*
 * Subtype of the AndroidX lifecycle Observer that adds no methods.
 */
package cn.drasadex.ui.vm;

public interface Observer<T> extends androidx.lifecycle.Observer<T> {

}
