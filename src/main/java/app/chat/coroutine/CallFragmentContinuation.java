/*
 * Holds the saved state of a suspended CallFragmentVM.loadRecordItems call so that call can pick
 * up where it stopped. record, list and iterator are slots loadRecordItems can keep values in
 * across a suspension, label records the resume point, and result carries the value it is resumed
 * with.
 */
package app.chat.coroutine;

import com.open.chat.bean.CallRecord;
import com.open.chat.viewModel.CallFragmentVM;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallFragmentContinuation extends ContinuationImpl
{
    public CallRecord record;
    public ArrayList list;
    public Iterator iterator;
    public int label;
    public Object result;
    public final CallFragmentVM viewModel;
    
    public CallFragmentContinuation(final CallFragmentVM viewModel, final Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resumption, so loadRecordItems restores record to iterator and continues
        // the loop where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadRecordItems(null, this);
    }
}
