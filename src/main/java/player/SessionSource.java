/*
 * Contract that exposes a session object and a MediaTimeline controller.
 */
package player;

import media.MediaTimeline;

public interface SessionSource {

    Object getSession();

    MediaTimeline getController();
}
