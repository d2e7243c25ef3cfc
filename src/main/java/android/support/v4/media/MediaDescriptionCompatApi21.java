/*
 * Wraps android.media.MediaDescription and its Builder in static methods that each forward one
 * call with no added logic. A caller creates a builder, applies any setters in any order, then
 * calls build; the getters read fields back from a built description. MediaDescription exists from
 * API level 21, so callers must check the SDK level first.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Static helpers for building and reading a {@link MediaDescription}.
 */
public abstract class MediaDescriptionCompatApi21 {

    /**
     * Returns a fresh builder on each call; nothing is shared between builders.
     */
    public static MediaDescription.Builder createBuilder() {
        return new MediaDescription.Builder();
    }

    public static MediaDescription build(MediaDescription.Builder builder) {
        return builder.build();
    }

    /**
     * Every setter accepts null, which leaves that field empty on the built description.
     */
    public static void setMediaId(MediaDescription.Builder builder, @Nullable String mediaId) {
        builder.setMediaId(mediaId);
    }

    public static void setTitle(MediaDescription.Builder builder, @Nullable CharSequence title) {
        builder.setTitle(title);
    }

    public static void setSubtitle(MediaDescription.Builder builder, @Nullable CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void setDescription(MediaDescription.Builder builder, @Nullable CharSequence description) {
        builder.setDescription(description);
    }

    /**
     * Icon bitmap and icon URI are independent fields; setting one does not clear the other.
     */
    public static void setIconBitmap(MediaDescription.Builder builder, @Nullable Bitmap iconBitmap) {
        builder.setIconBitmap(iconBitmap);
    }

    public static void setIconUri(MediaDescription.Builder builder, @Nullable Uri iconUri) {
        builder.setIconUri(iconUri);
    }

    public static void setExtras(MediaDescription.Builder builder, @Nullable Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * Each getter returns null for any field that was not set or was set to null.
     */
    @Nullable
    public static String getMediaId(MediaDescription metadataObj) {
        return metadataObj.getMediaId();
    }

    @Nullable
    public static CharSequence getTitle(MediaDescription metadataObj) {
        return metadataObj.getTitle();
    }

    @Nullable
    public static CharSequence getSubtitle(MediaDescription metadataObj) {
        return metadataObj.getSubtitle();
    }

    @Nullable
    public static CharSequence getDescription(MediaDescription metadataObj) {
        return metadataObj.getDescription();
    }

    @Nullable
    public static Bitmap getIconBitmap(MediaDescription metadataObj) {
        return metadataObj.getIconBitmap();
    }

    @Nullable
    public static Uri getIconUri(MediaDescription metadataObj) {
        return metadataObj.getIconUri();
    }

    @Nullable
    public static Bundle getExtras(MediaDescription metadataObj) {
        return metadataObj.getExtras();
    }
}
