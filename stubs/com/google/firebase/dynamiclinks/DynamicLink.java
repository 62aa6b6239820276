// Stand-in for Firebase Dynamic Links (not served here): a link and its builder. The long link is
// built locally: the domain URI prefix with the deep link (link) and the social meta tags (st, sd,
// si) as query parameters; a long link set with setLongLink is used as it is.
// buildShortDynamicLink completes at once with that link as the short link. The setters return
// nothing, so that Kotlin callers can assign the builders' properties.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    @NonNull
    private final Uri uri;

    private DynamicLink(@NonNull Uri uri) {
        this.uri = uri;
    }

    @NonNull
    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        @Nullable
        private Uri link;
        @Nullable
        private String domainUriPrefix;
        @Nullable
        private Uri longLink;
        @Nullable
        private SocialMetaTagParameters socialMetaTagParameters;

        Builder() {
        }

        @Nullable
        public Uri getLink() {
            return link;
        }

        public void setLink(@Nullable Uri link) {
            this.link = link;
        }

        @Nullable
        public String getDomainUriPrefix() {
            return domainUriPrefix;
        }

        public void setDomainUriPrefix(@Nullable String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
        }

        @Nullable
        public Uri getLongLink() {
            return longLink;
        }

        public void setLongLink(@Nullable Uri longLink) {
            this.longLink = longLink;
        }

        @NonNull
        public Builder setSocialMetaTagParameters(@NonNull SocialMetaTagParameters parameters) {
            this.socialMetaTagParameters = parameters;
            return this;
        }

        /** Throws IllegalArgumentException when neither a long link nor a prefix and a link is set. */
        @NonNull
        public DynamicLink buildDynamicLink() {
            if (longLink != null) {
                return new DynamicLink(longLink);
            }
            if (TextUtils.isEmpty(domainUriPrefix) || link == null) {
                throw new IllegalArgumentException("A dynamic link needs a domain URI prefix and a link, or a long link.");
            }
            Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon()
                    .appendQueryParameter("link", link.toString());
            if (socialMetaTagParameters != null) {
                appendIfSet(builder, "st", socialMetaTagParameters.title);
                appendIfSet(builder, "sd", socialMetaTagParameters.description);
                appendIfSet(builder, "si", socialMetaTagParameters.imageUrl == null
                        ? null : socialMetaTagParameters.imageUrl.toString());
            }
            return new DynamicLink(builder.build());
        }

        @NonNull
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            try {
                return Tasks.forResult(new ShortDynamicLink(buildDynamicLink().getUri()));
            } catch (IllegalArgumentException e) {
                return Tasks.forException(e);
            }
        }

        private static void appendIfSet(Uri.Builder builder, String key, @Nullable String value) {
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }
    }

    /** Title, description and image shown when the link is shared on social sites. */
    public static final class SocialMetaTagParameters {
        @Nullable
        final String title;
        @Nullable
        final String description;
        @Nullable
        final Uri imageUrl;

        private SocialMetaTagParameters(Builder builder) {
            this.title = builder.title;
            this.description = builder.description;
            this.imageUrl = builder.imageUrl;
        }

        public static final class Builder {
            @Nullable
            private String title;
            @Nullable
            private String description;
            @Nullable
            private Uri imageUrl;

            public Builder() {
            }

            @Nullable
            public String getTitle() {
                return title;
            }

            public void setTitle(@Nullable String title) {
                this.title = title;
            }

            @Nullable
            public String getDescription() {
                return description;
            }

            public void setDescription(@Nullable String description) {
                this.description = description;
            }

            @Nullable
            public Uri getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(@Nullable Uri imageUrl) {
                this.imageUrl = imageUrl;
            }

            @NonNull
            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(this);
            }
        }
    }
}
