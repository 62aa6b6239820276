/*
 * Gives typed access to the views of the today dream layout. inflate builds the layout and wraps
 * it; bind wraps a root that is already inflated. bind looks up twenty-four child ids in a fixed
 * order inside a labelled block, and the first one that is absent breaks out, leaving its id to be
 * named in a NullPointerException. The views under today_adview and today_adview3 are each passed
 * to AdAdmobTodayContentBinding.bind, so those two fields hold nested bindings rather than views.
 */
package com.calsazo.calsazo.databinding;

import com.airbnb.lottie.LottieAnimationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendar.view.CalendarView;

public final class FragmentTodayDreamBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView monthCalendarView;

  @NonNull
  public final FrameLayout monthCalendarViewContainer;

  @NonNull
  public final ImageView pointSeedDisabledImageView;

  @NonNull
  public final ImageView pointSeedImageView;

  @NonNull
  public final TextView pointTextView;

  /**
   * A nested binding for the view with id today_adview. todayAdview3 holds a second, separate
   * binding built the same way from today_adview3.
   */
  @NonNull
  public final AdAdmobTodayContentBinding todayAdview;

  @NonNull
  public final AdAdmobTodayContentBinding todayAdview3;

  @NonNull
  public final FrameLayout todayAllClearView;

  @NonNull
  public final ImageView todayCalendarButton;

  @NonNull
  public final MaterialCardView todayCalendarMenuButton;

  @NonNull
  public final SwitchCompat todayCalendarSwitch;

  @NonNull
  public final SwitchCompat todayCalendarSwitch2;

  @NonNull
  public final TextView todayCurrentDateTextview;

  @NonNull
  public final MaterialCardView todayEmptyviewAddAiDreamButton;

  @NonNull
  public final MaterialCardView todayEmptyviewAddPremadeDreamButton;

  @NonNull
  public final MaterialCardView todayEmptyviewAddSelfmadeDreamButton;

  @NonNull
  public final FrameLayout todayEmptyviewAllDone;

  @NonNull
  public final FrameLayout todayEmptyviewNoDream;

  @NonNull
  public final MaterialCardView todayEmptyviewPremadeDreamInfoCard;

  @NonNull
  public final RecyclerView todayOuterRecyclerview;

  @NonNull
  public final RecyclerView weekCalendarView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final LottieAnimationView pointLottieView;

  /**
   * Typed as ImageView here. bind fails with ClassCastException if the view with this id is of an
   * unrelated class.
   */
  @NonNull
  public final ImageView todayPetButton;

  public FragmentTodayDreamBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView monthCalendarView,
      @NonNull FrameLayout monthCalendarViewContainer,
      @NonNull ImageView pointSeedDisabledImageView,
      @NonNull ImageView pointSeedImageView,
      @NonNull TextView pointTextView,
      @NonNull AdAdmobTodayContentBinding todayAdview,
      @NonNull AdAdmobTodayContentBinding todayAdview3,
      @NonNull FrameLayout todayAllClearView,
      @NonNull ImageView todayCalendarButton,
      @NonNull MaterialCardView todayCalendarMenuButton,
      @NonNull SwitchCompat todayCalendarSwitch,
      @NonNull SwitchCompat todayCalendarSwitch2,
      @NonNull TextView todayCurrentDateTextview,
      @NonNull MaterialCardView todayEmptyviewAddAiDreamButton,
      @NonNull MaterialCardView todayEmptyviewAddPremadeDreamButton,
      @NonNull MaterialCardView todayEmptyviewAddSelfmadeDreamButton,
      @NonNull FrameLayout todayEmptyviewAllDone,
      @NonNull FrameLayout todayEmptyviewNoDream,
      @NonNull MaterialCardView todayEmptyviewPremadeDreamInfoCard,
      @NonNull RecyclerView todayOuterRecyclerview,
      @NonNull RecyclerView weekCalendarView,
      @NonNull LinearLayout pointLayout,
      @NonNull LottieAnimationView pointLottieView,
      @NonNull ImageView todayPetButton) {
    this.rootView = rootView;
    this.monthCalendarView = monthCalendarView;
    this.monthCalendarViewContainer = monthCalendarViewContainer;
    this.pointSeedDisabledImageView = pointSeedDisabledImageView;
    this.pointSeedImageView = pointSeedImageView;
    this.pointTextView = pointTextView;
    this.todayAdview = todayAdview;
    this.todayAdview3 = todayAdview3;
    this.todayAllClearView = todayAllClearView;
    this.todayCalendarButton = todayCalendarButton;
    this.todayCalendarMenuButton = todayCalendarMenuButton;
    this.todayCalendarSwitch = todayCalendarSwitch;
    this.todayCalendarSwitch2 = todayCalendarSwitch2;
    this.todayCurrentDateTextview = todayCurrentDateTextview;
    this.todayEmptyviewAddAiDreamButton = todayEmptyviewAddAiDreamButton;
    this.todayEmptyviewAddPremadeDreamButton = todayEmptyviewAddPremadeDreamButton;
    this.todayEmptyviewAddSelfmadeDreamButton = todayEmptyviewAddSelfmadeDreamButton;
    this.todayEmptyviewAllDone = todayEmptyviewAllDone;
    this.todayEmptyviewNoDream = todayEmptyviewNoDream;
    this.todayEmptyviewPremadeDreamInfoCard = todayEmptyviewPremadeDreamInfoCard;
    this.todayOuterRecyclerview = todayOuterRecyclerview;
    this.weekCalendarView = weekCalendarView;
    this.pointLayout = pointLayout;
    this.pointLottieView = pointLottieView;
    this.todayPetButton = todayPetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static FragmentTodayDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With a null parent the inflater has no container to build
    // the root's layout params from, and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, inflate would return parent instead of
    // the layout's root, and bind would receive the wrong view. attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_today_dream, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    // The same checks as a direct bind call apply, so a layout lacking any required id fails right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentTodayDreamBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failed lookup survives the break.
    int id;
    // Example: if today_calendar_switch2 is absent, eleven lookups succeed, the twelfth breaks
    // out, and the exception names that id. Both nested ad bindings have already been built by
    // then.
    missingId: {
      id = R.id.month_calendar_view;
      CalendarView monthCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendarView == null) {
        break missingId;
      }
      id = R.id.month_calendar_view_container;
      FrameLayout monthCalendarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendarViewContainer == null) {
        break missingId;
      }
      id = R.id.point_seed_disabled_image_view;
      ImageView pointSeedDisabledImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointSeedDisabledImageView == null) {
        break missingId;
      }
      id = R.id.point_seed_image_view;
      ImageView pointSeedImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointSeedImageView == null) {
        break missingId;
      }
      id = R.id.point_text_view;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }
      id = R.id.today_adview;
      // Fetched as a plain View because only AdAdmobTodayContentBinding.bind uses it. A missing id
      // still breaks out like the others.
      View todayAdview = ViewBindings.findChildViewById(rootView, id);
      if (todayAdview == null) {
        break missingId;
      }
      AdAdmobTodayContentBinding binding_todayAdview = AdAdmobTodayContentBinding.bind(todayAdview);
      id = R.id.today_adview3;
      View todayAdview3 = ViewBindings.findChildViewById(rootView, id);
      if (todayAdview3 == null) {
        break missingId;
      }
      // Wraps the view with id today_adview3 the same way, giving an object separate from
      // binding_todayAdview.
      AdAdmobTodayContentBinding binding_todayAdview3 = AdAdmobTodayContentBinding.bind(todayAdview3);
      id = R.id.today_all_clear_view;
      FrameLayout todayAllClearView = ViewBindings.findChildViewById(rootView, id);
      if (todayAllClearView == null) {
        break missingId;
      }
      id = R.id.today_calendar_button;
      ImageView todayCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (todayCalendarButton == null) {
        break missingId;
      }
      id = R.id.today_calendar_menu_button;
      MaterialCardView todayCalendarMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (todayCalendarMenuButton == null) {
        break missingId;
      }
      id = R.id.today_calendar_switch;
      SwitchCompat todayCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (todayCalendarSwitch == null) {
        break missingId;
      }
      id = R.id.today_calendar_switch2;
      SwitchCompat todayCalendarSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (todayCalendarSwitch2 == null) {
        break missingId;
      }
      id = R.id.today_current_date_textview;
      TextView todayCurrentDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayCurrentDateTextview == null) {
        break missingId;
      }
      id = R.id.today_emptyview_add_ai_dream_button;
      MaterialCardView todayEmptyviewAddAiDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (todayEmptyviewAddAiDreamButton == null) {
        break missingId;
      }
      id = R.id.today_emptyview_add_premade_dream_button;
      MaterialCardView todayEmptyviewAddPremadeDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (todayEmptyviewAddPremadeDreamButton == null) {
        break missingId;
      }
      id = R.id.today_emptyview_add_selfmade_dream_button;
      MaterialCardView todayEmptyviewAddSelfmadeDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (todayEmptyviewAddSelfmadeDreamButton == null) {
        break missingId;
      }
      id = R.id.today_emptyview_all_done;
      FrameLayout todayEmptyviewAllDone = ViewBindings.findChildViewById(rootView, id);
      if (todayEmptyviewAllDone == null) {
        break missingId;
      }
      id = R.id.today_emptyview_no_dream;
      FrameLayout todayEmptyviewNoDream = ViewBindings.findChildViewById(rootView, id);
      if (todayEmptyviewNoDream == null) {
        break missingId;
      }
      id = R.id.today_emptyview_premade_dream_info_card;
      MaterialCardView todayEmptyviewPremadeDreamInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (todayEmptyviewPremadeDreamInfoCard == null) {
        break missingId;
      }
      id = R.id.today_outer_recyclerview;
      RecyclerView todayOuterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (todayOuterRecyclerview == null) {
        break missingId;
      }
      id = R.id.week_calendar_view;
      RecyclerView weekCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendarView == null) {
        break missingId;
      }

      // The last three lookups come after week_calendar_view, in the constructor's argument order.
      // If one of them and an earlier id are both missing, the earlier id is the one reported.
      id = R.id.point_layout;

      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);

      if (pointLayout == null) {

        break missingId;

      }


      id = R.id.point_lottie_view;


      LottieAnimationView pointLottieView = ViewBindings.findChildViewById(rootView, id);


      if (pointLottieView == null) {


        break missingId;


      }



      id = R.id.today_pet_button;



      ImageView todayPetButton = ViewBindings.findChildViewById(rootView, id);



      if (todayPetButton == null) {



        break missingId;



      }




      // Casting rootView to LinearLayout throws ClassCastException for any other root type, after
      // all twenty-four lookups have passed.
      return new FragmentTodayDreamBinding((LinearLayout) rootView, monthCalendarView, monthCalendarViewContainer, pointSeedDisabledImageView, pointSeedImageView, pointTextView, binding_todayAdview, binding_todayAdview3, todayAllClearView, todayCalendarButton, todayCalendarMenuButton, todayCalendarSwitch, todayCalendarSwitch2, todayCurrentDateTextview, todayEmptyviewAddAiDreamButton, todayEmptyviewAddPremadeDreamButton, todayEmptyviewAddSelfmadeDreamButton, todayEmptyviewAllDone, todayEmptyviewNoDream, todayEmptyviewPremadeDreamInfoCard, todayOuterRecyclerview, weekCalendarView, pointLayout, pointLottieView, todayPetButton);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no instance ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
