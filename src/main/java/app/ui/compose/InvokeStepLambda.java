package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.model.BibleVersion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvokeStepLambda implements Function2 {
    public final int index;
    public final BibleVersion state;
    public final androidx.compose.ui.Modifier config;

    public InvokeStepLambda(androidx.compose.ui.Modifier modifier, BibleVersion bibleVersion, int obj, int id) {
        this.index = id;
        this.config = modifier;
        this.state = bibleVersion;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int id = this.index;
        switch (id) {
            case 0: {
                // The changed flags come from u2bc.ᵔ(7) on every call rather than from arg2, so
                // the caller's flags are not passed through.
                int changed = u5d9u2cb.u2bc.ᵔ(7);
                ReaderComposablesKt.CopyrightText(this.config, this.state, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed2 = u5d9u2cb.u2bc.ᵔ(7);
                ReaderComposablesKt.CopyrightText(this.config, this.state, composer, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
