/*
 * Callback that ImageWithItemRemove invokes with itself when its remove button is clicked.
 */
package com.peltafen.widget.image;

import android.view.View;

public interface ItemRemoveListener {
	
	public void onItemRemove(View view);
}
