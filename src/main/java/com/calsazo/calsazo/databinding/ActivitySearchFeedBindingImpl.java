/*
 * Keeps the search-feed screen's views in step with a SearchPostViewModel supplied through setVm.
 * Each change sets bits in mDirtyFlags: the view model itself, a full invalidate, or a new value
 * from either of its two StateFlows. requestRebind later leads to executeBindings, which reads and
 * clears those bits. It re-reads only the values those bits cover and updates the clear button,
 * the recent-search views and the edit text's input settings and text listener. The flows are
 * registered under local ids 0 and 1, and onFieldChange uses those ids to send each emission to
 * its handler.
 */
package com.calsazo.calsazo.databinding;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel;
import com.calsazo.calsazo.global.util.ViewUtil;

import java.util.List;



public class ActivitySearchFeedBindingImpl extends ActivitySearchFeedBinding {

    /**
     * Null means this layout contains no included layouts, so every child binding slot is a plain
     * view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 6 to 10 are found by id, and the
     * lower slots are filled during mapping of the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_back_button, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.recent_search_layout, 9);
        sViewsWithIds.put(R.id.delete_all_recent_search, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Recent-search container whose visibility follows whether the recent-search list has entries;
     * it is not exposed by the base class.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shown only when there are no recent searches, the inverse of recentSearchRecyclerview.
     */
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private ActivitySearchFeedBindingImpl.OnTextChangedImpl onTextChanged;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivitySearchFeedBindingImpl(View root) {
        // 11 is the length of the bindings array, matching slot indices 0 to 10 read in the next
        // constructor.
        this(root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFeedBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Tags used to locate bound views during mapping are cleared so they do not linger on the
        // views.
        this.feedSearchClearButton.setTag(null);
        this.feedSearchEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recentSearchRecyclerview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the edit-text setup even
        // before setVm is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so the view model can only be supplied through setVm.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone makes every check in executeBindings
                // pass, because each mask there includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVm(SearchPostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new vm rebuilds the listener and
            // re-reads both flows.
            mDirtyFlags |= 0x4L;
        }
        // variable id of vm
        notifyPropertyChanged(com.calsazo.calsazo.BR.vm);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the ones passed to updateStateFlowRegistration in executeBindings; any
        // other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSearchTextEmpty((StateFlow) object, fieldId);
            case 1 :
                return onChangeVmRecentSearches((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 so that only the clear-button visibility is recomputed; returning true asks
     * the caller to rebind.
     */
    private boolean onChangeVmIsSearchTextEmpty(StateFlow VmIsSearchTextEmpty, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the handler above, but marks bit 0x2, which drives the three recent-search
     * visibilities.
     */
    private boolean onChangeVmRecentSearches(StateFlow VmRecentSearches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPostViewModel vm = mVm;
        ActivitySearchFeedBindingImpl.OnTextChangedImpl vmOnTextChanged = null;
        int vmIsSearchTextEmptyI8I0 = 0;
        int vmRecentSearchesSizeI0I4 = 0;
        int vmRecentSearchesSizeI8I0 = 0;
        int vmRecentSearchesSizeI0I8 = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // With a null vm the listener stays null; otherwise one OnTextChangedImpl instance is
            // reused and pointed at the current vm.
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {

                    // read new OnTextChangedImpl().setValue(vm)
                    vmOnTextChanged = (((onTextChanged) == (null)) ? ((onTextChanged) = new ActivitySearchFeedBindingImpl.OnTextChangedImpl()) : (onTextChanged)).setValue(vm);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.isSearchTextEmpty()
                    StateFlow vmIsSearchTextEmpty = vm != null ? vm.isSearchTextEmpty() : null;
                    // Ties this flow to local id 0 so its later emissions reach
                    // onChangeVmIsSearchTextEmpty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsSearchTextEmpty);

                    // read safeUnbox(vm.isSearchTextEmpty().getValue())
                    boolean isSearchTextEmpty = ViewDataBinding.safeUnbox(vmIsSearchTextEmpty != null ? (Boolean) vmIsSearchTextEmpty.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isSearchTextEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read isSearchTextEmpty ? View.GONE : View.VISIBLE
                    vmIsSearchTextEmptyI8I0 = ((isSearchTextEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.getRecentSearches()
                    StateFlow vmRecentSearches = vm != null ? vm.getRecentSearches() : null;
                    // Ties this flow to local id 1 so its emissions reach
                    // onChangeVmRecentSearches.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmRecentSearches);

                    // read vm.getRecentSearches().getValue()
                    List vmRecentSearchesGetValue = vmRecentSearches != null ? (List) vmRecentSearches.getValue() : null;

                    // read (vm.getRecentSearches().getValue().size()) > (0)
                    boolean vmRecentSearchesSizeInt0 = vmRecentSearchesGetValue != null && vmRecentSearchesGetValue.size() > 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmRecentSearchesSizeInt0) {
                            dirtyFlags |= 0xa20L;
                    }
                    else {
                            dirtyFlags |= 0x510L;
                    }
                }

                    // read (vm.getRecentSearches().getValue().size()) > (0) ? View.VISIBLE : View.INVISIBLE
                    vmRecentSearchesSizeI0I4 = ((vmRecentSearchesSizeInt0) ? (View.VISIBLE)
                        : (View.INVISIBLE));
                    // read (vm.getRecentSearches().getValue().size()) > (0) ? View.GONE : View.VISIBLE
                    vmRecentSearchesSizeI8I0 = ((vmRecentSearchesSizeInt0) ? (View.GONE)
                        : (View.VISIBLE));
                    // read (vm.getRecentSearches().getValue().size()) > (0) ? View.VISIBLE : View.GONE
                    vmRecentSearchesSizeI0I8 = ((vmRecentSearchesSizeInt0) ? (View.VISIBLE)
                        : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The button is hidden with GONE while the search text is empty and shown otherwise.
            this.feedSearchClearButton.setVisibility(vmIsSearchTextEmptyI8I0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Input configuration depends on no variable, so it runs only on a full invalidate
            // (bit 0x8).
            TextView feedSearchEditText = this.feedSearchEditText;
            // search action with multi-line input and capitalized sentences
            feedSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            feedSearchEditText.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            feedSearchEditText.setSingleLine(false);
            // Caps the field's growth at 90dp, converted to pixels, while still allowing
            // multi-line input.
            feedSearchEditText.setMaxHeight((int) ViewUtil.INSTANCE.dpToPx(90.0F));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Replaces the field's on-text-changed watcher. When vm is null the listener passed is
            // null.
            TextViewBindingAdapter.setTextWatcher(this.feedSearchEditText, null, vmOnTextChanged, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // All three recent-search visibilities come from one size check, so they always change
            // together.
            this.mboundView3.setVisibility(vmRecentSearchesSizeI0I4);
            this.mboundView5.setVisibility(vmRecentSearchesSizeI8I0);
            this.recentSearchRecyclerview.setVisibility(vmRecentSearchesSizeI0I8);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Set by setValue before the listener is attached; executeBindings only creates and
         * attaches the listener for a non-null vm.
         */
        private SearchPostViewModel value;
        public final ActivitySearchFeedBindingImpl.OnTextChangedImpl setValue(SearchPostViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onTextChanged(java.lang.CharSequence text, int start, int before, int count){
            // Sends every edit of the search field to the view model as it happens.
            this.value.updateSearchText(text);
        }
    }
}
