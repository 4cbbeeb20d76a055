/*
 * A Runnable posted by handleExit that clears exitPending, so the next back press warns again.
 */
package com.peltafen.base;

class ExitResetTask implements Runnable 
{
	final BaseActivity activity;
	
	ExitResetTask(BaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		activity.exitPending = false;
	}
}
