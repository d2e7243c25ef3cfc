package app.dialog2;

import app.core.Unit;
import app.functions.ActionCallback;

/**
 * Kind 0 dismisses and then runs onDismiss. Any other kind dismisses and then runs onConfirm. A
 * null callback is skipped, and dismiss() always runs first.
 */
public final class DismissAction implements ActionCallback {
    
    public final int kind;
    
    public final BookList dialog;

    // ===== constructor =====
    
    public DismissAction(BookList dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    // ===== override methods =====

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BookList dialog = this.dialog;
                dialog.dismiss();
                ActionCallback onDismiss = dialog.onDismiss;
                if (onDismiss != null) onDismiss.invoke();
                return Unit.INSTANCE;
                
            default:
                BookList dialog2 = this.dialog;
                dialog2.dismiss();
                ActionCallback onConfirm = dialog2.onConfirm;
                if (onConfirm != null) onConfirm.invoke();
                return Unit.INSTANCE;
        }
    }
}
