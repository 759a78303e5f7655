/*
 * Tests that IViewModel fetches its view model from a ViewModelStoreOwner's store and chooses the
 * view model class by the type-argument index that getViewModelIndex returns.
 */
package cn.drasadex.ui.vm;

import static org.junit.Assert.*;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.junit.Test;

public class IViewModelTest {
    public static class MyVM extends BaseVM {
    }

    static class Screen implements ViewModelStoreOwner, IViewModel<MyVM> {
        private final ViewModelStore store = new ViewModelStore();

        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }
    }

    static class Base<A, V extends BaseVM> implements IViewModel<V> {
        int index = 1;

        @Override
        public int getViewModelIndex() {
            return index;
        }
    }

    private final Screen screen = new Screen() {
    };

    @Test
    public void ownerGetsItsViewModelFromItsStore() {
        MyVM vm = screen.getViewModel(screen);
        assertNotNull(vm);
        assertSame(vm, screen.getViewModel(screen));
    }

    @Test
    public void viewModelIndexChoosesTheTypeArgument() {
        // The anonymous subclass keeps Base<String, MyVM> as its generic superclass, so its type
        // arguments are visible at run time.
        Base<String, MyVM> sub = new Base<String, MyVM>() {
        };
        assertSame(screen.getViewModel(screen), sub.getViewModel(screen));
        sub.index = 0;
        // Index 0 names String, which is not a BaseVM, so no view model is returned.
        assertNull(sub.getViewModel(screen));
        sub.index = -1;
        assertThrows(IllegalStateException.class, () -> sub.getViewModel(screen));
    }
}
