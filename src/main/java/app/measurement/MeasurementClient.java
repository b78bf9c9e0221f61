/*
 * Exposes the platform Android measurement service as suspend functions. Each method builds a
 * cancellable continuation from the caller's one, hands it to the platform call as an
 * OutcomeReceiver, and then reads getResult. While the platform answer is pending, getResult gives
 * the suspension marker, which is passed back so the platform's later answer resumes the caller.
 * The Unit methods turn any other result into Unit. The platform manager is read once in the
 * constructor and reused by every call.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.OutcomeReceiverKt;

import androidx.privacysandbox.ads.adservices.measurement.SourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class MeasurementClient extends androidx.privacysandbox.ads.adservices.measurement.MeasurementManager {
	public final MeasurementManager measurementManager;

	public MeasurementClient(Context context) {
		Object systemService = context.getSystemService(MeasurementManager.class);
		// Fails at construction if the context returns no MeasurementManager, so later calls never
		// see a null manager.
		Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
		this.measurementManager = (MeasurementManager) systemService;
	}

	@Override
	public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
		// Intercepting makes the resumption go through the caller's dispatcher instead of the
		// thread that delivers the platform callback.
		CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		// Links this continuation to the caller's job, so cancelling the caller cancels the wait;
		// it runs before the continuation is handed to the platform.
		continuationImpl.initCancellability();
		// Runnable::run is passed as the Executor and the continuation as the OutcomeReceiver. The
		// result is returned as is, so it may be the suspension marker instead of an Integer.
		measurementManager.getMeasurementApiStatus(Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(continuationImpl));
		Object result = continuationImpl.getResult();

		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		return result;
	}

	@Override
	public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
		CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		continuationImpl.initCancellability();
		measurementManager.registerSource(uri, inputEvent, Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(continuationImpl));
		Object result = continuationImpl.getResult();
		// If the platform has already answered, getResult returned its value instead of the
		// marker, and Unit is returned in its place.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	@Override
	public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
		CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		continuationImpl.initCancellability();
		measurementManager.registerTrigger(uri, Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(continuationImpl));
		Object result = continuationImpl.getResult();
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public Object registerWebSource(WebSourceRegistrationRequest request, Continuation<? super Unit> continuation) {
		CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		continuationImpl.initCancellability();
		// The library request is converted to the platform type before the call;
		// registerWebTrigger and deleteRegistrations convert their requests the same way.
		measurementManager.registerWebSource(request.convertToAdServices$ads_adservices_release(), Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(continuationImpl));
		Object result = continuationImpl.getResult();
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public Object registerWebTrigger(WebTriggerRegistrationRequest request, Continuation<? super Unit> continuation) {
		CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		continuationImpl.initCancellability();
		measurementManager.registerWebTrigger(request.convertToAdServices$ads_adservices_release(), Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(continuationImpl));
		Object result = continuationImpl.getResult();
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public Object registerSource(SourceRegistrationRequest request, Continuation<? super Unit> continuation) {
		CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		continuationImpl.initCancellability();
		// Unlike the Uri overload, this one rebuilds a platform SourceRegistrationRequest from the
		// request's registration URIs and input event.
		measurementManager.registerSource(new android.adservices.measurement.SourceRegistrationRequest.Builder(request.getRegistrationUris()).setInputEvent(request.getInputEvent()).build(), Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(continuationImpl));
		Object result = continuationImpl.getResult();
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	@Override
	public Object deleteRegistrations(DeletionRequest request, Continuation<? super Unit> continuation) {
		CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		continuationImpl.initCancellability();
		measurementManager.deleteRegistrations(request.convertToAdServices$ads_adservices_release(), Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(continuationImpl));
		Object result = continuationImpl.getResult();
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
