/*
 * Holds typed references to the sixteen views of the feed detail content layout so callers can
 * reach them without lookups, on top of the data binding base class. The inflate overloads and
 * bind all go through ViewDataBinding with the default binding component and the same layout
 * resource, so the object they return is whatever the data binding library creates for that
 * layout. The constructor only stores the views it is handed. No bindable variables or observed
 * fields are declared, so every field stays fixed after construction.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class FeedDetailContentLayoutBinding extends ViewDataBinding {

    /**
     * The constructor passes a literal 0 to the base class rather than this constant, so changing
     * one does not change the other.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final ImageView dreamDetailDreamTitleArrow;

    @NonNull
    public final MaterialCardView dreamDetailDreamTitleCardview;

    @NonNull
    public final TextView dreamDetailDreamTitleTextview;

    @NonNull
    public final TextView feedDetailBoardCategoryTextview;

    @NonNull
    public final ConstraintLayout feedDetailBottomLayout;

    @NonNull
    public final TextView feedDetailDateTextview;

    @NonNull
    public final ConstraintLayout feedDetailImageContainer;

    @NonNull
    public final TabLayout feedDetailImageIndicator;

    @NonNull
    public final ViewPager2 feedDetailImageViewpager;

    @NonNull
    public final TextView feedDetailMainTextTextview;

    @NonNull
    public final TextView feedDetailNicknameTextview;

    @NonNull
    public final LinearLayout feedDetailPrivateLockLayout;

    @NonNull
    public final ShapeableImageView feedDetailProfileImageview;

    @NonNull
    public final ConstraintLayout feedDetailProfileLayout;

    @NonNull
    public final TextView feedDetailTitleTextview;

    @NonNull
    public final TextView feedDetailUserIdTextview;

    /**
     * Stores each view as given. The parameters follow the alphabetical order of the field names,
     * not their order in the layout, so a subclass must pass the views by position in exactly this
     * sequence.
     */
    public FeedDetailContentLayoutBinding(Object _bindingComponent, View _root, @NonNull ImageView dreamDetailDreamTitleArrow,
            @NonNull MaterialCardView dreamDetailDreamTitleCardview, @NonNull TextView dreamDetailDreamTitleTextview,
            @NonNull TextView feedDetailBoardCategoryTextview, @NonNull ConstraintLayout feedDetailBottomLayout,
            @NonNull TextView feedDetailDateTextview, @NonNull ConstraintLayout feedDetailImageContainer,
            @NonNull TabLayout feedDetailImageIndicator, @NonNull ViewPager2 feedDetailImageViewpager,
            @NonNull TextView feedDetailMainTextTextview, @NonNull TextView feedDetailNicknameTextview,
            @NonNull LinearLayout feedDetailPrivateLockLayout, @NonNull ShapeableImageView feedDetailProfileImageview,
            @NonNull ConstraintLayout feedDetailProfileLayout, @NonNull TextView feedDetailTitleTextview,
            @NonNull TextView feedDetailUserIdTextview) {
        // The trailing 0 is the number of local observable fields the base class should track, so
        // no change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.dreamDetailDreamTitleArrow = dreamDetailDreamTitleArrow;
        this.dreamDetailDreamTitleCardview = dreamDetailDreamTitleCardview;
        this.dreamDetailDreamTitleTextview = dreamDetailDreamTitleTextview;
        this.feedDetailBoardCategoryTextview = feedDetailBoardCategoryTextview;
        this.feedDetailBottomLayout = feedDetailBottomLayout;
        this.feedDetailDateTextview = feedDetailDateTextview;
        this.feedDetailImageContainer = feedDetailImageContainer;
        this.feedDetailImageIndicator = feedDetailImageIndicator;
        this.feedDetailImageViewpager = feedDetailImageViewpager;
        this.feedDetailMainTextTextview = feedDetailMainTextTextview;
        this.feedDetailNicknameTextview = feedDetailNicknameTextview;
        this.feedDetailPrivateLockLayout = feedDetailPrivateLockLayout;
        this.feedDetailProfileImageview = feedDetailProfileImageview;
        this.feedDetailProfileLayout = feedDetailProfileLayout;
        this.feedDetailTitleTextview = feedDetailTitleTextview;
        this.feedDetailUserIdTextview = feedDetailUserIdTextview;
    }

  /**
   * Passes root and attachToRoot straight to the inflater, so root supplies layout parameters and,
   * when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static FeedDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FeedDetailContentLayoutBinding>inflateInternal(inflater, R.layout.feed_detail_content_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root element are not applied until a caller adds the view to a parent.
   */
  @NonNull
  public static FeedDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FeedDetailContentLayoutBinding>inflateInternal(inflater, R.layout.feed_detail_content_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, passing the layout id to the library. The
   * plain cast means the returned binding must be of this type, or a ClassCastException is thrown.
   */
  public static FeedDetailContentLayoutBinding bind(@NonNull View view) {
    return (FeedDetailContentLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_detail_content_layout);
  }
}
