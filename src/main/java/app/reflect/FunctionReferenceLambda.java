package app.reflect;

import app.prayer.ui3.PrayerDemandViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * A bound reference to one of the prayer demand page's one-argument handlers ({@code id} 22: the
 * input changed, any other: the "say the prayer with me" box changed); name and signature identify
 * it. Java, so that it passes where a {@code (String) -> Unit} or {@code (Boolean) -> Unit} is asked for.
 */
public final class FunctionReferenceLambda extends FunctionReference implements Function1 {
    private final int id;

    public FunctionReferenceLambda(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        PrayerDemandViewModel viewModel = (PrayerDemandViewModel) getBoundReceiver();
        if (id == 22) {
            viewModel.onInputChanged((String) value);
        } else {
            viewModel.onSayThePrayerWithMeCheckedChanged((Boolean) value);
        }
        return Unit.INSTANCE;
    }
}
