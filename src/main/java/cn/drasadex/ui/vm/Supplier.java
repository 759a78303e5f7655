/*
 * Work run against a BaseModel that may throw any checked exception.
 */
package cn.drasadex.ui.vm;

public interface Supplier<T> {
    void run(BaseModel<T> model) throws Exception;
}
