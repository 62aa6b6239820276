/*
 * A binding for the pet-adopt layout that only maps views. The constructor hands ten id-mapped
 * views to the base class, and no view model, flow or click callback is bound. The dirty flag lets
 * the binding machinery see one pending pass after invalidateAll(), which executeBindings() then
 * clears.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public class ActivityPetAdoptBindingImpl extends ActivityPetAdoptBinding {

	/**
	 * Null because this layout includes no other layouts.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	/**
	 * The root at index 0, kept here because it is not among the views passed to super().
	 */
	private final ConstraintLayout mboundView0;

	private long mDirtyFlags;

	static {
		sIncludes = null;
		// Indices run from 1 to 10. Index 0 is the root mboundView0, so the view count passed to
		// mapBindings() is 11.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.back_button, 2);
		sViewsWithIds.put(R.id.title_textview, 3);
		sViewsWithIds.put(R.id.pet_adopt_message_first, 4);
		sViewsWithIds.put(R.id.pet_adopt_message_second, 5);
		sViewsWithIds.put(R.id.grass_animation_view, 6);
		sViewsWithIds.put(R.id.explore_button, 7);
		sViewsWithIds.put(R.id.adopt_container, 8);
		sViewsWithIds.put(R.id.later_button, 9);
		sViewsWithIds.put(R.id.adopt_button, 10);
	}

	public ActivityPetAdoptBindingImpl(View view) {
		this(null, view, mapBindings(null, view, 11, sIncludes, sViewsWithIds));
	}

	private ActivityPetAdoptBindingImpl(Object _bindingComponent,
										View view,
										Object[] bindings) {
		// Each cast uses the index that sViewsWithIds gave that id, such as adopt_button at 10 and
		// toolbar at 1.
		super(_bindingComponent, view
				, (MaterialCardView) bindings[10]
				, (LinearLayout) bindings[8]
				, (ImageView) bindings[2]
				, (MaterialCardView) bindings[7]
				, (RiveAnimationView) bindings[6]
				, (MaterialCardView) bindings[9]
				, (TextView) bindings[4]
				, (TextView) bindings[5]
				, (TextView) bindings[3]
				, (ConstraintLayout) bindings[1]
		);
		// invalidateAll() below overwrites this and leaves only bit 1.
		this.mDirtyFlags = -1L;
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Tags the root with this binding so the binding can be found from the view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// There is nothing to bind, so executeBindings() only clears the pending flag.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true from invalidateAll() until the next executeBindings().
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int index, Object object, int fieldId) {
		// No fields are observed, so a field change never marks this binding dirty.
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding refuses any variable set on it.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
