/*
 * Function1 that takes a Uri, turns it into an Intent with UriIntentFactory.create using the
 * stored Context, and launches that Intent through the LauncherProxy. Each kind value runs the
 * same steps.
 */
package app.prayer.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import belverix.LauncherProxy;
import kotlin.jvm.functions.Function1;
import intents.UriIntentFactory;
import kotlin.Unit;

public final class UriIntentLauncher implements Function1 {

    /**
     * Selects the switch branch in invoke; each branch behaves the same.
     */
    public final int kind;

    public final LauncherProxy launcher;

    /**
     * Context passed to UriIntentFactory.create for every Intent this object builds.
     */
    public final Context context;

    public UriIntentLauncher(LauncherProxy launcherProxy, Context context, int i) {
        this.kind = i;
        this.launcher = launcherProxy;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the argument is not a Uri; a null Uri
                // skips the launch and still returns Unit.
                Uri selectedUri = (Uri) obj;
                if (selectedUri != null) {
                    Intent intent = UriIntentFactory.create(this.context, selectedUri);
                    this.launcher.launch(intent);
                }
                return Unit.INSTANCE;
            case 1:
                Uri selectedUri2 = (Uri) obj;
                if (selectedUri2 != null) {
                    Intent intent2 = UriIntentFactory.create(this.context, selectedUri2);
                    this.launcher.launch(intent2);
                }
                return Unit.INSTANCE;
            case 2:
                Uri selectedUri3 = (Uri) obj;
                if (selectedUri3 != null) {
                    Intent intent3 = UriIntentFactory.create(this.context, selectedUri3);
                    this.launcher.launch(intent3);
                }
                return Unit.INSTANCE;
            default:
                Uri selectedUri4 = (Uri) obj;
                if (selectedUri4 != null) {
                    Intent intent4 = UriIntentFactory.create(this.context, selectedUri4);
                    this.launcher.launch(intent4);
                }
                return Unit.INSTANCE;
        }
    }
}
