package app.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.Owner;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose UI's composition locals under the names the compiled code uses. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CompositionLocals {
    private CompositionLocals() {}

    /** LocalContext: the Android Context of the composition */
    public static final ProvidableCompositionLocal<android.content.Context> LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

    /** LocalLifecycleOwner (lifecycle-runtime-compose): the lifecycle owner of the composition */
    public static final ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> LOCAL_LIFECYCLE = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    /** the locals every composition of an owner gets (density, focus, uri handler, …), around [content] */
    public static void provideCommonCompositionLocals(Owner owner, UriHandler uriHandler, Function2 content,
            Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
