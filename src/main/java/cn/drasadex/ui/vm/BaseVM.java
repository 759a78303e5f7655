package cn.drasadex.ui.vm;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models that IViewModel resolves.
 */
public class BaseVM extends ViewModel {

}
