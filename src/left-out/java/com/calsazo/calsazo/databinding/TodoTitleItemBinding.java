package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p_2;

import com.calsazo.domain.feature.todo.model.Goal;

public abstract class TodoTitleItemBinding extends p_2 {

    // unused marker, always 0
    public static final int CLASS_INIT_MARKER;
    public final TextView todoDreamDescriptionTextview;
    protected Goal mGoal;
    public abstract void setGoal(Goal Goal);

    static {
        CLASS_INIT_MARKER = 0;
    }

    public TodoTitleItemBinding(Object bindingComponent, View root,
        TextView textview
    ) {
        super(root, 0, bindingComponent);
        this.todoDreamDescriptionTextview = textview;
    }

}
