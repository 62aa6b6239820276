/*
 * Declares the typed view references and the EditPostViewModel variable for the edit post layout;
 * the concrete binding is a subclass that implements setVm. Instances come from inflate or bind,
 * both of which go through the data binding runtime with layout activity_edit_post_main and the
 * default binding component. The included toolbar is exposed as its own binding object. getVm
 * returns mVm, which this class never assigns; assigning it falls to the subclass.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.feature.feed.viewmodel.EditPostViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityEditPostMainBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * The included toolbar layout, exposed as a binding of its own, so its views are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final MaterialCardView feedNewPostAddImageButton;

  @NonNull
  public final ImageView feedNewPostAddImageButtonImageview;

  @NonNull
  public final ImageView feedNewPostCloseButton;

  @NonNull
  public final TextInputEditText feedNewPostContentEdittext;

  @NonNull
  public final ImageView feedNewPostImageDeleteButton;

  @NonNull
  public final MaterialCardView feedNewPostImageLayout;

  @NonNull
  public final FrameLayout feedNewPostMainPostButton;

  @NonNull
  public final TextView feedNewPostMainPostButtonTextview;

  @NonNull
  public final ScrollView feedNewPostScrollview;

  @NonNull
  public final ImageView feedNewPostSettingPrivacyImageview;

  @NonNull
  public final LinearLayout feedNewPostSettingPrivacyLayout;

  @NonNull
  public final TextView feedNewPostSettingPrivacyTextview;

  @NonNull
  public final TextInputEditText feedNewPostTitleEdittext;

  /**
   * The image pager and the TabLayout named indicator are both exposed, but this class does not
   * link the tabs to the pages.
   */
  @NonNull
  public final ViewPager2 imagesViewpager;

  @NonNull
  public final TabLayout indicator;

  /**
   * Protected and never assigned here, so it stays null until the subclass's setVm stores a view
   * model.
   */
  protected EditPostViewModel mVm;

  /**
   * Receives the views already resolved by the runtime and stores each in its final field; none
   * are looked up here.
   */
  public ActivityEditPostMainBinding(Object _bindingComponent, View _root,
      DetailPageToolbarBinding detailPageToolbar, MaterialCardView feedNewPostAddImageButton,
      ImageView feedNewPostAddImageButtonImageview, ImageView feedNewPostCloseButton,
      TextInputEditText feedNewPostContentEdittext, ImageView feedNewPostImageDeleteButton,
      MaterialCardView feedNewPostImageLayout, FrameLayout feedNewPostMainPostButton,
      TextView feedNewPostMainPostButtonTextview, ScrollView feedNewPostScrollview,
      ImageView feedNewPostSettingPrivacyImageview, LinearLayout feedNewPostSettingPrivacyLayout,
      TextView feedNewPostSettingPrivacyTextview, TextInputEditText feedNewPostTitleEdittext,
      ViewPager2 imagesViewpager, TabLayout indicator) {
    // 4 is the number of local observable fields the subclass may watch; the runtime sizes its
    // listener storage from this count.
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
   * Implemented by the subclass; passing null is allowed by the annotation.
   */
  public abstract void setVm(@Nullable EditPostViewModel vm);

  /**
   * With attachToRoot true the layout is added to root, but the returned binding is still for the
   * inflated layout, not for root.
   */
  @NonNull
  public static ActivityEditPostMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditPostMainBinding>inflateInternal(inflater, R.layout.activity_edit_post_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPostMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityEditPostMainBinding>inflateInternal(inflater, R.layout.activity_edit_post_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The runtime's result is cast to this class, using the default binding component and this
   * layout's id.
   */
  public static ActivityEditPostMainBinding bind(@NonNull View view) {
    return (ActivityEditPostMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_post_main);
  }

  /**
   * May return null, since mVm starts unset and the annotation permits a null view model.
   */
  @Nullable
  public EditPostViewModel getVm() {
    return mVm;
  }
}
