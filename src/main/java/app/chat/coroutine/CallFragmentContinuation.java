package app.chat.coroutine;

import com.open.chat.bean.CallRecord;
import com.open.chat.viewModel.CallFragmentVM;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds loadRecordItems' record, list and iterator across its suspension points.
 */
public final class CallFragmentContinuation extends ContinuationImpl
{
    public CallRecord L$1;
    public ArrayList L$2;
    public Iterator L$3;
    public int label;
    public Object result;
    public final CallFragmentVM $box;
    
    public CallFragmentContinuation(final CallFragmentVM $box, final Continuation continuation) {
        super(continuation);
        this.$box = $box;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resumption, so loadRecordItems restores L$1 to L$3 and continues
        // the loop where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.$box.loadRecordItems(null, (Continuation)this);
    }
}
