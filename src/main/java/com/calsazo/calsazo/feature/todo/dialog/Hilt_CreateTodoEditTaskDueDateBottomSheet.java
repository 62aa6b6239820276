/*
 * Wires Hilt dependency injection into a bottom-sheet fragment for the due-date editor. On attach
 * it builds a component context that wraps the host context once. It then asks the lazily created
 * fragment component manager for the generated injector and calls inject a single time, guarded by
 * the injected flag. getContext and onGetLayoutInflater hand out that wrapper instead of the plain
 * host context, and the view-model factory goes through Hilt's default fragment factory.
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

public abstract class Hilt_CreateTodoEditTaskDueDateBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Set before the inject call, so a second onAttach through either overload never injects
     * twice.
     */
    private boolean injected;
    private final Object componentManagerLock;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    public Hilt_CreateTodoEditTaskDueDateBottomSheet(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when
        // initComponentContext reads it.
        super.onAttach(context);
        initComponentContext();
        if(!this.injected) {
            this.injected = true;
            CreateTodoEditTaskDueDateBottomSheet_GeneratedInjector injector = (CreateTodoEditTaskDueDateBottomSheet_GeneratedInjector)this.generatedComponent();
            CreateTodoEditTaskDueDateBottomSheet sheet = (CreateTodoEditTaskDueDateBottomSheet)this;
            injector.inject();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists from an earlier attach, its activity must be the one now
        // attaching; a different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if(!this.injected) {
            this.injected = true;
            CreateTodoEditTaskDueDateBottomSheet_GeneratedInjector injector = (CreateTodoEditTaskDueDateBottomSheet_GeneratedInjector)this.generatedComponent();
            CreateTodoEditTaskDueDateBottomSheet sheet = (CreateTodoEditTaskDueDateBottomSheet)this;
            injector.inject();
        }
    }

    /**
     * The body runs only once per instance; the disableGetContextFix value is read from the first
     * attached context and is not refreshed later.
     */
    public final void initComponentContext() {
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // componentholder.ComponentManagerHolder
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            // Double-checked locking: at most one manager is created, even if two threads get past
            // the outer check together.
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attachment the fragment has no context unless the fix is disabled.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // When disableGetContextFix is true, a wrapper kept from an earlier attach is still
        // returned after super.getContext() has gone null.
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
        // Inflation uses a clone tied to this fragment through @@CTX, not the
        // super inflater's own context.
        return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }
}
