/*
 * Re-runs AppComponents.MessageDialog with the owner, six long values, flags and mode it captured,
 * so the dialog can be recomposed later with identical inputs.
 */
package app.dialog2;

import app.compose.ComposeHelpers;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FontSizeAction implements Function2 {
    
    public final int flags;
    
    public final MessageDialogViewState owner;
    
    /**
     * first through sixth go to MessageDialog in the same positions, so keep this order when
     * adding or moving one.
     */
    public final long first;
    
    public final long second;
    
    public final long third;
    
    public final long fourth;
    
    public final long fifth;
    
    public final long sixth;
    
    public final int mode;

    // ===== constructor =====
    
    public FontSizeAction(MessageDialogViewState owner, long first, long second,
                          long third, long fourth, long fifth, long sixth, int flags, int mode) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
        this.mode = mode;
    }

    // ===== override methods =====

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 1 is set on flags before updateChangedFlags. The second invoke argument is not read,
        // and mode passes through untouched.
        int updatedFlags = ComposeHelpers.updateChangedFlags(flags | 0x1);
        AppComponents.MessageDialog(owner, first, second, third, fourth, fifth, sixth, composer, updatedFlags, mode);
        return Unit.INSTANCE;
    }
}
