/*
 * Lets one height callback also act as the utility library's soft-input listener by forwarding
 * each event to onHeightChanged.
 */
package app.util3;

import com.blankj.utilcode.util.KeyboardUtils;

public interface HeightListener extends KeyboardUtils.OnSoftInputChangedListener {
    void onHeightChanged(int height);

    @Override
    default void onSoftInputChanged(int height) {
        onHeightChanged(height);
    }
}
