package app.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.app.Activity;

import app.grade.GradeHelper;

/**
 * Continuation state for {@link GradeHelper#maybeShowGradeDialog}.
 */
public final class GradeCheckContinuation extends ContinuationImpl {
    public Activity activity;
    public int tag;
    public Object result;
    public int label;
    public final GradeHelper gradeHelper;

    public GradeCheckContinuation(GradeHelper gradeHelper, Continuation completion) {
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
