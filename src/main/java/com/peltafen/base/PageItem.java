/*
 * One page of a view pager: it inflates its layout once when constructed, and createView runs
 * onPrepare and then onShow before returning that same view. The title is stored as either a
 * string resource id or a plain string and is resolved in getTitle. The data slot is untyped and
 * read back through an unchecked cast.
 */
package com.peltafen.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public abstract class PageItem
{
	private Activity activity;
	public View view;
	private Object title;
	private Object data;

	public PageItem(Activity activity, int titleId, int layoutId)
	{
		this.activity = activity;
		this.title = titleId;
		this.view = View.inflate(this.activity, layoutId, null);
	}

	public PageItem(Activity activity, String title, int layoutId)
	{
		this.activity = activity;
		this.title = title;
		this.view = View.inflate(this.activity, layoutId, null);
	}

	public View createView()
	{
		onPrepare();

		onShow();

		return view;
	}

	public void onPrepare()
	{

	}

	public void onShow()
	{

	}

	public View getView()
	{
		return view;
	}

	public String getTitle()
	{
		String result = "";

		// An int title is boxed as Integer and resolved as a string resource; any other object
		// uses its toString.
		if(this.title == null){
			result = "";
		}
		else if(this.title instanceof Integer){
			result = this.activity.getResources().getString((int)this.title);
		}
		else{
			result = this.title.toString();
		}

		return result;
	}
	
	public <T> void onBind(T data){
		
	}

	public <T> T getData(){
		return (T) data;
	}

	public <T> void setData(T data){
		this.data = data;
	}

	public Context getContext()
	{
		return activity;
	}
}
