package app.follow;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * A paged follow list's row as a plain (scope, index, composer, changed) function: ItemContent, a
 * class implementing a composable function type, has no generic invoke for a composable lambda to call.
 */
public final class ItemContentRow implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final ItemContent content;

    public ItemContentRow(ItemContent content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        content.invoke((LazyItemScope) scope, (Integer) index, (Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
