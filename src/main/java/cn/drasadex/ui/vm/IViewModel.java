/*
 * Finds a BaseVM subclass among the implementing class's generic type arguments and gets an
 * instance from a ViewModelProvider scoped to the given store owner.
 */
package cn.drasadex.ui.vm;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.drasadex.ui.UtilX;

public interface IViewModel<V extends BaseVM> {

    default V getViewModel(ViewModelStoreOwner storeOwner) {
        int modelIndex = getViewModelIndex();
        // Negative indexes fail fast; the default index is 0.
        if (modelIndex < 0) {
            throw new IllegalStateException("getViewModelIndex " + modelIndex);
        }
        Class<V> modelClass = UtilX.getGenericTypeClass(getClass(), modelIndex, BaseVM.class);
        if (modelClass == null) {
            // An unresolved class gives null rather than an exception, so callers must check for
            // it.
            return null;
        }
        return new ViewModelProvider(storeOwner).get(modelClass);
    }

    default int getViewModelIndex() {
        return 0;
    }
}
