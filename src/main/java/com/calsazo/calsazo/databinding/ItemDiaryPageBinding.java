/*
 * Abstract binding for one diary page. It holds the page's edit and delete images, an image pager
 * with a tab indicator, and mood views, plus two bindable variables: the DiaryEntry and a
 * DiaryClickHandlers object. The setters are abstract, so the subclass decides how a change
 * triggers a rebind, while the getters here return the stored value. Instances come from the
 * inflate overloads or bind, which go through the data binding library with this layout's id.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.diary.view.list.DiaryClickHandlers;
import com.calsazo.domain.feature.diary.model.DiaryEntry;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemDiaryPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ViewPager2 imagesViewpager;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final TextView moodText;

  /**
   * Stays null until a value is stored; getEntry returns it as is.
   */
  @Bindable
  protected DiaryEntry mEntry;

  @Bindable
  protected DiaryClickHandlers mHandlers;

  /**
   * Unlike most constructors in this package, this one fixes the local field count at 0 rather
   * than taking it as a parameter.
   */
  protected ItemDiaryPageBinding(Object _bindingComponent, View _root, ImageView deleteButton, ImageView editButton, ViewPager2 imagesViewpager, TabLayout indicator, ImageView moodIcon, TextView moodText) {
    super(_bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.imagesViewpager = imagesViewpager;
    this.indicator = indicator;
    this.moodIcon = moodIcon;
    this.moodText = moodText;
  }

  public abstract void setEntry(@Nullable DiaryEntry entry);

  @Nullable
  public DiaryEntry getEntry() {
    // Returns the last stored entry, which may be null.
    return mEntry;
  }

  public abstract void setHandlers(@Nullable DiaryClickHandlers handlers);

  @Nullable
  public DiaryClickHandlers getHandlers() {
    // Returns the last stored handlers, which may be null.
    return mHandlers;
  }

  @NonNull
  public static ItemDiaryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the page to root. false uses root only for layout params.
    return ViewDataBinding.<ItemDiaryPageBinding>inflateInternal(inflater, R.layout.item_diary_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiaryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDiaryPageBinding>inflateInternal(inflater, R.layout.item_diary_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiaryPageBinding bind(@NonNull View view) {
    // The cast assumes that view was inflated from item_diary_page.
    return (ItemDiaryPageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_diary_page);
  }
}
