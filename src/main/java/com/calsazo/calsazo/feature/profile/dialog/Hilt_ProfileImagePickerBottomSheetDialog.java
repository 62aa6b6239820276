/*
 * Base for the profile image picker bottom sheet that supplies a Hilt-aware context and performs
 * injection. On attach it wraps the fragment's context through FragmentComponentManager, then
 * injects once through the lazily built component. getContext and the layout inflater hand out
 * that wrapped context instead of the raw one. Both onAttach overloads share the injected flag, so
 * whichever runs first injects and the other only ensures the wrapper.
 */
package com.calsazo.calsazo.feature.profile.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


public abstract class Hilt_ProfileImagePickerBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context that ensureComponentContext builds once and getContext returns; it stays
     * null until the first attach or until a getContext call while the base context exists.
     */
    private ContextWrapper componentContext;
    /**
     * Stays false until ensureComponentContext reads the flag; while it is false, getContext
     * returns null whenever the base fragment has no context.
     */
    private boolean disableGetContextFix;
    /**
     * Created at most once under componentManagerLock; volatile so that the unlocked null check
     * sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before inject() is called, so injection is attempted at most once per instance, even if
     * it throws.
     */
    private boolean injected;

    public Hilt_ProfileImagePickerBottomSheetDialog(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports null rather than the wrapper kept from
        // an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's wrapped context rather than the
        // base one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing
        // wrapper is this same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        // Runs after the precondition; because the wrapper is created only when null, a repeat
        // attach with the same activity keeps the existing one.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ProfileImagePickerBottomSheetDialog_GeneratedInjector injector = (ProfileImagePickerBottomSheetDialog_GeneratedInjector) generatedComponent();
            ProfileImagePickerBottomSheetDialog dialog = (ProfileImagePickerBottomSheetDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ProfileImagePickerBottomSheetDialog_GeneratedInjector injector = (ProfileImagePickerBottomSheetDialog_GeneratedInjector) generatedComponent();
            ProfileImagePickerBottomSheetDialog dialog = (ProfileImagePickerBottomSheetDialog) this;
            injector.inject();
        }
    }
}
