/*
 * A Runnable posted by the idle timer that calls closeApp once IDLE_TIMEOUT has passed.
 */
package com.peltafen.base;

class FinishTask implements Runnable 
{
	final BaseActivity activity;
	
	FinishTask(BaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		activity.closeApp();
	}
}
