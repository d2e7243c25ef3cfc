package app.navigation;

import app.model.PickedBarrageStyle;

public abstract class AudienceMappings
{
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$model$UserRole;

    static
    {
        // Entries left at 0 match no case label, so a switch on those roles takes its default
        // branch.
        final int[] map = new int[PickedBarrageStyle.values ().length];
        try
        {
            final PickedBarrageStyle role = PickedBarrageStyle.Audience;
            // Each entry has its own try block, so a missing enum constant leaves only that entry
            // unset.
            map[0] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            final PickedBarrageStyle role = PickedBarrageStyle.Audience;
            map[2] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$app$model$UserRole = map;
    }
}
