package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import b9.j_2;

import app.measurement.a_2;
import app.measurement.b_2;
import app.measurement.d_2;
import app.measurement.e_2;

import f9.f_2;

import x9.h_2;

public final class MeasurementClient extends q3.d_2 {
	public final MeasurementManager measurementManager;

	public MeasurementClient(Context context) {
		Object systemService = context.getSystemService(MeasurementManager.class);
		n8.e_2.k(systemService, "context.getSystemService…:class.java\n            )");
		this.measurementManager = (MeasurementManager) systemService;
	}

	@Override
	public Object c(f_2<? super Integer> continuation) {
		h_2 continuationImpl = new h_2(1, i7.c_2.w(continuation));
		continuationImpl.s();
		// The g.a_2 instance is passed as the Executor and c0.f_2 as the OutcomeReceiver. The
		// result is returned as is, so it may be the suspension marker instead of an Integer.
		measurementManager.getMeasurementApiStatus(new g.a_2(2), new c0.f_2(continuationImpl));
		Object result = continuationImpl.r();

		g9.a_2 coroutineSingletons = g9.a_2.COROUTINE_SUSPENDED;
		return result;
	}

	@Override
	public Object f(Uri uri, InputEvent inputEvent, f_2<? super j_2> continuation) {
		h_2 continuationImpl = new h_2(1, i7.c_2.w(continuation));
		continuationImpl.s();
		measurementManager.registerSource(uri, inputEvent, new g.a_2(6), new c0.f_2(continuationImpl));
		Object result = continuationImpl.r();
		// A suspension marker is passed up so the caller suspends; any other value means the call
		// already finished.
		if (result == g9.a_2.COROUTINE_SUSPENDED) {
			return result;
		}
		return j_2.a;
	}

	@Override
	public Object g(Uri uri, f_2<? super j_2> continuation) {
		h_2 continuationImpl = new h_2(1, i7.c_2.w(continuation));
		continuationImpl.s();
		// The Executor argument differs from the one in the other calls: 3 here, 6 for
		// registerSource and 2 for the status query.
		measurementManager.registerTrigger(uri, new g.a_2(3), new c0.f_2(continuationImpl));
		Object result = continuationImpl.r();
		if (result == g9.a_2.COROUTINE_SUSPENDED) {
			return result;
		}
		return j_2.a;
	}

	public Object registerWebSource(a_2 request, f_2<? super j_2> continuation) {
		new h_2(1, i7.c_2.w(continuation)).s();
		b_2.c();
		throw null;
	}

	public Object registerWebTrigger(d_2 request, f_2<? super j_2> continuation) {
		new h_2(1, i7.c_2.w(continuation)).s();
		b_2.g();
		throw null;
	}

	public Object registerAppSource(e_2 request, f_2<? super j_2> continuation) {
		new h_2(1, i7.c_2.w(continuation)).s();
		b_2.h();
		throw null;
	}
}
