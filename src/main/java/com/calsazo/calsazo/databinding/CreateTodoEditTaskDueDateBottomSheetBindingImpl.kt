/*
 * Binds a due-date bottom sheet to two view models: StateFlows on the task view model drive the
 * None, Today, Tomorrow and Custom rows, and a color flow on the parent view model drives the
 * background of one button. Setters and flow-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, re-reads just the flows they
 * cover, re-registers observation and pushes checked states, colors, visibilities and texts into
 * the views. Row clicks go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which calls the task view model. The constructor must map every view
 * and create the callbacks before invalidateAll schedules the first full bind.
 */
package com.calsazo.calsazo.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.BR
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel
import com.calsazo.calsazo.generated.callback.OnClickListener
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView
import java.time.LocalDate
import androidx.databinding.adapters.CompoundButtonBindingAdapter

/**
 * The base binding receives os[23], the only view given an id in sViewsWithIds; every other view
 * is reached through the private mboundView fields.
 */
class CreateTodoEditTaskDueDateBottomSheetBindingImpl private constructor(
    view: View, os: Array<Any?>
) : CreateTodoEditTaskDueDateBottomSheetBinding(
    null, view,
    os[23] as TextView
), OnClickListener.Listener {
    /**
     * Bit layout: 0x1 parent color, 0x2 today, 0x4 tomorrow, 0x8 custom, 0x10 date, 0x20 none,
     * 0x40 vm replaced, 0x80 parentVm replaced, 0x100 full rebind. Starting at -1 sets every bit,
     * but invalidateAll in init replaces it with 0x100.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Each mboundViewN is the view at index N of the array mapBindings returns, so the number
     * names its position in the layout and not its role.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ConstraintLayout
    private val mboundView10: CheckBox
    private val mboundView11: ImageView
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView14: MaterialCardView
    private val mboundView15: CheckBox
    private val mboundView16: ImageView
    private val mboundView17: TextView
    private val mboundView18: TextView
    private val mboundView19: TextView
    private val mboundView2: CheckBox
    private val mboundView20: ImageView
    private val mboundView21: FrameLayout
    private val mboundView22: FrameLayout
    private val mboundView3: TextView
    private val mboundView4: ConstraintLayout
    private val mboundView5: CheckBox
    private val mboundView6: ImageView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: ConstraintLayout
    /**
     * The number in a callback's name differs from the source id it carries: 79 through 84 map to
     * ids 1 through 6, which _internalCallbackOnClick switches on.
     */
    private val mCallback79: View.OnClickListener
    private val mCallback82: View.OnClickListener
    private val mCallback83: View.OnClickListener
    private val mCallback84: View.OnClickListener
    private val mCallback80: View.OnClickListener
    private val mCallback81: View.OnClickListener

    /**
     * mapBindings walks the inflated tree and fills an array of 24 views, matching the indexes
     * cast in init.
     */
    constructor(view: View) : this(
        view,
        mapBindings(null, view, 24, sIncludes, sViewsWithIds)
    )

    init {
        this.mboundView0 = os[0] as LinearLayout
        // Clearing the tag drops the marker the layout gave this view for mapBindings, leaving the
        // tag free once binding is done.
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as ConstraintLayout
        this.mboundView1.setTag(null)
        this.mboundView10 = os[10] as CheckBox
        this.mboundView10.setTag(null)
        this.mboundView11 = os[11] as ImageView
        this.mboundView11.setTag(null)
        this.mboundView12 = os[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView13 = os[13] as TextView
        this.mboundView13.setTag(null)
        this.mboundView14 = os[14] as MaterialCardView
        this.mboundView14.setTag(null)
        this.mboundView15 = os[15] as CheckBox
        this.mboundView15.setTag(null)
        this.mboundView16 = os[16] as ImageView
        this.mboundView16.setTag(null)
        this.mboundView17 = os[17] as TextView
        this.mboundView17.setTag(null)
        this.mboundView18 = os[18] as TextView
        this.mboundView18.setTag(null)
        this.mboundView19 = os[19] as TextView
        this.mboundView19.setTag(null)
        this.mboundView2 = os[2] as CheckBox
        this.mboundView2.setTag(null)
        this.mboundView20 = os[20] as ImageView
        this.mboundView20.setTag(null)
        this.mboundView21 = os[21] as FrameLayout
        this.mboundView21.setTag(null)
        this.mboundView22 = os[22] as FrameLayout
        this.mboundView22.setTag(null)
        this.mboundView3 = os[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as ConstraintLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = os[5] as CheckBox
        this.mboundView5.setTag(null)
        this.mboundView6 = os[6] as ImageView
        this.mboundView6.setTag(null)
        this.mboundView7 = os[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = os[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = os[9] as ConstraintLayout
        this.mboundView9.setTag(null)
        // Storing the binding under R.id.dataBinding lets the library get this binding back from
        // its root view.
        view.setTag(R.id.dataBinding, this)
        // Creating the callbacks here, before invalidateAll, means they already exist when the
        // first full bind attaches them to views.
        mCallback79 = OnClickListener(this, 1)
        mCallback82 = OnClickListener(this, 4)
        mCallback83 = OnClickListener(this, 5)
        mCallback84 = OnClickListener(this, 6)
        mCallback80 = OnClickListener(this, 2)
        mCallback81 = OnClickListener(this, 3)
        // Requests the first executeBindings with only the 0x100 bit, which falls inside every
        // mask there, so every view gets its initial state.
        invalidateAll()
    }

    /**
     * Returns false for any variable other than parentVm or vm, so the caller can tell that this
     * layout does not declare it; a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.parentVm -> setParentVm(variable as CreateTodoViewModel?)
            BR.vm -> setVm(variable as CreateTodoEditTaskViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * The lock gives a consistent read of flags that setters and flow callbacks may change at the
     * same time.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Setting the flags to exactly 0x100 instead of or-ing matches every mask, so everything is
     * recomputed anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    // A fieldId of 0 means the whole observable changed.
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Each local id is the index passed to updateStateFlowRegistration in executeBindings: 0
        // parent color, 1 today, 2 tomorrow, 3 custom, 4 date, 5 none.
        when (localFieldId) {
            0 -> return onChangeParentVmColor(`object`, fieldId)
            1 -> return onChangeVmIsSelectedToday(`object`, fieldId)
            2 -> return onChangeVmIsSelectedTomorrow(`object`, fieldId)
            3 -> return onChangeVmIsSelectedCustom(`object`, fieldId)
            4 -> return onChangeVmDate(`object`, fieldId)
            5 -> return onChangeVmIsSelectedNone(`object`, fieldId)
        }
        return false
    }

    /**
     * Marks only the today bit, so the next pass recomputes the today row and skips the others;
     * returning true tells the caller a rebind is needed.
     */
    private fun onChangeVmIsSelectedToday(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsSelectedTomorrow(
        `object`: Any?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsSelectedCustom(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmDate(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsSelectedNone(
        `object`: Any?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Uses bit 0x1, which only the 0x181 mask tests, so a color change updates just the button
     * background.
     */
    private fun onChangeParentVmColor(
        `object`: Any?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 lies only inside 0x181, so swapping the parent view model re-reads and re-registers
     * just its color flow.
     */
    override fun setParentVm(parentVm: CreateTodoViewModel?) {
        this.mParentVm = parentVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.parentVm)
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are handled in one pass.
        requestRebind()
    }

    /**
     * Bit 0x40 is inside all five task masks (0x142, 0x144, 0x148, 0x150, 0x160), so a new vm
     * re-registers and re-reads every one of its flows.
     */
    override fun setVm(vm: CreateTodoEditTaskViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.vm)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val vm = this.mVm
        val parentVm = this.mParentVm
        var vmDateGetValue: LocalDate? = null
        var vmIsSelectedTodayGetValue = false
        var vmIsSelectedTomorrowGetValue = false
        var vmIsSelectedCustomGetValue = false
        var vmIsSelectedNoneGetValue = false
        var parentVmColorGetValue = 0
        var todayIconColor = 0
        var todayLabelColor = 0
        var todayDateColor = 0
        var tomorrowIconColor = 0
        var tomorrowLabelColor = 0
        var tomorrowDateColor = 0
        var customIconColor = 0
        var customLabelColor = 0
        var customEndIconColor = 0
        var customHintVisibility = 0
        var customDateVisibility = 0
        var noneLabelColor = 0
        // 0x17e joins bits 0x2 through 0x40 with 0x100, so this block is skipped when only the
        // parent side changed; for example dirty 0x80 gives 0x80 and 0x17e equal to 0.
        if ((dirtyFlags and 0x17eL) != 0L) {
            if ((dirtyFlags and 0x142L) != 0L) {
                val vmIsSelectedToday = vm?.isSelectedToday
                // Re-registering with index 1 moves observation to the flow of the current vm and
                // sends its later emissions to onFieldChange with localFieldId 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsSelectedToday)
                // safeUnbox turns a null value into false, so with no vm set every row shows
                // unchecked and in the textSub colors.
                vmIsSelectedTodayGetValue = safeUnbox(vmIsSelectedToday?.value as Boolean?)
                if ((dirtyFlags and 0x142L) != 0L) {
                    dirtyFlags = if (vmIsSelectedTodayGetValue
                    ) dirtyFlags or 16782336L else dirtyFlags or 8391168L
                }
                // The icon, label and date of the Today row all switch together between
                // textDefault when selected and textSub otherwise.
                todayIconColor = getColorFromResource(
                    mboundView6,
                    if (vmIsSelectedTodayGetValue) R.color.textDefault else R.color.textSub
                )
                todayDateColor = getColorFromResource(
                    mboundView8,
                    if (vmIsSelectedTodayGetValue) R.color.textDefault else R.color.textSub
                )
                todayLabelColor = getColorFromResource(
                    mboundView7,
                    if (vmIsSelectedTodayGetValue) R.color.textDefault else R.color.textSub
                )
            }
            if ((dirtyFlags and 0x144L) != 0L) {
                val vmIsSelectedTomorrow = vm?.isSelectedTomorrow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsSelectedTomorrow)
                vmIsSelectedTomorrowGetValue = safeUnbox(vmIsSelectedTomorrow?.value as Boolean?)
                if ((dirtyFlags and 0x144L) != 0L) {
                    dirtyFlags = if (vmIsSelectedTomorrowGetValue
                    ) dirtyFlags or 1140916224L else dirtyFlags or 570458112L
                }
                tomorrowLabelColor = getColorFromResource(
                    mboundView12,
                    if (vmIsSelectedTomorrowGetValue) R.color.textDefault else R.color.textSub
                )
                if (vmIsSelectedTomorrowGetValue) {
                    tomorrowDateColor = getColorFromResource(mboundView13, R.color.textDefault)
                } else {
                    tomorrowDateColor = getColorFromResource(mboundView13, R.color.textSub)
                }
                tomorrowIconColor = getColorFromResource(
                    mboundView11,
                    if (vmIsSelectedTomorrowGetValue) R.color.textDefault else R.color.textSub
                )
            }
            if ((dirtyFlags and 0x148L) != 0L) {
                val vmIsSelectedCustom = vm?.isSelectedCustom
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsSelectedCustom)
                vmIsSelectedCustomGetValue = safeUnbox(vmIsSelectedCustom?.value as Boolean?)
                if ((dirtyFlags and 0x148L) != 0L) {
                    dirtyFlags = if (vmIsSelectedCustomGetValue
                    ) dirtyFlags or 4564729856L else dirtyFlags or 2282364928L
                }
                // The hint and the chosen date swap visibility: with custom selected the hint is
                // GONE and the date is VISIBLE, and the other way round otherwise.
                customHintVisibility = if (vmIsSelectedCustomGetValue) View.GONE else View.VISIBLE
                if (vmIsSelectedCustomGetValue) {
                    customLabelColor = getColorFromResource(mboundView17, R.color.textDefault)
                } else {
                    customLabelColor = getColorFromResource(mboundView17, R.color.textSub)
                }
                customDateVisibility = if (vmIsSelectedCustomGetValue) View.VISIBLE else View.GONE
                if (vmIsSelectedCustomGetValue) {
                    customIconColor = getColorFromResource(mboundView16, R.color.textDefault)
                } else {
                    customIconColor = getColorFromResource(mboundView16, R.color.textSub)
                }
                if (vmIsSelectedCustomGetValue) {
                    customEndIconColor = getColorFromResource(mboundView20, R.color.textDefault)
                } else {
                    customEndIconColor = getColorFromResource(mboundView20, R.color.textSub)
                }
            }
            // The date is only read here; its text is set later under the same 0x150 mask, so a
            // date change does not touch the rows' checked states.
            if ((dirtyFlags and 0x150L) != 0L) {
                val vmDate = vm?.date
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmDate)
                vmDateGetValue = vmDate?.value as LocalDate?
            }
            if ((dirtyFlags and 0x160L) != 0L) {
                val vmIsSelectedNone = vm?.isSelectedNone
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmIsSelectedNone)
                vmIsSelectedNoneGetValue = safeUnbox(vmIsSelectedNone?.value as Boolean?)
                if ((dirtyFlags and 0x160L) != 0L) {
                    dirtyFlags = if (vmIsSelectedNoneGetValue
                    ) dirtyFlags or 4194304L else dirtyFlags or 2097152L
                }
                noneLabelColor = getColorFromResource(
                    mboundView3,
                    if (vmIsSelectedNoneGetValue) R.color.textDefault else R.color.textSub
                )
            }
        }
        // 0x181 covers the color bit, the parentVm bit and full rebind; for example setParentVm
        // leaves dirty 0x80, and 0x80 and 0x181 is not 0, so the color is re-read.
        if ((dirtyFlags and 0x181L) != 0L) {
            val parentVmColor = parentVm?.color
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, parentVmColor)
            parentVmColorGetValue = safeUnbox(parentVmColor?.value as Int?)
        }
        // Listeners and the Today and Tomorrow date texts are set only on a full rebind, so those
        // dates keep the day that LocalDate.now() returned then until invalidateAll runs again.
        if ((dirtyFlags and 0x100L) != 0L) {
            mboundView1.setOnThrottleClickListener(mCallback79)
            mboundView13.setText(DateUtil.formatDate("EEE MMM.d", LocalDate.now().plusDays(1)))
            mboundView14.setOnThrottleClickListener(mCallback82)
            mboundView21.setOnThrottleClickListener(mCallback83)
            mboundView22.setOnThrottleClickListener(mCallback84)
            mboundView4.setOnThrottleClickListener(mCallback80)
            mboundView8.setText(DateUtil.formatDate("EEE MMM.d", LocalDate.now()))
            mboundView9.setOnThrottleClickListener(mCallback81)
        }
        // View updates run after all values are computed and use the same masks as the reads, so
        // each view is written only when its source changed.
        if ((0x144L and dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView10, vmIsSelectedTomorrowGetValue)
            mboundView11.setColorFilter(tomorrowIconColor)
            mboundView12.setTextColor(tomorrowLabelColor)
            mboundView13.setTextColor(tomorrowDateColor)
        }
        if ((0x148L and dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView15, vmIsSelectedCustomGetValue)
            mboundView16.setColorFilter(customIconColor)
            mboundView17.setTextColor(customLabelColor)
            mboundView18.visibility = customHintVisibility
            mboundView19.visibility = customDateVisibility
            mboundView20.setColorFilter(customEndIconColor)
        }
        if ((0x150L and dirtyFlags) != 0L) {
            // Writes the formatted custom date to the same view whose visibility the custom block
            // controls.
            mboundView19.setText(DateUtil.formatDate("EEE MMM.d", vmDateGetValue))
        }
        if ((0x160L and dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView2, vmIsSelectedNoneGetValue)
            mboundView3.setTextColor(noneLabelColor)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            // The background keeps the default 0 when parentVm or its color flow is null, because
            // the value then unboxes to zero.
            mboundView22.setBackgroundColor(parentVmColorGetValue)
        }
        if ((dirtyFlags and 0x142L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView5, vmIsSelectedTodayGetValue)
            mboundView6.setColorFilter(todayIconColor)
            mboundView7.setTextColor(todayLabelColor)
            mboundView8.setTextColor(todayDateColor)
        }
    }

    /**
     * No layouts are included, and sViewsWithIds lists only views that have an id but no binding
     * expression.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Index 23 matches the os[23] cast given to the base binding.
            sViewsWithIds.put(R.id.textView, 23)
        }
    }

    // From interface com.calsazo.calsazo.generated.callback.OnClickListener.Listener
    override fun _internalCallbackOnClick(sourceId: Int) {
        // Each branch reads mVm at click time, so a click before setVm, or after vm is set to
        // null, does nothing.
        var vm: CreateTodoEditTaskViewModel?
        when (sourceId) {
            1 -> {
                vm = this.mVm
                if (vm != null) {
                    // A null due date is what the None row means, and that row is the only one
                    // that clears the date.
                    vm.updateDueDate(null)
                }
            }

            2 -> {
                vm = this.mVm
                if (vm != null) {
                    // Today and Tomorrow compute the date when clicked, so they can differ from
                    // the date texts shown, which were set at the last full bind.
                    vm.updateDueDate(LocalDate.now())
                }
            }

            3 -> {
                vm = this.mVm
                if (vm != null) {
                    vm.updateDueDate(LocalDate.now().plusDays(1))
                }
            }

            4 -> {
                vm = this.mVm
                if (vm != null) {
                    // The Custom row does not pick a date here; choosing one is left to
                    // onSelectDueDateClick.
                    vm.onSelectDueDateClick()
                }
            }

            5 -> {
                vm = this.mVm
                if (vm != null) {
                    // Sources 5 and 6 come from the two FrameLayouts, and the second of them is
                    // the one tinted with the parent color.
                    vm.onCancelClick()
                }
            }

            6 -> {
                vm = this.mVm
                if (vm != null) {
                    vm.onSaveClick()
                }
            }
        }
    }
}
