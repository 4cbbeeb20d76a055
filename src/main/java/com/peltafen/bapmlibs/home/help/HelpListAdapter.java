/*
 * Supplies the help menu rows, each with a title string and an icon read from two index-aligned
 * arrays. Row views are reused through a holder kept in the view tag. Row positions correspond to
 * the topics that HelpFragment.onItemClick opens.
 */
package com.peltafen.bapmlibs.home.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextView;

public class HelpListAdapter extends BaseAdapter {
	/**
	 * getView reads titleIds and iconIds with the same position, and getCount uses titleIds alone,
	 * so both arrays must stay the same length.
	 */
	private int[] titleIds = new int[]{
			StringResourceIds.help_book_taxi,
			StringResourceIds.help_cancel_book
	};
	private int[] iconIds = new int[]{
			DrawableRes.ic_confirm_note,
			DrawableRes.ic_working
	};
	private Context context;
	
	public HelpListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HelpListViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Only a fresh row is inflated and has its child views looked up. A recycled row gets its
		// holder back from the tag, so every row view must carry a HelpListViewHolder tag.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutRes.help_list_item, parent, false);
			holder = new HelpListViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(ViewIds.help_list_icon_item);
			holder.text = (ExtendedTextView) convertView.findViewById(ViewIds.help_list_content_item);
			convertView.setTag(holder);
		} else {
			holder = (HelpListViewHolder) convertView.getTag();
		}
		
		// set view value
		holder.text.setText(context.getResources().getString(titleIds[position]));
		// The text, visibility and icon are set on every bind, because a recycled row still holds
		// the values of its previous position.
		holder.icon.setVisibility(View.VISIBLE);
		holder.icon.setImageResource(iconIds[position]);
		
		return convertView;
	}

	@Override
	public int getCount() {
		return titleIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the string resource id, boxed as an Integer, not the title text.
		return titleIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
