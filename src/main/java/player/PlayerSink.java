/*
 * Subtype of PlayerComponent that adds no members of its own.
 */
package player;

import media.PlayerComponent;

public interface PlayerSink extends PlayerComponent {
}
