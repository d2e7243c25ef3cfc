/*
 * Supplies the fixed log text posted when room entry succeeds, through one shared instance.
 */
package app.cybeza;

public final class EnterRoomSuccessLog implements kotlin.jvm.functions.Function0 {
    public static final EnterRoomSuccessLog INSTANCE = new EnterRoomSuccessLog();

    @Override
    public Object invoke() {
        return "enterRoom onSuccess";
    }
}
