/*
 * Creates a view binding by reflectively invoking a class's static three-argument inflate method,
 * so a caller holding only a binding's Class can inflate it.
 */
package cn.drasadex.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface IViewBind {
    /**
     * Calls clazz's static inflate(LayoutInflater, ViewGroup, boolean); null when it has none.
     */
    static ViewBinding getViewBinding(Class<?> clazz, ViewGroup parent, LayoutInflater inflater, boolean attach) {
        try {
            return (ViewBinding) clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, attach);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // Access failures and exceptions thrown inside inflate, which arrive wrapped in
            // InvocationTargetException, surface as an unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
