package app.achievements.ui;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.dialog2.SharedWidgets;
import kotlin.Unit;

public final class VisibilityAction implements kotlin.jvm.functions.Function2 // invoke: (Composer, Int) -> Unit
{
    public final int kind;
    public final Modifier target;

    /**
     * Only flags and the modifier are kept. Flags 0 draws FinishedIncentive with key ᵔ(7); any
     * other value calls SharedWidgets.FadeInPanel with key ᵔ(1).
     */
    public VisibilityAction(Modifier fillMaxRefModifier, int heightLevel, int flags)
    {
        kind = flags;
        target = fillMaxRefModifier;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        Composer $composer = (Composer) p1;
        switch (this.kind)
        {
            case 0: {
                int key = u5d9u2cb.u2bc.ᵔ(7);
                AchievementComponents.FinishedIncentive(this.target, $composer, key);
                break;
            }
            default: {
                int key = u5d9u2cb.u2bc.ᵔ(1);
                SharedWidgets.FadeInPanel(this.target, $composer, key);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
