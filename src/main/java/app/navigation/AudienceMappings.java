/*
 * Builds once, at class load, a lookup array indexed by RoomRole position for a switch to read.
 */
package app.navigation;

import app.model.RoomRole;

public abstract class AudienceMappings
{
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$model$UserRole;

    static
    {
        final int[] map = new int[RoomRole.values ().length];
        // Each entry is written inside a try, so a missing RoomRole constant leaves its slot at 0
        // instead of failing class loading. Slots that are never written also stay 0.
        try
        {
            final RoomRole role = RoomRole.Audience;
            map[0] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            final RoomRole role = RoomRole.Audience;
            map[2] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$app$model$UserRole = map;
    }
}
