/*
 * Posts the app's notifications on one channel, turning each title or text that is a resource id
 * into its string. show also stores the NotificationManager it used, which clearAll needs later.
 * cancelAll looks up the manager itself.
 */
package com.peltafen.base;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.peltafen.bapmlibs.MipmapRes;

/**
 * Posts the app's notifications. A title or text is a string resource id (Integer) or a text.
 */
public final class NotificationHelper {
	private static final String CHANNEL = "bapm";
	/**
	 * Set only by show; until show has run, clearAll does nothing.
	 */
	private static NotificationManager manager;

	public static <T> void show(Context context, T title, T description, PendingIntent intent) {
		manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Channels exist from API 26. Creating a channel again with the same id does not add a
		// second one, so this runs on every call.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
				.setSmallIcon(MipmapRes.ic_launcher)
				.setContentTitle(text(context, title))
				.setContentText(text(context, description))
				.setContentIntent(intent)
				.setAutoCancel(true);
		// The id is always 0, so each new notification replaces the one shown before it.
		manager.notify(0, builder.build());
	}

	/**
	 * This fetches its own manager, so it works even if show has never been called.
	 */
	public static void cancelAll(Context context) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
	}

	public static void clearAll() {
		if (manager != null) {
			manager.cancelAll();
		}
	}

	private static <T> String text(Context context, T value) {
		// An Integer such as a string resource id becomes its string from the context. A String is
		// returned as it is, and null becomes "null".
		return value instanceof Integer ? context.getString((Integer) value) : String.valueOf(value);
	}
}
