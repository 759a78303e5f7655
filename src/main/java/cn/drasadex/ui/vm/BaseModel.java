package cn.drasadex.ui.vm;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds a T for this package's observers.
 */
public class BaseModel<T> extends MutableLiveData<T> {

}
