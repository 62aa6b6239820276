/*
 * Declares the typed view handles and the view model slot for the diary-create layout, plus the
 * static entry points that inflate or bind that layout. inflate() and bind() pass the layout id
 * and the default binding component to ViewDataBinding, which returns the concrete subclass. That
 * subclass fills every view field through the constructor and implements setVm().
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel;
import com.calsazo.calsazo.global.customview.LinedEditText;
import com.google.android.material.tabs.TabLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityDiaryCreateBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final NestedScrollView diaryCreateScrollView;

  public final ImageView habitPageBackButton;

  public final ViewPager2 imagesViewpager;

  public final TabLayout indicator;

  public final ImageView moodIcon;

  public final TextView moodText;

  public final LinedEditText notProudEditText;

  public final LinedEditText noteEditText;

  public final LinedEditText proudEditText;

  public final LinedEditText randomQuestionEditText;

  public final TextView randomQuestionTitleTextView;

  /**
   * Holds the model last passed to setVm(). getVm() returns it, and the subclass reads it on every
   * rebind and click. It is null until setVm() is first called.
   */
  protected DiaryCreateViewModel mVm;

  public ActivityDiaryCreateBinding(Object _bindingComponent, View _root,
      NestedScrollView diaryCreateScrollView, ImageView habitPageBackButton, ViewPager2 imagesViewpager,
      TabLayout indicator, ImageView moodIcon, TextView moodText, LinedEditText notProudEditText,
      LinedEditText noteEditText, LinedEditText proudEditText, LinedEditText randomQuestionEditText,
      TextView randomQuestionTitleTextView) {
    // The 3 matches the three observed fields, local ids 0 to 2, that onFieldChange() in the subclass
    // dispatches on.
    super(_bindingComponent, _root, 3);
    // Every view field is final and assigned once here, so each one points at the same inflated
    // view for the life of the binding.
    this.diaryCreateScrollView = diaryCreateScrollView;
    this.habitPageBackButton = habitPageBackButton;
    this.imagesViewpager = imagesViewpager;
    this.indicator = indicator;
    this.moodIcon = moodIcon;
    this.moodText = moodText;
    this.notProudEditText = notProudEditText;
    this.noteEditText = noteEditText;
    this.proudEditText = proudEditText;
    this.randomQuestionEditText = randomQuestionEditText;
    this.randomQuestionTitleTextView = randomQuestionTitleTextView;
  }

  /**
   * The implementation stores the model in mVm and schedules a rebind. getVm() only reads that
   * field.
   */
  public abstract void setVm(DiaryCreateViewModel vm);

  @Nullable
  public DiaryCreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDiaryCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters to the inflated tree. When attachToRoot is true, root also
    // becomes the parent of that tree.
    return ViewDataBinding.<ActivityDiaryCreateBinding>inflateInternal(inflater, R.layout.activity_diary_create, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiaryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityDiaryCreateBinding>inflateInternal(inflater, R.layout.activity_diary_create, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDiaryCreateBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_diary_create. The cast relies on
    // ViewDataBinding.bind building the binding for that layout id.
    return (ActivityDiaryCreateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diary_create);
  }
}
