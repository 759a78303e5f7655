/*
 * Callback given a view, marked non-null, together with the changed data.
 */
package cn.drasadex.ui.vm;

import androidx.annotation.NonNull;

public interface BiObserver<V, T> {
    void onChanged(@NonNull V view, T data);
}
