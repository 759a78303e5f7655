/*
 * One-argument function returning a result, like java.util.function.Function.
 */
package cn.drasadex.util.function;

public interface Function<T, R> {
  R apply(T t);
}
