package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.dream.viewmodel.OtherDreamShareViewModel;

public abstract class ActivityOtherDreamShareBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant; other classes read it at
     * run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;

    protected OtherDreamShareViewModel mViewModel;

    @NonNull
    public final DetailPageToolbarBinding toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityOtherDreamShareBinding(Object _bindingComponent, View _root,
        DetailPageToolbarBinding toolbar) {
        super(_root, 1, _bindingComponent);
        this.toolbar = toolbar;
    }
}
