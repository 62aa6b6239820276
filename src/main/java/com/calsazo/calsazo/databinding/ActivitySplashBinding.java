/*
 * Holds typed references to the splash layout's views in a new-user group and an old-user group,
 * each with a root ConstraintLayout, a logo, a title LinearLayout and a main image. Instances come
 * from the static inflate or bind factories, which pass the activity_splash layout to the data
 * binding library with its default component.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final ImageView onboardingCalsazoLogo;
    public final LinearLayout onboardingFirstTitleLayout;
    public final ImageView onboardingMainImageview;
    public final ConstraintLayout splashNewUserRootLayout;
    public final ImageView splashOldUserCalsazoLogo;
    public final LinearLayout splashOldUserFirstTitleLayout;
    public final ImageView splashOldUserMainImageview;
    public final ConstraintLayout splashOldUserRootLayout;

    /**
     * Passed to the superclass constructor as its third argument; being zero, the binding
     * registers no observable fields.
     */
    public static final int defaultBindingIndex = 0;

    public ActivitySplashBinding(Object _bindingComponent, View _root, ImageView onboardingCalsazoLogo, LinearLayout onboardingFirstTitleLayout, ImageView onboardingMainImageview,
        ConstraintLayout splashNewUserRootLayout, ImageView splashOldUserCalsazoLogo, LinearLayout splashOldUserFirstTitleLayout, ImageView splashOldUserMainImageview,
        ConstraintLayout splashOldUserRootLayout)
    {
        super(_bindingComponent, _root, defaultBindingIndex);
        this.onboardingCalsazoLogo = onboardingCalsazoLogo;
        this.onboardingFirstTitleLayout = onboardingFirstTitleLayout;
        this.onboardingMainImageview = onboardingMainImageview;
        this.splashNewUserRootLayout = splashNewUserRootLayout;
        this.splashOldUserCalsazoLogo = splashOldUserCalsazoLogo;
        this.splashOldUserFirstTitleLayout = splashOldUserFirstTitleLayout;
        this.splashOldUserMainImageview = splashOldUserMainImageview;
        this.splashOldUserRootLayout = splashOldUserRootLayout;
    }

  /**
   * Inflates activity_splash under the given parent; when attachToRoot is false the parent only
   * supplies layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds the activity_splash layout instead of inflating a new one,
   * casting the library's general binding result to this type.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return (ActivitySplashBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
