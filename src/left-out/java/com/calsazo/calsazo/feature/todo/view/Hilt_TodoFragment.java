package com.calsazo.calsazo.feature.todo.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dm.j_2;
import dm.l_2;

import ne.c1_2;

import sl.g0_2;

import app.util2.g_2;

public abstract class Hilt_TodoFragment extends Fragment implements fm.b_2 {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile j_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_TodoFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object c() {
        // Double-checked locking. The volatile field lets other threads see a published manager,
        // and the lock ensures only one j_2 is ever built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new j_2(this);
                }
            }
        }
        return componentManager.c();
    }

    public final void initComponentContext() {
        // Built once. Later calls keep the first wrapper and the flag read from the base context
        // at that time.
        if (componentContext == null) {
            componentContext = new l_2(super.getContext(), this);
            disableGetContextFix = g_2.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, report no context unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach no wrapper exists yet, so the check passes.
        ContextWrapper contextWrapper = componentContext;
        c1_2.j(
                contextWrapper == null || j_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        // Both onAttach overloads may run, and the shared flag keeps injection to one pass.
        if (!injected) {
            injected = true;
            TodoFragment_GeneratedInjector injector = (TodoFragment_GeneratedInjector) generatedComponent();
            TodoFragment fragment = (TodoFragment) this;
            injector.injectTodoFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            TodoFragment_GeneratedInjector injector = (TodoFragment_GeneratedInjector) generatedComponent();
            TodoFragment fragment = (TodoFragment) this;
            injector.injectTodoFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g0_2.C(this, super.getDefaultViewModelProviderFactory());
    }
}
