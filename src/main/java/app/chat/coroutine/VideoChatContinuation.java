package app.chat.coroutine;

import androidx.lifecycle.MutableLiveData;
import io.rong.imlib.model.Message;

import com.open.chat.viewModel.VideoChatActivityVM;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VideoChatContinuation extends ContinuationImpl
{
    public VideoChatActivityVM L$0;
    public MutableLiveData L$1;
    public int label;
    public Object result;
    public final VideoChatActivityVM $box;
    
    public VideoChatContinuation(final VideoChatActivityVM $box, final Continuation continuation) {
        super(continuation);
        this.$box = $box;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resumption, so handleMessage restores L$0 and L$1 and continues
        // from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.$box.handleMessage((Message)null, (Continuation)this);
    }
}
