package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.domain.feature.todo.model.Routine;
import com.calsazo.domain.feature.todo.model.Todo;
import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class TodoTaskContentBinding extends ViewDataBinding {

    // unused marker, always 0
    public static final int CLASS_INIT_MARKER;
    public final ImageView checkbox;
    public final MaterialCardView inboxForegroundCardView;
    public final FrameLayout taskCheckBoxFrameLayout;
    public final TextView taskDescriptionTextView;
    protected Todo mModel;
    public final Todo getModel() {
        return mModel;
    }
    public abstract void setModel(Todo Model);

    protected LocalDate mSelectedDate;
    public abstract void setSelectedDate(LocalDate SelectedDate);

    protected Goal mGoal;
    public abstract void setGoal(Goal Goal);

    protected Routine.TaskRoutine mRoutine;
    public abstract void setRoutine(Routine.TaskRoutine Routine);

    static {
        CLASS_INIT_MARKER = 0;
    }

    public TodoTaskContentBinding(View root,
        FrameLayout taskCheckBoxFrameLayout,
        ImageView imageView,
        TextView taskDescriptionTextView,
        MaterialCardView inboxForegroundCardView,
        Object bindingComponent
) {
        // The 0 is the count of observable local fields, so nothing is watched for change and new
        // values arrive only through the setters.
        super(bindingComponent, root, 0);
        this.taskCheckBoxFrameLayout = taskCheckBoxFrameLayout;
        // The imageView argument becomes the checkbox field. Note that this constructor takes root
        // first and the binding component last, the reverse of the superclass call.
        this.checkbox = imageView;
        this.taskDescriptionTextView = taskDescriptionTextView;
        this.inboxForegroundCardView = inboxForegroundCardView;
    }

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  @Nullable
  public Routine.TaskRoutine getRoutine() {
    return mRoutine;
  }

  @Nullable
  public LocalDate getSelectedDate() {
    return mSelectedDate;
  }

  @Nullable
  public Todo getTodo() {
    return mModel;
  }

  /**
   * Goes through setModel, so the subclass marks its dirty bit and rebinds, which a direct write
   * of mModel would skip.
   */
  public void setTodo(@Nullable Todo todo) {
    setModel(todo);
  }

  @Nullable
  public LocalDate getDate() {
    return mSelectedDate;
  }

  public void setDate(@Nullable LocalDate date) {
    setSelectedDate(date);
  }

  @NonNull
  public static TodoTaskContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<TodoTaskContentBinding>inflateInternal(inflater, R.layout.todo_task_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TodoTaskContentBinding>inflateInternal(inflater, R.layout.todo_task_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TodoTaskContentBinding bind(@NonNull View view) {
    return (TodoTaskContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_task_content);
  }
}
