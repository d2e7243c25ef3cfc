package app.achievements.ui;

import s8.u2bbu2bb_2;

import u5d9u2cb.u5d9_2;

import u5d9ufe73.u674_2;

import app.dialog2.u1d62_2;

public final class VisibilityAction implements h9.u2bf_2 // invoke: (Composer, Int) -> Unit
{
    public final int kind;
    public final u674_2 target;

    /**
     * Only flags and the modifier are kept. Flags 0 draws FinishedIncentive with key ᵔ(7); any
     * other value calls u1d62_2.ˉˉ with key ᵔ(1).
     */
    public VisibilityAction(u674_2 fillMaxRefModifier, int heightLevel, int flags)
    {
        kind = flags;
        target = fillMaxRefModifier;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        u5d9_2 $composer = (u5d9_2) p1;
        switch (this.kind)
        {
            case 0: {
                int key = u5d9u2cb.u2bc.ᵔ(7);
                AchievementComponents.FinishedIncentive(this.target, $composer, key);
                break;
            }
            default: {
                int key = u5d9u2cb.u2bc.ᵔ(1);
                u1d62_2.ˉˉ(this.target, $composer, key);
                break;
            }
        }
        return u2bbu2bb_2.ʻ;
    }
}
