/*
 * Concrete quote_card binding that copies a Quote's author, description and bookmark state into
 * views. Changes are batched in mDirtyFlags: setQuote and invalidateAll set bits and schedule a
 * rebind, and executeBindings later takes and clears the bits under the lock, then rewrites every
 * bound view when the quote or invalidate bit is set. The root, an ImageView and a TextView are
 * kept only in private fields here, filled from the array that mapBindings builds at construction.
 */
package com.calsazo.calsazo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.quote.model.Quote;

import androidx.appcompat.content.res.AppCompatResources;

public class QuoteCardBindingImpl extends QuoteCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of the two views that get no bound values to array slots 5 and 6, after
        // slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quote_dialog_card, 5);
        sViewsWithIds.put(R.id.bookmark_switch, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public QuoteCardBindingImpl(@NonNull View root) {
        // 7 is the array length: slots 0 to 4 hold the root, the description, the author and the
        // ImageView and TextView styled by bookmark state, and slots 5 and 6 hold the IDs mapped
        // above.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }
    private QuoteCardBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.calsazo.calsazo.global.customview.UnderlinedTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried while mapBindings assigned it a slot, so that tag does
        // not stay on the view after binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.quoteDialogAuthor.setTag(null);
        this.quoteDialogDescription.setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidate bit so the first executeBindings fills every view even before a
        // quote is set, writing null text and the not-bookmarked style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings and so covers any pending quote bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from setQuote or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setQuote(@Nullable com.calsazo.domain.feature.quote.model.Quote Quote) {
        this.mQuote = Quote;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear, so a quote set
            // during a rebind is either picked up in that pass or leaves a bit for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calsazo.calsazo.BR.quote);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this layout observes no fields, matching the 0
        // passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together, so changes that arrive during this pass set
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean quoteIsBookmarked = false;
        com.calsazo.domain.feature.quote.model.Quote quote = mQuote;
        int quoteIsBookmarkedViewColorPrimary500ViewColorTextSub = 0;
        java.lang.String quoteDescription = null;
        java.lang.String quoteAuthor = null;
        android.graphics.drawable.Drawable AppCompatResourcesgetDrawablemboundView3ContextRDrawableIcBookmarkOnMboundView3ContextRDrawableIcBookmarkOff = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null quote keeps the defaults: null author and description text and
                // quoteIsBookmarked false, so the views show the off icon and the textSub colour.
                if (quote != null) {
                    // read quote.description
                    quoteDescription = quote.getDescription();
                    // read quote.isBookmarked
                    quoteIsBookmarked = quote.isBookmarked();
                    // read quote.author
                    quoteAuthor = quote.getAuthor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(quoteIsBookmarked) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read quote.isBookmarked ? @color/primary500 : @color/textSub
                quoteIsBookmarkedViewColorPrimary500ViewColorTextSub = quoteIsBookmarked ? getColorFromResource(mboundView4, R.color.primary500) : getColorFromResource(mboundView4, R.color.textSub);
                // read quote.isBookmarked ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_bookmark_on) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_bookmark_off)
                AppCompatResourcesgetDrawablemboundView3ContextRDrawableIcBookmarkOnMboundView3ContextRDrawableIcBookmarkOff = quoteIsBookmarked ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_bookmark_on) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_bookmark_off);
        }
        // Uses the same 0x3 test as above, so the values just computed are written only in passes
        // that computed them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setImageDrawable(AppCompatResourcesgetDrawablemboundView3ContextRDrawableIcBookmarkOnMboundView3ContextRDrawableIcBookmarkOff);
            this.mboundView4.setTextColor(quoteIsBookmarkedViewColorPrimary500ViewColorTextSub);
            TextViewBindingAdapter.setText(this.quoteDialogAuthor, quoteAuthor);
            TextViewBindingAdapter.setText(this.quoteDialogDescription, quoteDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): null
        flags 2 and 4 (0x14L): quote.isBookmarked is false
        flags 3 and 5 (0x28L): quote.isBookmarked is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.quote is accepted; the cast throws ClassCastException for a value that is not a
        // Quote, and any other ID returns false without changing state.
        if (com.calsazo.calsazo.BR.quote == variableId) {
            setQuote((Quote) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
