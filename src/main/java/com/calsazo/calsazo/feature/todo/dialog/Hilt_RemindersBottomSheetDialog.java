/*
 * Hilt base for the reminders bottom sheet. On attach it creates one component context around the
 * host and lazily builds the fragment component manager. It then casts that manager's component to
 * the sheet's generated injector and calls injectRemindersBottomSheetDialog once. The wrapper then
 * backs getContext and the cloned layout inflater, while view models come from Hilt's fragment
 * factory layered over the default one. The injected flag and the componentContext field make
 * repeated attaches do no repeat work and keep the first wrapper.
 */
package com.calsazo.calsazo.feature.todo.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RemindersBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;
    private final Object componentManagerLock;
    /**
     * Created under componentManagerLock and published through this volatile field.
     */
    private volatile FragmentComponentManager componentManager;

    public Hilt_RemindersBottomSheetDialog(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag is set before the injector call, so even if injection throws, no later attach
        // tries it again.
        if(!this.injected) {
            this.injected = true;
            RemindersBottomSheetDialog_GeneratedInjector injector = (RemindersBottomSheetDialog_GeneratedInjector)this.generatedComponent();
            RemindersBottomSheetDialog dialog = (RemindersBottomSheetDialog)this;
            injector.injectRemindersBottomSheetDialog();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Only the Activity overload makes this check: it compares the stored wrapper's activity
        // with the one now attaching and fails on a mismatch. The first attach always passes,
        // because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if(!this.injected) {
            this.injected = true;
            RemindersBottomSheetDialog_GeneratedInjector injector = (RemindersBottomSheetDialog_GeneratedInjector)this.generatedComponent();
            RemindersBottomSheetDialog dialog = (RemindersBottomSheetDialog)this;
            injector.injectRemindersBottomSheetDialog();
        }
    }

    public final void initComponentContext() {
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses this value to decide whether
            // an unattached fragment returns null.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // componentholder.ComponentManagerHolder
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first returns the component from the same manager instance.
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attachment the fragment has no context unless the fix is disabled.
        if(super.getContext() == null && !this.disableGetContextFix) {
            // When the fragment is unattached and disableGetContextFix is false, callers get null
            // rather than a wrapper around a missing context.
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // The clone's context is a component wrapper around the inflater, so views inflated from
        // it reach this fragment's Hilt component through their context.
        return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }
}
