/*
 * Wraps one inflated feed_new_with_image_content layout, which has a LinearLayout root, and keeps
 * a direct reference to each required child view so callers can update views without searching by
 * id. Views arrive through inflate, which inflates the layout and then calls bind, or through bind
 * on a view inflated elsewhere. bind is the only place where lookups happen. It finds every child
 * by id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. A binding that is returned therefore never holds a null view, and it keeps no
 * other state.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FeedNewWithImageContentBinding implements ViewBinding {
  /**
   * The root passed to the constructor; getRoot and getRootView both return this same object. bind
   * casts the incoming view to LinearLayout before storing it, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is final and set only in the constructor, so the
   * binding points at the same view object for its whole life; bind fills it from the
   * feed_new_with_image_content_board_category_textview id.
   */
  @NonNull
  public final TextView feedNewWithImageContentBoardCategoryTextview;

  @NonNull
  public final ConstraintLayout feedNewWithImageContentBottomLayout;

  /**
   * A plain TextView; nothing in this class writes to it or to any other view, so all content is
   * set by callers.
   */
  @NonNull
  public final TextView feedNewWithImageContentClapCount;

  /**
   * Declared as a plain ImageView, not as a LottieAnimationView like
   * feedNewWithImageContentClapLottieview, so Lottie methods are not available on it without a
   * cast.
   */
  @NonNull
  public final ImageView feedNewWithImageContentClapDisabledLottieview;

  @NonNull
  public final LinearLayout feedNewWithImageContentClapLayout;

  /**
   * The only field typed as a LottieAnimationView. bind assigns the lookup result into a local of
   * this type, so if the view at this id is of another class, the inserted cast fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final LottieAnimationView feedNewWithImageContentClapLottieview;

  @NonNull
  public final TextView feedNewWithImageContentCommentCountTextview;

  @NonNull
  public final ImageView feedNewWithImageContentCommentImageview;

  @NonNull
  public final LinearLayout feedNewWithImageContentCommentLayout;

  @NonNull
  public final TextView feedNewWithImageContentDateTextview;

  @NonNull
  public final MaterialCardView feedNewWithImageContentDreamCardview;

  /**
   * This ViewPager2 and the TabLayout in feedNewWithImageContentIndicator are found independently,
   * and nothing in this class connects them, so any pairing of pages to tabs is left to the
   * caller.
   */
  @NonNull
  public final ViewPager2 feedNewWithImageContentDreamViewpager;

  @NonNull
  public final ImageView feedNewWithImageContentEditButton;

  @NonNull
  public final TabLayout feedNewWithImageContentIndicator;

  @NonNull
  public final LinearLayout feedNewWithImageContentMainTextLayout;

  @NonNull
  public final ReadMoreTextView feedNewWithImageContentMainTextTextview;

  @NonNull
  public final TextView feedNewWithImageContentNicknameTextview;

  @NonNull
  public final LinearLayout feedNewWithImageContentPrivateLockLayout;

  @NonNull
  public final ShapeableImageView feedNewWithImageContentProfileImageview;

  @NonNull
  public final ConstraintLayout feedNewWithImageContentProfileLayout;

  @NonNull
  public final FrameLayout feedNewWithImageContentSeparator;

  @NonNull
  public final TextView feedNewWithImageContentTitleTextview;

  @NonNull
  public final TextView feedNewWithImageContentUserIdTextview;

  /**
   * This field and the seven after it, down to feedNewWithImageContentBoardCategoryCardview,
   * follow the user id field in the field list, in the constructor and in bind's argument list. A
   * new view must go at the same position in all three places to keep them aligned.
   */
  @NonNull
  public final ImageView feedNewWithImageContentLockImageview;

  @NonNull
  public final TextView feedNewWithImageContentUsernameTextview;

  @NonNull
  public final ImageView feedNewWithImageContentDreamImageview;

  @NonNull
  public final MaterialCardView feedNewWithImageContentDreamTitleCardview;

  @NonNull
  public final TextView feedNewWithImageContentDreamTitleTextview;

  @NonNull
  public final TextView feedNewWithImageContentPassedtimeTextview;

  @NonNull
  public final TextView feedNewWithImageContentProfileMessageTextview;

  /**
   * The category has two bindings: this MaterialCardView and
   * feedNewWithImageContentBoardCategoryTextview. bind checks the text view first and this card
   * last, and they use separate ids, so either can be reported missing on its own.
   */
  @NonNull
  public final MaterialCardView feedNewWithImageContentBoardCategoryCardview;

  public FeedNewWithImageContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedNewWithImageContentBoardCategoryTextview,
      @NonNull ConstraintLayout feedNewWithImageContentBottomLayout,
      @NonNull TextView feedNewWithImageContentClapCount,
      @NonNull ImageView feedNewWithImageContentClapDisabledLottieview,
      @NonNull LinearLayout feedNewWithImageContentClapLayout,
      @NonNull LottieAnimationView feedNewWithImageContentClapLottieview,
      @NonNull TextView feedNewWithImageContentCommentCountTextview,
      @NonNull ImageView feedNewWithImageContentCommentImageview,
      @NonNull LinearLayout feedNewWithImageContentCommentLayout,
      @NonNull TextView feedNewWithImageContentDateTextview,
      @NonNull MaterialCardView feedNewWithImageContentDreamCardview,
      @NonNull ViewPager2 feedNewWithImageContentDreamViewpager,
      @NonNull ImageView feedNewWithImageContentEditButton,
      @NonNull TabLayout feedNewWithImageContentIndicator,
      @NonNull LinearLayout feedNewWithImageContentMainTextLayout,
      @NonNull ReadMoreTextView feedNewWithImageContentMainTextTextview,
      @NonNull TextView feedNewWithImageContentNicknameTextview,
      @NonNull LinearLayout feedNewWithImageContentPrivateLockLayout,
      @NonNull ShapeableImageView feedNewWithImageContentProfileImageview,
      @NonNull ConstraintLayout feedNewWithImageContentProfileLayout,
      @NonNull FrameLayout feedNewWithImageContentSeparator,
      @NonNull TextView feedNewWithImageContentTitleTextview,
      @NonNull TextView feedNewWithImageContentUserIdTextview,
      @NonNull ImageView feedNewWithImageContentLockImageview,
      @NonNull TextView feedNewWithImageContentUsernameTextview,
      @NonNull ImageView feedNewWithImageContentDreamImageview,
      @NonNull MaterialCardView feedNewWithImageContentDreamTitleCardview,
      @NonNull TextView feedNewWithImageContentDreamTitleTextview,
      @NonNull TextView feedNewWithImageContentPassedtimeTextview,
      @NonNull TextView feedNewWithImageContentProfileMessageTextview,
      @NonNull MaterialCardView feedNewWithImageContentBoardCategoryCardview) {
    // Each assignment matches one parameter. Many parameters share a type, such as the numerous
    // TextViews, so swapping two of them at a call site still compiles and silently binds the
    // wrong view.
    this.rootView = rootView;
    this.feedNewWithImageContentBoardCategoryTextview = feedNewWithImageContentBoardCategoryTextview;
    this.feedNewWithImageContentBottomLayout = feedNewWithImageContentBottomLayout;
    this.feedNewWithImageContentClapCount = feedNewWithImageContentClapCount;
    this.feedNewWithImageContentClapDisabledLottieview = feedNewWithImageContentClapDisabledLottieview;
    this.feedNewWithImageContentClapLayout = feedNewWithImageContentClapLayout;
    this.feedNewWithImageContentClapLottieview = feedNewWithImageContentClapLottieview;
    this.feedNewWithImageContentCommentCountTextview = feedNewWithImageContentCommentCountTextview;
    this.feedNewWithImageContentCommentImageview = feedNewWithImageContentCommentImageview;
    this.feedNewWithImageContentCommentLayout = feedNewWithImageContentCommentLayout;
    this.feedNewWithImageContentDateTextview = feedNewWithImageContentDateTextview;
    this.feedNewWithImageContentDreamCardview = feedNewWithImageContentDreamCardview;
    this.feedNewWithImageContentDreamViewpager = feedNewWithImageContentDreamViewpager;
    this.feedNewWithImageContentEditButton = feedNewWithImageContentEditButton;
    this.feedNewWithImageContentIndicator = feedNewWithImageContentIndicator;
    this.feedNewWithImageContentMainTextLayout = feedNewWithImageContentMainTextLayout;
    this.feedNewWithImageContentMainTextTextview = feedNewWithImageContentMainTextTextview;
    this.feedNewWithImageContentNicknameTextview = feedNewWithImageContentNicknameTextview;
    this.feedNewWithImageContentPrivateLockLayout = feedNewWithImageContentPrivateLockLayout;
    this.feedNewWithImageContentProfileImageview = feedNewWithImageContentProfileImageview;
    this.feedNewWithImageContentProfileLayout = feedNewWithImageContentProfileLayout;
    this.feedNewWithImageContentSeparator = feedNewWithImageContentSeparator;
    this.feedNewWithImageContentTitleTextview = feedNewWithImageContentTitleTextview;
    this.feedNewWithImageContentUserIdTextview = feedNewWithImageContentUserIdTextview;
    this.feedNewWithImageContentLockImageview = feedNewWithImageContentLockImageview;
    this.feedNewWithImageContentUsernameTextview = feedNewWithImageContentUsernameTextview;
    this.feedNewWithImageContentDreamImageview = feedNewWithImageContentDreamImageview;
    this.feedNewWithImageContentDreamTitleCardview = feedNewWithImageContentDreamTitleCardview;
    this.feedNewWithImageContentDreamTitleTextview = feedNewWithImageContentDreamTitleTextview;
    this.feedNewWithImageContentPassedtimeTextview = feedNewWithImageContentPassedtimeTextview;
    this.feedNewWithImageContentProfileMessageTextview = feedNewWithImageContentProfileMessageTextview;
    this.feedNewWithImageContentBoardCategoryCardview = feedNewWithImageContentBoardCategoryCardview;
  }

  /**
   * Returns the same LinearLayout as getRoot(). This accessor gives the concrete type, while getRoot() gives a
   * plain View.
   */
  @NonNull
  public final LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows as
   * a covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNewWithImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout_ attributes on the layout's top element.
    // Those attributes take effect only once the caller adds the view to a container with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNewWithImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout_ attributes. attachToRoot is false because inflating with true would return the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.feed_new_with_image_content, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here; when it
    // is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups always start from the freshly inflated root, whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static FeedNewWithImageContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still in scope after a break.
    int id;
    // A labeled block used as a forward jump: any break skips the return at its end and lands on
    // the error path, with no flag or nested ifs.
    missingId: {
      // Each step assigns id before its lookup; that order is what lets the error path name the
      // failing view, so a new step must keep it.
      id = R.id.feed_new_with_image_content_board_category_textview;
      TextView feedNewWithImageContentBoardCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentBoardCategoryTextview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_bottom_layout;
      ConstraintLayout feedNewWithImageContentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentBottomLayout == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_clap_count;
      TextView feedNewWithImageContentClapCount = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentClapCount == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_clap_disabled_lottieview;
      ImageView feedNewWithImageContentClapDisabledLottieview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentClapDisabledLottieview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_clap_layout;
      LinearLayout feedNewWithImageContentClapLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentClapLayout == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_clap_lottieview;
      LottieAnimationView feedNewWithImageContentClapLottieview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentClapLottieview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_comment_count_textview;
      TextView feedNewWithImageContentCommentCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentCommentCountTextview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_comment_imageview;
      ImageView feedNewWithImageContentCommentImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentCommentImageview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_comment_layout;
      LinearLayout feedNewWithImageContentCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentCommentLayout == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_date_textview;
      TextView feedNewWithImageContentDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentDateTextview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_dream_cardview;
      MaterialCardView feedNewWithImageContentDreamCardview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentDreamCardview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_dream_viewpager;
      ViewPager2 feedNewWithImageContentDreamViewpager = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentDreamViewpager == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_edit_button;
      ImageView feedNewWithImageContentEditButton = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentEditButton == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_indicator;
      TabLayout feedNewWithImageContentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentIndicator == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_main_text_layout;
      LinearLayout feedNewWithImageContentMainTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentMainTextLayout == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_main_text_textview;
      ReadMoreTextView feedNewWithImageContentMainTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentMainTextTextview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_nickname_textview;
      TextView feedNewWithImageContentNicknameTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentNicknameTextview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_private_lock_layout;
      LinearLayout feedNewWithImageContentPrivateLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentPrivateLockLayout == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_profile_imageview;
      ShapeableImageView feedNewWithImageContentProfileImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentProfileImageview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_profile_layout;
      ConstraintLayout feedNewWithImageContentProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentProfileLayout == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_separator;
      FrameLayout feedNewWithImageContentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentSeparator == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_title_textview;
      TextView feedNewWithImageContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentTitleTextview == null) {
        break missingId;
      }
      id = R.id.feed_new_with_image_content_user_id_textview;
      TextView feedNewWithImageContentUserIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewWithImageContentUserIdTextview == null) {
        break missingId;
      }

      // The same pattern continues from here. The order of these steps decides which id is
      // reported when several views are absent at once.
      id = R.id.feed_new_with_image_content_lock_imageview;

      ImageView feedNewWithImageContentLockImageview = ViewBindings.findChildViewById(rootView, id);

      if (feedNewWithImageContentLockImageview == null) {

        break missingId;

      }


      id = R.id.feed_new_with_image_content_username_textview;


      TextView feedNewWithImageContentUsernameTextview = ViewBindings.findChildViewById(rootView, id);


      if (feedNewWithImageContentUsernameTextview == null) {


        break missingId;


      }



      id = R.id.feed_new_with_image_content_dream_imageview;



      ImageView feedNewWithImageContentDreamImageview = ViewBindings.findChildViewById(rootView, id);



      if (feedNewWithImageContentDreamImageview == null) {



        break missingId;



      }




      id = R.id.feed_new_with_image_content_dream_title_cardview;




      MaterialCardView feedNewWithImageContentDreamTitleCardview = ViewBindings.findChildViewById(rootView, id);




      if (feedNewWithImageContentDreamTitleCardview == null) {




        break missingId;




      }





      id = R.id.feed_new_with_image_content_dream_title_textview;





      TextView feedNewWithImageContentDreamTitleTextview = ViewBindings.findChildViewById(rootView, id);





      if (feedNewWithImageContentDreamTitleTextview == null) {





        break missingId;





      }






      id = R.id.feed_new_with_image_content_passedtime_textview;






      TextView feedNewWithImageContentPassedtimeTextview = ViewBindings.findChildViewById(rootView, id);






      if (feedNewWithImageContentPassedtimeTextview == null) {






        break missingId;






      }







      id = R.id.feed_new_with_image_content_profile_message_textview;







      TextView feedNewWithImageContentProfileMessageTextview = ViewBindings.findChildViewById(rootView, id);







      if (feedNewWithImageContentProfileMessageTextview == null) {







        break missingId;







      }








      // Checked last, so a layout lacking both this card and any earlier view reports the earlier
      // one.
      id = R.id.feed_new_with_image_content_board_category_cardview;








      MaterialCardView feedNewWithImageContentBoardCategoryCardview = ViewBindings.findChildViewById(rootView, id);








      if (feedNewWithImageContentBoardCategoryCardview == null) {








        break missingId;








      }









      // The root is cast to LinearLayout only here, after every child was found, so an absent
      // child is reported before a wrong root type. The arguments must stay in constructor
      // parameter order.
      return new FeedNewWithImageContentBinding((LinearLayout) rootView, feedNewWithImageContentBoardCategoryTextview, feedNewWithImageContentBottomLayout, feedNewWithImageContentClapCount, feedNewWithImageContentClapDisabledLottieview, feedNewWithImageContentClapLayout, feedNewWithImageContentClapLottieview, feedNewWithImageContentCommentCountTextview, feedNewWithImageContentCommentImageview, feedNewWithImageContentCommentLayout, feedNewWithImageContentDateTextview, feedNewWithImageContentDreamCardview, feedNewWithImageContentDreamViewpager, feedNewWithImageContentEditButton, feedNewWithImageContentIndicator, feedNewWithImageContentMainTextLayout, feedNewWithImageContentMainTextTextview, feedNewWithImageContentNicknameTextview, feedNewWithImageContentPrivateLockLayout, feedNewWithImageContentProfileImageview, feedNewWithImageContentProfileLayout, feedNewWithImageContentSeparator, feedNewWithImageContentTitleTextview, feedNewWithImageContentUserIdTextview, feedNewWithImageContentLockImageview, feedNewWithImageContentUsernameTextview, feedNewWithImageContentDreamImageview, feedNewWithImageContentDreamTitleCardview, feedNewWithImageContentDreamTitleTextview, feedNewWithImageContentPassedtimeTextview, feedNewWithImageContentProfileMessageTextview, feedNewWithImageContentBoardCategoryCardview);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies the exact view. This local String named missingId does not clash with the block
    // label of the same name, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
