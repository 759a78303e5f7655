package cn.drasadex.ui.vm;

import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期维护接口
 */
public interface LifeOwner extends LifecycleOwner {

}
