/*
 * Binds the user-ID edit screen's views to a UserIdEditViewModel. setViewModel stores the model
 * and marks it dirty, and a later executeBindings pass reads four StateFlows from it (error
 * message, loading status, user-ID text and validation result) and turns their values into text,
 * visibilities and colors. One long of dirty bits is shared by the setters, onFieldChange and
 * executeBindings, and every change to it happens under the instance lock. Save clicks reach the
 * model through a numbered callback, and typed text reaches it through OnTextChangedImpl. The
 * included toolbar binding gets the same lifecycle owner, invalidation and execution as this one.
 */
package com.calsazo.calsazo.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.ViewDataBindingKtx;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.domain.global.model.LoadingStatus;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.profile.viewmodel.UserIdEditViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.UserNameResult;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;




import kotlin.jvm.internal.Intrinsics;

public class ActivityUserIdBindingImpl extends ActivityUserIdBinding implements
        OnClickListener.Listener {

    /**
     * Describes one included toolbar layout placed at binding slot 15 under the root at slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two id-only views to slots 16 and 17, so mapBindings puts them where the constructor
     * reads them.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final MaterialCardView mboundView1;
    private final LinearLayout mboundView10;
    private final LottieAnimationView mboundView11;
    private final TextView mboundView13;
    private final LottieAnimationView mboundView14;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final FrameLayout mboundView4;
    /**
     * Built once in the constructor with source id 1; it routes to _internalCallbackOnClick, which
     * does not read the id.
     */
    private final View.OnClickListener mCallback218;
    private final ImageView mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    /**
     * Created lazily in executeBindings and reused on later passes; only its model reference is
     * replaced.
     */
    private OnTextChangedImpl userIdTextWatcher;
    /**
     * Pending-change bits: 1 error message, 2 loading, 4 user-ID text, 8 toolbar, 16 result type,
     * 32 view model and 64 full rebind; higher bits are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        String[] ss = {"detail_page_toolbar"};
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, ss, new int[]{15}, new int[]{R.layout.detail_page_toolbar});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.at_text_view, 16);
        sparseArray.put(R.id.user_id_max_length_textview, 17);
    }

    public ActivityUserIdBindingImpl(View view) {
        // mapBindings walks the view tree and fills an 18-element array by slot, using the include
        // and id tables above.
        this(view, mapBindings(null, view, 18, (ViewDataBinding.IncludedLayouts) sIncludes, (SparseIntArray) sViewsWithIds));
    }

    private ActivityUserIdBindingImpl(View view, Object[] objArr) {
        // Slot indices must match the static tables: 15 is the toolbar binding and 16 and 17 are
        // the id-only views, while the tagged views come from the layout and have their tags
        // cleared below once captured.
        super((Object) null, view, (TextView) objArr[16], (DetailPageToolbarBinding) objArr[15], (FrameLayout) objArr[12], (TextInputEditText) objArr[2], (TextView) objArr[3], (TextView) objArr[17]);
        // Overwritten by invalidateAll() at the end of the constructor, which leaves only the full-rebind bit.
        mDirtyFlags = -1;
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.detailPageToolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        MaterialCardView materialCardView = (MaterialCardView) objArr[1];
        mboundView1 = materialCardView;
        materialCardView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[10];
        mboundView10 = linearLayout;
        linearLayout.setTag((Object) null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[11];
        mboundView11 = lottieAnimationView;
        lottieAnimationView.setTag((Object) null);
        TextView textView = (TextView) objArr[13];
        mboundView13 = textView;
        textView.setTag((Object) null);
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) objArr[14];
        mboundView14 = lottieAnimationView2;
        lottieAnimationView2.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) objArr[4];
        mboundView4 = frameLayout;
        frameLayout.setTag((Object) null);
        TextView textView2 = (TextView) objArr[5];
        mboundView5 = textView2;
        textView2.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[6];
        mboundView6 = linearLayout2;
        linearLayout2.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[7];
        mboundView7 = imageView;
        imageView.setTag((Object) null);
        ImageView imageView2 = (ImageView) objArr[8];
        mboundView8 = imageView2;
        imageView2.setTag((Object) null);
        TextView textView3 = (TextView) objArr[9];
        mboundView9 = textView3;
        textView3.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        this.userIdEdittext.setTag((Object) null);
        this.userIdLengthTextview.setTag((Object) null);
        // Stores this binding on the root view, so binding the same view again finds this
        // instance.
        view.setTag(R.id.dataBinding, this);
        mCallback218 = new OnClickListener(this, 1);
        // Schedules the first full pass, so no view shows model data until it runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This setter accepts no variables and returns false; the model can only be set through
        // setViewModel.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the toolbar binding follows the same lifecycle as this screen.
        this.detailPageToolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(UserIdEditViewModel viewModel) {
        mVm = viewModel;
        synchronized (this) {
            // Bit 32 is in every mask that executeBindings tests, so a new model re-reads and
            // re-registers all four flows.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(64);
        // Schedules a pass instead of running it now, so several setter calls collapse into one
        // rebind.
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the field once so the null check and the call use the same model; with no model
        // the click is dropped.
        UserIdEditViewModel userIdEditViewModel = mVm;
        if (userIdEditViewModel != null) {
            userIdEditViewModel.onSaveClick();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Takes a snapshot and resets the field under the lock, so changes that arrive during
            // this pass set fresh bits for the next one.
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserIdEditViewModel userIdEditViewModel = mVm;
        String errorMessage = null;
        String userIdLength = null;
        int loadingVisibility = 0;
        int idleVisibility = 0;
        boolean isLoaded = false;
        OnTextChangedImpl onTextChangedImpl = null;
        StateFlow resultTypeFlow = null;
        UserNameResult userNameResult = null;
        boolean isOk = false;
        boolean isNotEmpty = false;
        boolean isSameAsCurrent = false;
        boolean isNotSameAsCurrent = false;
        int okVisibility = 0;
        int unknownVisibility = 0;
        int sameAsCurrentVisibility = 0;
        // 119 is 1|2|4|16|32|64, so any flow change, a new model or a full rebind enters this
        // block.
        if ((j & 119) != 0) {
            // 97 is 1|32|64: the error flow changed, the model changed or a full rebind is due.
            if ((j & 97) != 0) {
                StateFlow errorMessageFlow;
                if (userIdEditViewModel != null) {
                    errorMessageFlow = userIdEditViewModel.getErrorMessage();
                } else {
                    errorMessageFlow = null;
                }
                // The local field id here (0) must match the case in onFieldChange() that sets bit 1; the same
                // pairing holds for ids 1, 2 and 4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, errorMessageFlow);
                if (errorMessageFlow != null) {
                    errorMessage = (String) errorMessageFlow.getValue();
                }
            }
            // 114 is 2|16|32|64; the result bit is included because the save color below combines
            // the loading state with the result.
            if ((j & 114) != 0) {
                StateFlow loadingFlow;
                if (userIdEditViewModel != null) {
                    loadingFlow = userIdEditViewModel.isLoading();
                } else {
                    loadingFlow = null;
                }
                // Re-registering on each pass moves the observer to the current model's flow and
                // releases the old one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingFlow);
                LoadingStatus loadingStatus = null;
                if (loadingFlow != null) {
                    loadingStatus = (LoadingStatus) loadingFlow.getValue();
                }
                // 98 is 2|32|64, so a change to the result alone skips the loading visibilities.
                if ((j & 98) != 0) {
                    // A null status, as when no model is set, counts as not loading, so the idle
                    // views show.
                    boolean isLoading = loadingStatus == LoadingStatus.LOADING;
                    if (isLoading) {
                        j |= 4195328L;
                    } else {
                        j |= 2097664L;
                    }
                    if (isLoading) {
                        loadingVisibility = View.VISIBLE;
                    } else {
                        loadingVisibility = View.GONE;
                    }
                    if (isLoading) {
                        idleVisibility = View.GONE;
                    } else {
                        idleVisibility = View.VISIBLE;
                    }
                }
                // Only SUCCESS counts as loaded; LOADING, any other value or null leaves it false.
                isLoaded = loadingStatus == LoadingStatus.SUCCESS;
                if (isLoaded) {
                    // Bit 1048576 records the loaded case and makes the block at the OK check
                    // further down run.
                    j |= 1048576;
                } else {
                    j |= 524288;
                }
            }
            if ((j & 100) != 0) {
                StateFlow userIdFlow;
                if (userIdEditViewModel != null) {
                    userIdFlow = userIdEditViewModel.getUserIdTextFieldFlow();
                } else {
                    userIdFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, userIdFlow);
                String userId = null;
                if (userIdFlow != null) {
                    userId = (String) userIdFlow.getValue();
                }
                // For example, text "abcde" gives "5"; null text or a missing model gives "0".
                userIdLength = String.valueOf(userId != null ? userId.length() : 0);
            }
            // The watcher depends only on the model, so it is rebound on a model change or a full
            // rebind; with no model it stays null and the watcher is detached below.
            if ((j & 96) != 0 && userIdEditViewModel != null) {
                onTextChangedImpl = userIdTextWatcher;
                if (onTextChangedImpl == null) {
                    onTextChangedImpl = new OnTextChangedImpl();
                    userIdTextWatcher = onTextChangedImpl;
                }
                onTextChangedImpl.setValue(userIdEditViewModel);
            }
            if ((j & 112) != 0) {
                if (userIdEditViewModel != null) {
                    resultTypeFlow = userIdEditViewModel.getResultType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, resultTypeFlow);
                if (resultTypeFlow != null) {
                    userNameResult = (UserNameResult) resultTypeFlow.getValue();
                }
                // A null result makes isOk, isSameAsCurrent and isUnknown false but isNotEmpty and
                // isNotSameAsCurrent true.
                isOk = userNameResult == UserNameResult.OK;
                isNotEmpty = userNameResult != UserNameResult.EMPTY;
                isSameAsCurrent = userNameResult == UserNameResult.SAME_AS_CURRENT;
                isNotSameAsCurrent = userNameResult != UserNameResult.SAME_AS_CURRENT;
                boolean isUnknown = userNameResult == UserNameResult.UNKNOWN;
                if (isOk) {
                    j |= 4362076160L;
                } else {
                    j |= 2181038080L;
                }
                if (isNotEmpty) {
                    j |= 256;
                } else {
                    j |= 128;
                }
                if (isSameAsCurrent) {
                    j |= 268435456;
                } else {
                    j |= 134217728;
                }
                if (isNotSameAsCurrent) {
                    j |= 16384;
                } else {
                    j |= 8192;
                }
                if (isUnknown) {
                    j |= 4096;
                } else {
                    j |= 2048;
                }
                if (isOk) {
                    okVisibility = View.VISIBLE;
                } else {
                    okVisibility = View.GONE;
                }
                if (isUnknown) {
                    unknownVisibility = View.VISIBLE;
                } else {
                    unknownVisibility = View.GONE;
                }
                if (isSameAsCurrent) {
                    sameAsCurrentVisibility = View.VISIBLE;
                } else {
                    sameAsCurrentVisibility = View.GONE;
                }
            }
        }
        boolean showError = false;
        boolean showCancel = false;
        // 1065216 is 1048576|16384|256, the bits for loaded, not SAME_AS_CURRENT and not EMPTY;
        // any of them re-reads the result here.
        if ((j & 1065216) != 0) {
            if (userIdEditViewModel != null) {
                resultTypeFlow = userIdEditViewModel.getResultType();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, resultTypeFlow);
            if (resultTypeFlow != null) {
                userNameResult = (UserNameResult) resultTypeFlow.getValue();
            }
            // On a change to loading alone the result block above is skipped, so this is where
            // isOk gets its value for the save check.
            if ((j & 1048576) != 0) {
                isOk = userNameResult == UserNameResult.OK;
                if ((j & 112) != 0) {
                    if (isOk) {
                        j |= 4362076160L;
                    } else {
                        j |= 2181038080L;
                    }
                }
            }
            // The error row needs a result that is neither OK nor SAME_AS_CURRENT; bit 16384
            // carries the not-same-as-current test from the block above.
            showError = (j & 16384) != 0 && userNameResult != UserNameResult.OK;
            if ((j & 256) != 0) {
                // The cancel icon needs a result that is not UNKNOWN; the EMPTY case is cleared
                // just below.
                showCancel = userNameResult != UserNameResult.UNKNOWN;
            }
        }
        int cancelVisibility;
        int errorVisibility;
        if ((j & 112) != 0) {
            // Applies the other half of each condition, so an EMPTY result hides cancel and
            // SAME_AS_CURRENT hides the error row.
            if (!isNotEmpty) {
                showCancel = false;
            }
            if (!isNotSameAsCurrent) {
                showError = false;
            }
            if (showCancel) {
                j |= 1073741824;
            } else {
                j |= 536870912;
            }
            if (showError) {
                j |= 65536;
            } else {
                j |= 32768;
            }
            cancelVisibility = showCancel ? View.VISIBLE : View.GONE;
            errorVisibility = showError ? View.VISIBLE : View.GONE;
        } else {
            cancelVisibility = View.VISIBLE;
            errorVisibility = View.VISIBLE;
        }
        int saveButtonColor;
        if ((j & 114) != 0) {
            // Saving is only enabled once loading succeeded and the name is valid
            boolean canSave = isLoaded && isOk;
            if (canSave) {
                j |= 16777216;
            } else {
                j |= 8388608;
            }
            // For example, status SUCCESS with result OK gives primary500; still loading, or any
            // other result, gives textInactive.
            saveButtonColor = getColorFromResource(this.saveButton, canSave ? R.color.primary500 : R.color.textInactive);
        } else {
            saveButtonColor = 0;
        }
        int strokeColor;
        if ((j & 112) != 0) {
            // OK and SAME_AS_CURRENT keep the lineThick stroke; every other result, null included,
            // draws the card in textError.
            boolean isAccepted = isOk || isSameAsCurrent;
            if (isAccepted) {
                j |= 262144;
            } else {
                j |= 131072;
            }
            strokeColor = getColorFromResource(this.mboundView1, isAccepted ? R.color.lineThick : R.color.textError);
        } else {
            strokeColor = 0;
        }
        // Bit 64 is set only by invalidateAll(), so the title, icons, click listener and multiline input are
        // applied once per full rebind.
        if ((j & 64) != 0) {
            // The title is fixed text and is not read from the model.
            this.detailPageToolbar.setTitle("Username");
            ImageView imageView = this.mboundView7;
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_alert));
            ImageView imageView2 = this.mboundView8;
            imageView2.setImageDrawable(AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.ic_cancel));
            // Clicks pass through the throttle wrapper before they reach mCallback218 and then
            // onSaveClick.
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.saveButton, this.mCallback218);
            BindingAdapters.setMultilineInput(this.userIdEdittext, true);
        }
        // Views are set only when their inputs changed, so widgets with unchanged inputs keep
        // their state between passes.
        if ((j & 112) != 0) {
            this.mboundView1.setStrokeColor(strokeColor);
            this.mboundView10.setVisibility(okVisibility);
            this.mboundView5.setVisibility(sameAsCurrentVisibility);
            this.mboundView6.setVisibility(errorVisibility);
            this.mboundView7.setVisibility(unknownVisibility);
            this.mboundView8.setVisibility(cancelVisibility);
        }
        // The two animations show only while LOADING, and the text and container show otherwise.
        if ((j & 98) != 0) {
            this.mboundView11.setVisibility(loadingVisibility);
            this.mboundView13.setVisibility(idleVisibility);
            this.mboundView14.setVisibility(loadingVisibility);
            this.mboundView4.setVisibility(idleVisibility);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, errorMessage);
        }
        if ((j & 114) != 0) {
            BindingAdapters.setBackgroundColorValue(this.saveButton, saveButtonColor);
        }
        if ((j & 96) != 0) {
            // A null watcher removes the one attached earlier, which happens when the model is
            // cleared.
            TextViewBindingAdapter.setTextWatcher(this.userIdEdittext, null, onTextChangedImpl, null, null);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.userIdLengthTextview, userIdLength);
        }
        // Runs the toolbar's pending bindings in this same pass, after its title is set above.
        executeBindingsOn(this.detailPageToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's bits first and then the toolbar's, so a change in either
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 64, which the masks in executeBindings() include, so every block runs on
            // the next pass.
            mDirtyFlags = 64;
        }
        // Resets the toolbar as well, so both rebuild in the next pass.
        this.detailPageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only whole-value changes (field id 0) are handled; returning true lets the base class
        // schedule a rebind, and false schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        // Local ids 0, 1, 2, 3 and 4 set bits 1, 2, 4, 8 and 16.
        switch (localFieldId) {
            case 0:
                StateFlow errorMessageFlow = (StateFlow) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                StateFlow loadingFlow = (StateFlow) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                StateFlow userIdFlow = (StateFlow) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                DetailPageToolbarBinding detailPageToolbarBinding = (DetailPageToolbarBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                StateFlow resultTypeFlow = (StateFlow) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Forwards each edit in the user-ID field to the model as a full string and keeps no text of
     * its own.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private UserIdEditViewModel viewModel;

        /**
         * Returns this so the call can be chained; replacing the model on each pass keeps a single
         * watcher attached to the field.
         */
        public final OnTextChangedImpl setValue(UserIdEditViewModel value) {
            this.viewModel = value;
            return this;
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            UserIdEditViewModel viewModel = this.viewModel;
            // Throws a NullPointerException if no model has been set.
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(charSequence, "s");
            // Sends the whole current text, so start, before and count are not read.
            viewModel.updateUserIdText(charSequence.toString());
        }
    }
}
