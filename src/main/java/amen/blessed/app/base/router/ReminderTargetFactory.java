/*
 * Turns a deep-link Uri and its route path into a reminder target. parseReminderTarget reads five
 * query parameters once, then picks a target subtype by an exact match on the path. Missing cover,
 * name and creator values become empty strings, while roomId is passed on as read and may be null.
 */
package amen.blessed.app.base.router;

import android.net.Uri;

import app.bible.query.StringUtils;

public abstract class ReminderTargetFactory {

    // Builds the reminder target for a route path from the link's query parameters; null for unknown paths.
    public static LantaRenReminderTarget parseReminderTarget(
            Uri uri,
            String path,
            String defaultDetailSource,
            String defaultListSource
    ) {
        String roomId = uri.getQueryParameter("roomId");
        String roomCover = uri.getQueryParameter("headPic");
        String roomName = uri.getQueryParameter("title");
        String creatorName = uri.getQueryParameter("subtitle");
        // Detail and list targets fall back to the caller's default when sourceName is missing or
        // blank. For example, sourceName="  " on chat/roomList yields defaultListSource.
        String source = uri.getQueryParameter("sourceName");

        // path must not be null, because a switch on a null String throws NullPointerException.
        switch (path) {
            case "chat/roomDetail":
                return new LantaRenReminderTarget.LantaRenDetail(
                        System.currentTimeMillis(),
                        path,
                        roomId,
                        roomCover == null ? "" : roomCover,
                        roomName == null ? "" : roomName,
                        creatorName == null ? "" : creatorName,
                        (source == null || StringUtils.isBlankString(source)) ? defaultDetailSource : source
                );
            case "chat/roomList":
                return new LantaRenReminderTarget.LantaRenList(
                        System.currentTimeMillis(),
                        path,
                        roomId,
                        roomCover == null ? "" : roomCover,
                        roomName == null ? "" : roomName,
                        creatorName == null ? "" : creatorName,
                        (source == null || StringUtils.isBlankString(source)) ? defaultListSource : source
                );
            // The app-start target takes no source and takes its timestamp as the last argument
            // rather than the first.
            case "chat/appStart":
                return new LantaRenReminderTarget.AppStart(
                        path,
                        roomId,
                        roomCover == null ? "" : roomCover,
                        roomName == null ? "" : roomName,
                        creatorName == null ? "" : creatorName,
                        System.currentTimeMillis()
                );
            // Any other path, including a case variant of a known one, yields null, so callers
            // must check the result.
            default:
                return null;
        }
    }
}
