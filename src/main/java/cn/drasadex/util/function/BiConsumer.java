/*
 * Two-argument callback that returns nothing, like java.util.function.BiConsumer.
 */
package cn.drasadex.util.function;

public interface BiConsumer<T, U> {
  void accept(T t, U u);
}
