/*
 * Composable body for a confirm dialog, run in two stages chosen by kind. Kind 0 wraps a copy of
 * itself with kind 1 in AppTheme.ThemedContent so the dialog gets the app theme. Kind 1 draws
 * AppComponents.ContentColor from the captured texts, flags and dismiss and confirm actions. Both
 * stages skip their work when the composer reports nothing changed.
 */
package app.dialog2;

import androidx.compose.runtime.Composer;
import mutable.ComposeLambdaFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerLambda implements Function2 {
    
    public final int kind;
    
    public final String label;
    
    public final String tag;
    
    public final boolean checked;
    
    public final boolean enabled;
    
    public final String title;
    
    public final String message;
    
    public final dialog.ConfirmDialog dialog;
    
    public final DismissAction onDismiss;
    
    public final DismissAction onConfirm;

    // ===== constructor =====

    public PickerLambda(String label, String tag, dialog.ConfirmDialog dialog, String title,
                        String message, boolean checked, boolean enabled,
                        DismissAction onDismiss, DismissAction onConfirm, int kind) {
        this.kind = kind;
        this.label = label;
        this.tag = tag;
        this.checked = checked;
        this.enabled = enabled;
        this.title = title;
        this.message = message;
        this.dialog = dialog;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    // ===== override methods =====
    
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The changed flags arrive boxed, so unboxing throws NullPointerException if null is
        // passed.
        int bit = (int) changedObject;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0:
                // The work is skipped only when (bit & 3) equals 2 and the composer allows
                // skipping; bit 0 is passed as the second argument.
                if (composer.shouldExecute((bit & 0x3) != 2, bit & 0x1)) {
                    // A null themeMode is fine here: with changed = 48, bit 1 is clear, so
                    // ThemedContent replaces it with ThemeHelper.getTheme().
                    AppTheme.ThemedContent(
                            null,
                            ComposeLambdaFactory.composableLambda(
                                    -1192323114,
                                    new PickerLambda(label, tag, dialog, title, message,
                                            checked, enabled, onDismiss, onConfirm, 1),
                                    composer),
                            composer,
                            48
                    );
                } else composer.skipToGroupEnd();
                
                return Unit.INSTANCE;
                
            default:
                if (composer.shouldExecute((bit & 0x3) != 2, bit & 0x1)) {
                    // isChecked is read from the dialog at each composition, while checked is the
                    // value fixed at construction; both are passed to ContentColor.
                    boolean isChecked = dialog.isChecked;
                    AppComponents.ContentColor(label, tag, isChecked, title, message, 
                            checked, enabled, onDismiss, onConfirm, composer, 0);
                } else composer.skipToGroupEnd();
                
                return Unit.INSTANCE;
        }
    }
}
