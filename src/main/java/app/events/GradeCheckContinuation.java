package app.events;

import android.app.Activity;

import app.grade.GradeHelper;

/**
 * Continuation state for {@link GradeHelper#maybeShowGradeDialog}.
 */
public final class GradeCheckContinuation extends h9.c_2 {
    public Activity activity;
    public int tag;
    public Object result;
    public int label;
    public final GradeHelper gradeHelper;

    public GradeCheckContinuation(GradeHelper gradeHelper, f9.f_2 completion) {
        super(completion);
        this.gradeHelper = gradeHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label holds the resume state. Its sign bit is set before maybeShowGradeDialog is
        // re-entered with this object.
        label |= Integer.MIN_VALUE;
        return gradeHelper.maybeShowGradeDialog(null, this);
    }
}
