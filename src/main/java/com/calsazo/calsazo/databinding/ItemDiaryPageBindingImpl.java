/*
 * Binds one diary page item. The constructor maps the inflated views into fields, and the setters
 * store a DiaryEntry or DiaryClickHandlers and mark dirty bits. executeBindings later pushes the
 * entry's texts, visibilities, font styles, colors and mood image into those views. The shared
 * state is mDirtyFlags, read and cleared under the object's lock: bit 0x1 means the entry changed,
 * 0x2 the handlers changed, and 0x4 is a full invalidation. The two click listeners are attached
 * only on a full invalidation and read the handlers and entry when clicked, so a handlers change
 * needs no view update.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin;
import com.calsazo.domain.feature.diary.model.DiaryEntry;
import com.calsazo.domain.feature.diary.model.DiaryFontStyle;
import com.calsazo.domain.feature.diary.model.DiaryMood;
import com.calsazo.domain.feature.diary.model.DiaryPaperSkin;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.diary.view.list.DiaryClickHandlers;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.customview.NestedScrollableHost;
import com.calsazo.calsazo.global.customview.UnderlinedTextView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ItemDiaryPageBindingImpl extends ItemDiaryPageBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; the images pager is mapped to slot 15 of
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.images_viewpager, 15);
    }

    /**
     * Views in slots 0 to 12 that have no field in the superclass; executeBindings writes to each
     * of them.
     */
    private final LinearLayout mboundView0;
    private final NestedScrollableHost mboundView1;
    private final TextView mboundView10;
    private final UnderlinedTextView mboundView11;
    private final UnderlinedTextView mboundView12;
    private final FrameLayout mboundView2;
    private final TextView mboundView6;
    private final UnderlinedTextView mboundView7;
    private final TextView mboundView8;
    private final UnderlinedTextView mboundView9;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDiaryPageBindingImpl(View root) {
        // 16 is the size of the bindings array, slots 0 to 15, with slot 15 being the pager listed
        // in sViewsWithIds.
        this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDiaryPageBindingImpl(View root, Object[] bindings) {
        // The superclass gets the views it exposes as its own fields; each slot index here must
        // match the view's place in the layout's bindings.
        super(null, root
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ViewPager2) bindings[15]
            , (TabLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the markers used while mapping, so these views start with no
        // tag of their own.
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollableHost) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (UnderlinedTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (UnderlinedTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (UnderlinedTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (UnderlinedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moodIcon.setTag(null);
        this.moodText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the values _internalCallbackOnClick switches on; executeBindings wraps
        // callback 1 for deleteButton and callback 2 for editButton.
        this.mCallback28 = new OnClickListener(this, 1);
        this.mCallback29 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first pass attaches the click listeners and binds the
        // entry.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than adding to them. That bit alone passes both the 0x4
     * listener check and the 0x5 entry check in executeBindings, so a full pass runs whatever bits
     * were pending; a rebind is then requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the dirty bit is set, so the pass that clears the bit sees the
     * new entry. A null entry is allowed and binds every entry-derived value to its null, false or
     * zero default.
     */
    @Override
    public final void setEntry(@Nullable DiaryEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calsazo.calsazo.BR.entry);
        requestRebind();
    }
    /**
     * Sets bit 0x2, which no branch in executeBindings tests, so the requested rebind changes no
     * view; the click callbacks read mHandlers themselves when a click arrives.
     */
    @Override
    public final void setHandlers(@Nullable DiaryClickHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.calsazo.calsazo.BR.handlers);
        requestRebind();
    }

    /**
     * Sends the value to the typed setter for its BR id and returns false for any other id, so the
     * caller can tell the variable is not declared here. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.calsazo.calsazo.BR.entry == variableId) {
            setEntry((DiaryEntry) variable);
        }
        else if (com.calsazo.calsazo.BR.handlers == variableId) {
            setHandlers((DiaryClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields or objects are bound, so there is never a field change to handle.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    private final View.OnClickListener mCallback28;
    /**
     * This listener and mCallback28 are each created once in the constructor; every full pass
     * wraps them in a new OnThrottleClickListener.
     */
    private final View.OnClickListener mCallback29;

    /**
     * Copies and clears the flags under the lock first, so a setter called during the pass sets
     * fresh bits and gets another pass instead of being lost. Every entry-derived local starts at
     * a null, false or zero default and is computed only when bit 0x1 or 0x4 is set.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DiaryEntry entry = mEntry;
        String entryRandomQuestion = null;
        DiaryEmojiSkin entryEmojiSkin = null;
        DiaryMood entryMoodJavaLangObject = null;
        List<?> mboundView2JavaLangStringEntryBgImages = null;
        String entryNotes = null;
        DiaryFontStyle entryFontStyle = null;
        String entryProud = null;
        DiaryPaperSkin entryPaperSkin = null;
        String entryRandomContent = null;
        String entryNotProud = null;
        String moodTextEntryMoodJavaLangString = null;
        boolean entryBgImagesIsEmpty = false;
        int entryBgImagesSize = 0;
        boolean entryNotesIsBlank = false;
        boolean entryProudIsBlank = false;
        boolean entryRandomContentIsBlank = false;
        boolean entryNotProudIsBlank = false;
        String entryPaperSkinBackgroundColorHex = null;
        String entryPaperSkinUnderlineColorHex = null;
        int mboundView1AndroidVisibilityGoneBooleanViewVisibilityVisible = 0;
        int indicatorAndroidVisibilityGoneBooleanViewVisibilityVisible = 0;
        int mboundView6AndroidVisibilityGoneBooleanViewVisibilityVisible = 0;
        int mboundView8AndroidVisibilityGoneBooleanViewVisibilityVisible = 0;
        int mboundView10AndroidVisibilityGoneBooleanViewVisibilityVisible = 0;
        int mboundView12AndroidVisibilityGoneBooleanViewVisibilityVisible = 0;

        // 0x5 means entry changed or full invalidation; a handlers-only pass skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null entry the getters are skipped, so every text, skin and list stays null
            // and the defaults below are what gets bound.
            if (entry != null) {
                entryRandomQuestion = entry.getRandomQuestion();
                entryEmojiSkin = entry.getEmojiSkin();
                entryMoodJavaLangObject = entry.getMood();
                mboundView2JavaLangStringEntryBgImages = entry.getImageUrls();
                entryNotes = entry.getNotes();
                entryFontStyle = entry.getFontStyle();
                entryProud = entry.getProudContent();
                entryPaperSkin = entry.getPaperSkin();
                entryRandomContent = entry.getRandomContent();
                entryNotProud = entry.getNotProudContent();
            }

            // read entry.mood != null ? entry.mood.name : null
            moodTextEntryMoodJavaLangString = entryMoodJavaLangObject != null
                    ? entryMoodJavaLangObject.getMoodText()
                    : null;

            // A null image list leaves size 0 and isEmpty false, so the image host stays VISIBLE
            // and the indicator is made INVISIBLE. An empty list gives size 0 and isEmpty true, so
            // the host is GONE.
            if (mboundView2JavaLangStringEntryBgImages != null) {
                entryBgImagesSize = mboundView2JavaLangStringEntryBgImages.size();
                entryBgImagesIsEmpty = mboundView2JavaLangStringEntryBgImages.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entryBgImagesIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // a missing text counts as not blank
            if (entryNotes != null) {
                // An empty string never enters the loop and so counts as blank. A string is blank
                // only if every code point is whitespace: "  \t" is blank, " a" is not. Stepping
                // by charCount keeps a surrogate pair together as one code point.
                entryNotesIsBlank = true;
                for (int index = 0; index < entryNotes.length(); ) {
                    int codePoint = entryNotes.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        entryNotesIsBlank = false;
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entryNotesIsBlank) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Same blank test as for the notes, applied to the proud text.
            if (entryProud != null) {
                entryProudIsBlank = true;
                for (int index = 0; index < entryProud.length(); ) {
                    int codePoint = entryProud.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        entryProudIsBlank = false;
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entryProudIsBlank) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // A null paper skin leaves both colors null, and they reach the adapters as null.
            if (entryPaperSkin != null) {
                entryPaperSkinBackgroundColorHex = entryPaperSkin.getBackgroundColorInt();
                entryPaperSkinUnderlineColorHex = entryPaperSkin.getUnderlineColorInt();
            }

            // Same blank test, applied to the random content; the result hides both the question
            // view and the content view.
            if (entryRandomContent != null) {
                entryRandomContentIsBlank = true;
                for (int index = 0; index < entryRandomContent.length(); ) {
                    int codePoint = entryRandomContent.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        entryRandomContentIsBlank = false;
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entryRandomContentIsBlank) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Same blank test, applied to the not-proud text.
            if (entryNotProud != null) {
                entryNotProudIsBlank = true;
                for (int index = 0; index < entryNotProud.length(); ) {
                    int codePoint = entryNotProud.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        entryNotProudIsBlank = false;
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entryNotProudIsBlank) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // Example: 0 or 1 image gives true and an INVISIBLE indicator; 2 or more gives false
            // and a VISIBLE one.
            boolean entryBgImagesSizeLessThanTwo = entryBgImagesSize < 2;

            // Blank or empty maps to GONE; anything else, a null text included, maps to VISIBLE.
            mboundView1AndroidVisibilityGoneBooleanViewVisibilityVisible = entryBgImagesIsEmpty
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
            mboundView12AndroidVisibilityGoneBooleanViewVisibilityVisible = entryNotesIsBlank
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
            mboundView6AndroidVisibilityGoneBooleanViewVisibilityVisible = entryProudIsBlank
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
            // Taken from the content, not the question, so the question text is hidden whenever
            // its answer is blank or empty.
            mboundView10AndroidVisibilityGoneBooleanViewVisibilityVisible = entryRandomContentIsBlank
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
            mboundView8AndroidVisibilityGoneBooleanViewVisibilityVisible = entryNotProudIsBlank
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;

            if((dirtyFlags & 0x5L) != 0) {
                if(entryBgImagesSizeLessThanTwo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the page indicator keeps its space but is hidden for fewer than two images
            indicatorAndroidVisibilityGoneBooleanViewVisibilityVisible = entryBgImagesSizeLessThanTwo
                    ? android.view.View.INVISIBLE
                    : android.view.View.VISIBLE;
        }
        // Runs only on a full invalidation, as in the constructor, so an entry change alone does
        // not replace the listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteButton.setOnClickListener(new com.calsazo.calsazo.global.OnThrottleClickListener(mCallback28));
            this.editButton.setOnClickListener(new com.calsazo.calsazo.global.OnThrottleClickListener(mCallback29));
        }
        // Views 10 and 11 share one visibility value, as do 6 and 7, and 8 and 9. Views 6 and 8
        // get no text from the entry. Each setFontStyle call passes true for views 6, 8, 10 and
        // moodText and false for the views that show entry text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.indicator.setVisibility(indicatorAndroidVisibilityGoneBooleanViewVisibilityVisible);
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityGoneBooleanViewVisibilityVisible);
            TextViewBindingAdapter.setText(this.mboundView10, entryRandomQuestion);
            this.mboundView10.setVisibility(mboundView10AndroidVisibilityGoneBooleanViewVisibilityVisible);
            BindingAdapters.setFontStyle(this.mboundView10, entryFontStyle, true);
            BindingAdapters.setUnderlineColorHex(this.mboundView11, entryPaperSkinUnderlineColorHex);
            TextViewBindingAdapter.setText(this.mboundView11, entryRandomContent);
            this.mboundView11.setVisibility(mboundView10AndroidVisibilityGoneBooleanViewVisibilityVisible);
            BindingAdapters.setFontStyle(this.mboundView11, entryFontStyle, false);
            BindingAdapters.setUnderlineColorHex(this.mboundView12, entryPaperSkinUnderlineColorHex);
            TextViewBindingAdapter.setText(this.mboundView12, entryNotes);
            this.mboundView12.setVisibility(mboundView12AndroidVisibilityGoneBooleanViewVisibilityVisible);
            BindingAdapters.setFontStyle(this.mboundView12, entryFontStyle, false);
            // The paper skin's background color goes to the FrameLayout in slot 2, and its
            // underline color to each UnderlinedTextView.
            BindingAdapters.setBackgroundColorHex(this.mboundView2, entryPaperSkinBackgroundColorHex);
            this.mboundView6.setVisibility(mboundView6AndroidVisibilityGoneBooleanViewVisibilityVisible);
            BindingAdapters.setFontStyle(this.mboundView6, entryFontStyle, true);
            BindingAdapters.setUnderlineColorHex(this.mboundView7, entryPaperSkinUnderlineColorHex);
            TextViewBindingAdapter.setText(this.mboundView7, entryProud);
            this.mboundView7.setVisibility(mboundView6AndroidVisibilityGoneBooleanViewVisibilityVisible);
            BindingAdapters.setFontStyle(this.mboundView7, entryFontStyle, false);
            this.mboundView8.setVisibility(mboundView8AndroidVisibilityGoneBooleanViewVisibilityVisible);
            BindingAdapters.setFontStyle(this.mboundView8, entryFontStyle, true);
            BindingAdapters.setUnderlineColorHex(this.mboundView9, entryPaperSkinUnderlineColorHex);
            TextViewBindingAdapter.setText(this.mboundView9, entryNotProud);
            this.mboundView9.setVisibility(mboundView8AndroidVisibilityGoneBooleanViewVisibilityVisible);
            BindingAdapters.setFontStyle(this.mboundView9, entryFontStyle, false);
            // setEmojiImage picks the icon from the emoji skin and the mood together. moodText
            // gets the mood's getMoodText(), or null when the mood is null.
            BindingAdapters.setEmojiImage(this.moodIcon, entryEmojiSkin, entryMoodJavaLangObject);
            TextViewBindingAdapter.setText(this.moodText, moodTextEntryMoodJavaLangString);
            BindingAdapters.setFontStyle(this.moodText, entryFontStyle, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                DiaryClickHandlers handlers = mHandlers;
                DiaryEntry entry = mEntry;

                // The fields are read into locals above so the null check and the call use the
                // same handlers object. A null handlers value makes the click do nothing; the
                // entry is passed on as is and may be null.
                boolean handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.onDiaryLongClicked(entry);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DiaryClickHandlers handlers = mHandlers;
                DiaryEntry entry = mEntry;

                boolean handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.onDiaryClicked(entry);
                }
                break;
            }
        }
    }
}
