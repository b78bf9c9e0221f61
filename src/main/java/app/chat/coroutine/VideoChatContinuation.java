/*
 * Stores the suspended state of VideoChatActivityVM.handleMessage so the call can be resumed.
 * spilledViewModel and liveData keep values alive across the suspension, label records the resume
 * point, and result receives the resumed value. invokeSuspend feeds this object back into
 * handleMessage with a null first argument.
 */
package app.chat.coroutine;

import androidx.lifecycle.MutableLiveData;

import com.open.chat.viewModel.VideoChatActivityVM;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VideoChatContinuation extends ContinuationImpl
{
    public VideoChatActivityVM spilledViewModel;
    public MutableLiveData liveData;
    public int label;
    public Object result;
    public final VideoChatActivityVM viewModel;
    
    public VideoChatContinuation(final VideoChatActivityVM viewModel, final Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resumption, so handleMessage restores spilledViewModel and liveData and continues
        // from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleMessage(null, this);
    }
}
