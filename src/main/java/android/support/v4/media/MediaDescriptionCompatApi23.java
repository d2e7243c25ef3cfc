package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Static helpers for the media URI of a {@link MediaDescription}.
 */
public abstract class MediaDescriptionCompatApi23 {

    /**
     * Builder.setMediaUri and getMediaUri exist only from API 23. Callers must guard for that
     * level, not API 21.
     */
    public static void setMediaUri(MediaDescription.Builder builder, @Nullable Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    @Nullable
    public static Uri getMediaUri(MediaDescription metadataObj) {
        return metadataObj.getMediaUri();
    }
}
