/*
 * Media item for a still image, holding its album name, Uri and a dateAddedSecond timestamp, and
 * returning them through the MediaItem getters.
 */
package app.media.model;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Image extends MediaItem {
   @NotNull
   public final String albumName;
   @NotNull
   public final Uri uri;
   public final long dateAddedSecond;

   /**
    * Fields are assigned straight from the arguments and never change afterwards.
    */
   public Image(@NotNull final String albumName, @NotNull final Uri uri, final long dateAddedSecond) {
      this.albumName = albumName;
      this.uri = uri;
      this.dateAddedSecond = dateAddedSecond;
   }

   @NotNull
   @Override
   public final String getAlbumName() {
      return this.albumName;
   }

   @NotNull
   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final long getDateAddedSecond() {
      return this.dateAddedSecond;
   }

   /**
    * Two images are equal only when album name, Uri and dateAddedSecond all match; because of the
    * instanceof check, an Image never equals a Video, even when the values are the same.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Image)) {
         return false;
      } else {
         final String albumName = ((Image)other).albumName;
         if (!Intrinsics.areEqual(this.albumName, albumName)) {
            return false;
         } else {
            final Uri uri = ((Image)other).uri;
            if (!Intrinsics.areEqual(this.uri, uri)) {
               return false;
            } else {
               return this.dateAddedSecond == ((Image)other).dateAddedSecond;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes (albumName*31 + uri)*31 + dateAddedSecond from the field hashes, using the same
      // fields as equals, so equal images hash the same.
      return (this.albumName.hashCode() * 31 + this.uri.hashCode()) * 31 + Long.hashCode(this.dateAddedSecond);
   }

   @NotNull
   @Override
   public final String toString() {
      return (new StringBuilder("Image(albumName=")).append(this.albumName).append(", uri=").append(this.uri).append(", dateAddedSecond=").append(this.dateAddedSecond).append(")").toString();
   }
}
