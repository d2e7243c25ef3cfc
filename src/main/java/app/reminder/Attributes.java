/*
 * Holds a fixed array of resource attribute ids, read by index.
 */
package app.reminder;

public abstract class Attributes {
    // Resource attribute ids.
    public static final int[] attributeIds = {
            2130968973, 2130968974, 2130968975, 2130968976,
            2130968977, 2130968978, 2130968979
    };
}
