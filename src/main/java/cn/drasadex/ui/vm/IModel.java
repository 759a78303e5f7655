/*
 * Takes a BaseModel and returns a Closeable chosen by the implementation.
 */
package cn.drasadex.ui.vm;

import java.io.Closeable;

public interface IModel<T> {
    Closeable accept(BaseModel<T> model);
}
