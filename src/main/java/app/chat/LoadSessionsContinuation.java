/*
 * Carries loadSessions's state between its suspension points. invokeSuspend stores the resumed
 * value, flags the frame and calls loadSessions again on the stored repository, which can then
 * continue from label.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Suspend frame for ChatRepository.loadSessions; the list, collection and iterator fields keep a
 * loop's position across suspensions.
 */
public final class LoadSessionsContinuation extends ContinuationImpl {
    public int label;
    public ChatRepository spilledRepository;
    public List list;
    public List secondList;
    public Collection collection;
    public Iterator iterator;
    public List thirdList;
    public Collection secondCollection;
    public Object result;
    public final ChatRepository repository;

    public LoadSessionsContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This frame is the only argument, so all of loadSessions's progress has to live in the
        // fields above.
        return this.repository.loadSessions(this);
    }
}
