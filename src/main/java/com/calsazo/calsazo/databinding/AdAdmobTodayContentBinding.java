/*
 * Binds the today ad layout: a TemplateView root holding a native ad view, a card, a main image, a
 * title, a subtitle and a nested consent layout. It offers bind() but no inflate(), so the root
 * comes from a layout inflated beforehand. bind() looks up the children by id in a fixed order,
 * stops at the first one not found, and throws NullPointerException carrying that id's resource
 * name. When all are found, it returns a binding with every field set.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdAdmobTodayContentBinding implements ViewBinding {
    private final TemplateView rootView;

    @NonNull
    public final TemplateView templateAdView;

    @NonNull
    public final NativeAdView adAdmobTodayContentAdView;

    @NonNull
    public final ShapeableImageView adAdmobTodayContentMainImage;

    /**
     * Binding for the nested consent layout rather than its bare view, so its child is reached
     * through adNoUmpConsentView.
     */
    @NonNull
    public final AdNoGdprUmpConsentViewBinding adAdmobTodayContentNoUmpConsentView;

    @NonNull
    public final TextView adAdmobTodayContentSubtitle;

    @NonNull
    public final TextView adAdmobTodayContentTitle;

    @NonNull
    public final MaterialCardView adCardview;

    /**
     * Stores references only and checks nothing; bind() is where the presence of each child is
     * verified.
     */
    public AdAdmobTodayContentBinding(@NonNull TemplateView rootView,
                                       @NonNull TemplateView templateAdView,
                                       @NonNull NativeAdView adAdmobTodayContentAdView,
                                       @NonNull ShapeableImageView adAdmobTodayContentMainImage,
                                       @NonNull AdNoGdprUmpConsentViewBinding adAdmobTodayContentNoUmpConsentView,
                                       @NonNull TextView adAdmobTodayContentSubtitle,
                                       @NonNull TextView adAdmobTodayContentTitle,
                                       @NonNull MaterialCardView adCardview) {
        this.rootView = rootView;
        this.templateAdView = templateAdView;
        this.adAdmobTodayContentAdView = adAdmobTodayContentAdView;
        this.adAdmobTodayContentMainImage = adAdmobTodayContentMainImage;
        this.adAdmobTodayContentNoUmpConsentView = adAdmobTodayContentNoUmpConsentView;
        this.adAdmobTodayContentSubtitle = adAdmobTodayContentSubtitle;
        this.adAdmobTodayContentTitle = adAdmobTodayContentTitle;
        this.adCardview = adCardview;
    }

    @NonNull
    public TemplateView getRootView() {
        return rootView;
    }

    @NonNull
    public static AdAdmobTodayContentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the ad template itself, so it later fills both rootView and templateAdView.
        TemplateView templateAdView = (TemplateView) rootView;

        // id always holds the id of the last lookup, so after a break it names the view that was
        // missing.
        int id = 0;
        // A break from this labeled block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.ad_admob_today_content_ad_view;
            NativeAdView adAdmobTodayContentAdView = ViewBindings.findChildViewById(rootView, id);
            if (adAdmobTodayContentAdView == null) {
                break missingId;
            }
            id = R.id.ad_admob_today_content_main_image;
            ShapeableImageView adAdmobTodayContentMainImage = ViewBindings.findChildViewById(rootView, id);
            if (adAdmobTodayContentMainImage == null) {
                break missingId;
            }
            id = R.id.ad_admob_today_content_no_ump_consent_view;
            View adAdmobTodayContentNoUmpConsentView = ViewBindings.findChildViewById(rootView, id);
            if (adAdmobTodayContentNoUmpConsentView == null) {
                break missingId;
            }
            // The nested layout is bound as soon as it is found, so a missing child inside it
            // throws from that bind() before the subtitle, title and card are checked.
            AdNoGdprUmpConsentViewBinding binding_adAdmobTodayContentNoUmpConsentView = AdNoGdprUmpConsentViewBinding.bind(adAdmobTodayContentNoUmpConsentView);
            id = R.id.ad_admob_today_content_subtitle;
            TextView adAdmobTodayContentSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (adAdmobTodayContentSubtitle == null) {
                break missingId;
            }
            id = R.id.ad_admob_today_content_title;
            TextView adAdmobTodayContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (adAdmobTodayContentTitle == null) {
                break missingId;
            }
            id = R.id.ad_cardview;
            MaterialCardView adCardview = ViewBindings.findChildViewById(rootView, id);
            if (adCardview == null) {
                break missingId;
            }

            return new AdAdmobTodayContentBinding((TemplateView) rootView, templateAdView, adAdmobTodayContentAdView,
                    adAdmobTodayContentMainImage, binding_adAdmobTodayContentNoUmpConsentView, adAdmobTodayContentSubtitle,
                    adAdmobTodayContentTitle, adCardview);
        }
        // Turns the numeric id into its full resource name, so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
