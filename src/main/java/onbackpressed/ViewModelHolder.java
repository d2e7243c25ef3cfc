/*
 * Mutable pair of a ViewModelStore and an untyped view model.
 */
package onbackpressed;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelHolder {
    public ViewModelStore viewModelStore;
    public Object viewModel;
}
