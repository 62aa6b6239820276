/*
 * Media item for a video. Besides the shared album name, Uri and dateAddedSecond, it keeps a
 * duration and a display string that is derived from the duration when the object is built.
 */
package app.media.model;

import android.net.Uri;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Video extends MediaItem {
   @NotNull
   public final String albumName;
   @NotNull
   public final Uri uri;
   public final long dateAddedSecond;
   /**
    * A length in milliseconds, as the constructor reads it through TimeUnit.MILLISECONDS and Date.
    */
   public final long duration;
   @NotNull
   public final String durationText;

   /**
    * The argument order differs from Image: the two times come first, then the Uri, then the album
    * name.
    */
   public Video(long dateAddedSecond, long duration, @NotNull Uri uri, @NotNull String albumName) {
      this.albumName = albumName;
      this.uri = uri;
      this.dateAddedSecond = dateAddedSecond;
      this.duration = duration;
      String pattern;
      // The pattern is chosen by whole hours. For example, 3,723,000 ms gives one hour and formats
      // as 01:02:03, while 125,000 ms gives zero hours and formats as 02:05; the digits follow the
      // default locale.
      if (TimeUnit.MILLISECONDS.toHours(duration) > 0L) {
         pattern = "HH:mm:ss";
      } else {
         pattern = "mm:ss";
      }

      // the duration in milliseconds is formatted as a time of day in GMT so no zone offset is added
      DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
      TimeZone timeZone = TimeZone.getTimeZone("GMT");
      format.setTimeZone(timeZone);
      Date date = new Date(duration);
      String formatted = format.format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "let(...)");
      this.durationText = formatted;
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
    * durationText is left out of equality and hashing because it is computed from duration; two
    * videos match only when album name, Uri, dateAddedSecond and duration all agree.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Video)) {
         return false;
      } else {
         final String albumName = ((Video)other).albumName;
         if (!Intrinsics.areEqual(this.albumName, albumName)) {
            return false;
         } else {
            final Uri uri = ((Video)other).uri;
            if (!Intrinsics.areEqual(this.uri, uri)) {
               return false;
            } else if (this.dateAddedSecond != ((Video)other).dateAddedSecond) {
               return false;
            } else {
               return this.duration == ((Video)other).duration;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four compared fields together with the factor 31, in the same order as equals.
      return (((this.albumName.hashCode() * 31 + this.uri.hashCode()) * 31) + Long.hashCode(this.dateAddedSecond)) * 31 + Long.hashCode(this.duration);
   }

   @NotNull
   @Override
   public final String toString() {
      return (new StringBuilder("Video(albumName=")).append(this.albumName).append(", uri=").append(this.uri).append(", dateAddedSecond=").append(this.dateAddedSecond).append(", duration=").append(this.duration).append(")").toString();
   }
}
