/*
 * Declares the view holder for the new-post editing screen. Public final fields give direct access
 * to each widget and to the included toolbar binding, and mVm holds the CreatePostViewModel whose
 * state drives them. Instances come from the static inflate and bind methods, which use the
 * default binding component and the activity_new_post_main layout. The concrete subclass
 * implements setViewModel and performs the actual view updates. Callers create the binding and
 * then hand it a view model so the subclass can observe its flows.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.feed.viewmodel.CreatePostViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityNewPostMainBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Binding of the included toolbar layout rather than a plain view; the subclass sets its
     * title.
     */
    public final com.calsazo.calsazo.databinding.DetailPageToolbarBinding detailPageToolbar;
    public final com.google.android.material.card.MaterialCardView feedNewPostAddImageButton;
    public final android.widget.ImageView feedNewPostAddImageButtonImageview;
    public final android.widget.ImageView feedNewPostCloseButton;
    public final com.google.android.material.textfield.TextInputEditText feedNewPostContentEdittext;
    public final com.google.android.material.card.MaterialCardView feedNewPostImageDeleteButton;
    public final com.google.android.material.card.MaterialCardView feedNewPostImageLayout;
    public final android.widget.FrameLayout feedNewPostMainPostButton;
    public final android.widget.TextView feedNewPostMainPostButtonTextview;
    public final android.widget.ScrollView feedNewPostScrollview;
    public final android.widget.ImageView feedNewPostSettingPrivacyImageview;
    public final android.widget.LinearLayout feedNewPostSettingPrivacyLayout;
    public final android.widget.TextView feedNewPostSettingPrivacyTextview;
    /**
     * The subclass makes this title input multiline, while the content input is held separately
     * above.
     */
    public final com.google.android.material.textfield.TextInputEditText feedNewPostTitleEdittext;
    /**
     * The pager and the indicator below belong to the image section, whose indicator visibility
     * the subclass drives from the view model.
     */
    public final androidx.viewpager2.widget.ViewPager2 imagesViewpager;
    public final com.google.android.material.tabs.TabLayout indicator;
    /**
     * Current view model. It is null until setViewModel is called, and the subclass then treats
     * every observed value as absent.
     */
    protected CreatePostViewModel mVm;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityNewPostMainBinding(Object _bindingComponent, View _root
        , com.calsazo.calsazo.databinding.DetailPageToolbarBinding detailPageToolbar
        , com.google.android.material.card.MaterialCardView feedNewPostAddImageButton
        , android.widget.ImageView feedNewPostAddImageButtonImageview
        , android.widget.ImageView feedNewPostCloseButton
        , com.google.android.material.textfield.TextInputEditText feedNewPostContentEdittext
        , com.google.android.material.card.MaterialCardView feedNewPostImageDeleteButton
        , com.google.android.material.card.MaterialCardView feedNewPostImageLayout
        , android.widget.FrameLayout feedNewPostMainPostButton
        , android.widget.TextView feedNewPostMainPostButtonTextview
        , android.widget.ScrollView feedNewPostScrollview
        , android.widget.ImageView feedNewPostSettingPrivacyImageview
        , android.widget.LinearLayout feedNewPostSettingPrivacyLayout
        , android.widget.TextView feedNewPostSettingPrivacyTextview
        , com.google.android.material.textfield.TextInputEditText feedNewPostTitleEdittext
        , androidx.viewpager2.widget.ViewPager2 imagesViewpager
        , com.google.android.material.tabs.TabLayout indicator
    ) {
        // The 4 tells the base class how many observable slots to reserve. The subclass uses local
        // ids 0 to 3 for the temp post flow, the image flag, the toolbar and the indicator flag.
        super(_bindingComponent, _root, 4);
        this.detailPageToolbar = detailPageToolbar;
        this.feedNewPostAddImageButton = feedNewPostAddImageButton;
        this.feedNewPostAddImageButtonImageview = feedNewPostAddImageButtonImageview;
        this.feedNewPostCloseButton = feedNewPostCloseButton;
        this.feedNewPostContentEdittext = feedNewPostContentEdittext;
        this.feedNewPostImageDeleteButton = feedNewPostImageDeleteButton;
        this.feedNewPostImageLayout = feedNewPostImageLayout;
        this.feedNewPostMainPostButton = feedNewPostMainPostButton;
        this.feedNewPostMainPostButtonTextview = feedNewPostMainPostButtonTextview;
        this.feedNewPostScrollview = feedNewPostScrollview;
        this.feedNewPostSettingPrivacyImageview = feedNewPostSettingPrivacyImageview;
        this.feedNewPostSettingPrivacyLayout = feedNewPostSettingPrivacyLayout;
        this.feedNewPostSettingPrivacyTextview = feedNewPostSettingPrivacyTextview;
        this.feedNewPostTitleEdittext = feedNewPostTitleEdittext;
        this.imagesViewpager = imagesViewpager;
        this.indicator = indicator;
    }

    /**
     * The subclass implementation stores the model, marks its view-model flag dirty and schedules
     * a rebind.
     */
    public abstract void setViewModel(CreatePostViewModel viewModel);

  @Nullable
  public CreatePostViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mVm;
  }

  @NonNull
  public static ActivityNewPostMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_new_post_main under root, attaching it only when attachToRoot is true, and
    // returns the binding created for that view tree.
    return ViewDataBinding.<ActivityNewPostMainBinding>inflateInternal(inflater, R.layout.activity_new_post_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPostMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent layout params are not applied and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<ActivityNewPostMainBinding>inflateInternal(inflater, R.layout.activity_new_post_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewPostMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_new_post_main instead of inflating a new one.
    return (ActivityNewPostMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_post_main);
  }
}
