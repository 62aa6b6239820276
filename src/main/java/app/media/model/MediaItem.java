/*
 * Common base for images and videos, exposing album name, Uri and dateAddedSecond through abstract
 * getters.
 */
package app.media.model;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public abstract class MediaItem {
   @NotNull
   public abstract String getAlbumName();

   @NotNull
   public abstract Uri getUri();

   public abstract long getDateAddedSecond();
}
