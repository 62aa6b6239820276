/*
 * Value type with final fields for an album: a name, a thumbnail Uri and the Uris of its items,
 * with equality, hashing and text all built from those three fields.
 */
package app.media.model;

import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Album {
   @NotNull
   public final String name;
   @NotNull
   public final Uri thumbnailUri;
   @NotNull
   public final List<Uri> mediaUris;
   /**
    * Taken from the list size once in the constructor, so it is not recomputed if the list's
    * contents change later.
    */
   public final int mediaCount;

   /**
    * Each of the three arguments is checked through Kotlin's parameter checks, which throw on null
    * before any field is set.
    */
   public Album(@NotNull final String name, @NotNull final Uri thumbnailUri, @NotNull final List<Uri> mediaUris) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
      Intrinsics.checkNotNullParameter(mediaUris, "mediaUris");
      this.name = name;
      this.thumbnailUri = thumbnailUri;
      this.mediaUris = mediaUris;
      this.mediaCount = mediaUris.size();
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Album)) {
         return false;
      } else {
         final String name = ((Album)other).name;
         if (!Intrinsics.areEqual(this.name, name)) {
            return false;
         } else {
            final Uri thumbnailUri = ((Album)other).thumbnailUri;
            if (!Intrinsics.areEqual(this.thumbnailUri, thumbnailUri)) {
               return false;
            } else {
               final List mediaUris = ((Album)other).mediaUris;
               return Intrinsics.areEqual(this.mediaUris, mediaUris);
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same three fields as equals with the factor 31, so equal albums hash alike;
      // mediaCount is left out because it follows from mediaUris.
      return (this.name.hashCode() * 31 + this.thumbnailUri.hashCode()) * 31 + this.mediaUris.hashCode();
   }

   @NotNull
   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Album(name=")).append(this.name).append(", thumbnailUri=").append(this.thumbnailUri).append(", mediaUris=");
      return builder.append(this.mediaUris).append(")").toString();
   }
}
