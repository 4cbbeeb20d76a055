/*
 * Shows a dialog whose update button checks Google Play Services on each tap. While the services
 * are unavailable, a tap opens their Play Store page and the dialog stays up. Once they are
 * available, a tap closes the dialog and passes the click to the listener given at construction.
 */
package com.peltafen.base.map;

import android.app.Dialog;
import android.view.View;

import com.peltafen.base.BaseActivity;
import com.peltafen.base.dialog.BaseDialog;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextView;

import unnamed.AppUtils;

public class GoogleServicesUpdateDialog extends BaseDialog implements View.OnClickListener
{
	public GoogleServicesUpdateDialog(BaseActivity activity, View.OnClickListener listener)
	{
		super(activity, LayoutRes.screen_update_google_sevices);
		this.clickListener = listener;
	}
	
	@Override
	public void onDialogCreated(Dialog dialog)
	{
		ExtendedTextView updateBtn = (ExtendedTextView) dialog.findViewById(ViewIds.update_gg_sevices_btn);
		updateBtn.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v)
	{
		if(!AppUtils.isGooglePlayServicesAvailable(getActivity()))
		{
			AppUtils.openPlayStore(getActivity(), "com.google.android.gms"); // Google Play Service
		}
		else
		{
			// The dialog is dismissed before the listener runs, so the listener sees it closed;
			// with a null listener the tap only closes it.
			dismiss();
			if(clickListener != null)
			{
				clickListener.onClick(v);
			}
		}
	}
}
