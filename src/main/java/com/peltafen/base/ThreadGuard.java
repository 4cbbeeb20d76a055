package com.peltafen.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short messages from any thread on the main thread, and checks that view work runs there.
 * A message is a string resource id (Integer) or a text.
 */
public final class ThreadGuard {

	public static <T> void showMessage(Context context, T message) {
		showToast(context, message);
	}

	public static <T> void showToast(final Context context, final T message) {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				String text = message instanceof Integer
						? context.getString((Integer) message) : String.valueOf(message);
				Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			new Handler(Looper.getMainLooper()).post(task);
		}
	}

	public static void show(Activity activity, String message) {
		showToast(activity, message);
	}

	public static void showError(Activity activity, String message) {
		showToast(activity, message);
	}

	public static void checkThread() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Not on the main thread");
		}
	}
}
