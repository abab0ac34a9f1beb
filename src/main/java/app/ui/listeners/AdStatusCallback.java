/*
 * Observer that stores a response's is_gg in CountDownActivity.redirectState without navigating,
 * leaving that decision to SkipCountDownTimer. Subscription and completion are ignored, and errors
 * are only logged.
 */
package app.ui.listeners;

import android.util.Log;

import com.zalrimex.checklist.CountDownActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import network.model.JsonResponse;

public class AdStatusCallback implements Observer {


	/**
	 * This is the only state the observer holds.
	 */
	public final CountDownActivity activity;

	public AdStatusCallback(CountDownActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {
	}

	@Override
	public void onNext(Object data) {
		JsonResponse response = (JsonResponse) data;
		// Only records is_gg. SkipCountDownTimer.onFinish uses it to choose between navigating and
		// asking again.
		activity.redirectState = response.getInt("is_gg");
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onError(Throwable throwable) {
		Log.w("mmmmm11", String.valueOf(throwable));
	}

}
