package app.references;

import app.prayer.ui3.PrayerDemandViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * A bound reference to one of the prayer demand page's handlers without argument ({@code id} 27:
 * dismiss the confirmation, 28: confirm the content, any other: the page's button); name and
 * signature identify it. Java, so that it passes where a {@code () -> Unit} is asked for.
 */
public final class ActionReference extends FunctionReference implements Function0 {
    private final int id;

    public ActionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        PrayerDemandViewModel viewModel = (PrayerDemandViewModel) getBoundReceiver();
        switch (id) {
            case 27:
                viewModel.dismissContentConfirmationDialog();
                break;
            case 28:
                viewModel.confirmationContent();
                break;
            default:
                viewModel.onClickConfigButton();
        }
        return Unit.INSTANCE;
    }
}
