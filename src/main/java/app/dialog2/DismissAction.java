/*
 * Runs one of a dialog.ConfirmDialog's two button actions. Kind 0 dismisses the dialog and then
 * calls its onDismiss; any other kind dismisses it and then calls onConfirm. A null callback
 * leaves only the dismissal.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    
    public final int kind;
    
    public final dialog.ConfirmDialog dialog;

    // ===== constructor =====
    
    public DismissAction(dialog.ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    // ===== override methods =====

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                dialog.ConfirmDialog dialog = this.dialog;
                // The dialog is dismissed before the callback runs, so it is already closed when
                // the callback starts and stays closed even if the callback throws.
                dialog.dismiss();
                Function0 onDismiss = dialog.onDismiss;
                if (onDismiss != null) onDismiss.invoke();
                return Unit.INSTANCE;
                
            default:
                dialog.ConfirmDialog dialog2 = this.dialog;
                dialog2.dismiss();
                Function0 onConfirm = dialog2.onConfirm;
                if (onConfirm != null) onConfirm.invoke();
                return Unit.INSTANCE;
        }
    }
}
