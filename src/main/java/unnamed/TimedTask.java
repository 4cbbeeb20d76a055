/*
 * Counts down on its own Timer, calling onTick with the time left every interval and onComplete
 * once less than one interval remains. For example, 1000 and 300 tick at 1000, 700 and 400, then
 * complete.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimedTask extends TimerTask {

	private long remaining;
	private long interval;
	private Timer timer;

	public TimedTask(long millisInFuture, long countDownInterval) {
		timer = new Timer();
		remaining = millisInFuture;
		interval = countDownInterval;
	}

	public abstract void onTick(long remainTime);

	public abstract void onComplete();

	public void start() {
		if (remaining < 0) {
			onComplete();
		} else {
			timer.scheduleAtFixedRate(this, 0, interval);
		}
	}

	@Override
	public boolean cancel() {
		boolean result = super.cancel();
		// Setting remaining to -1 makes a later start call onComplete at once instead of
		// scheduling.
		remaining = -1;
		if (timer != null) {
			timer.cancel();
		}
		return result;
	}

	@Override
	public void run() {
		if ((remaining > 0) && remaining >= interval) {
			onTick(remaining);
			remaining = remaining - interval;
		} else {
			cancel();
			onComplete();
		}
	}
}
