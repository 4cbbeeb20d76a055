/*
 * Lists the order types whose accountType matches the signed-in account, each converted to an
 * AccountDto, in a ListView. Selecting a row is handled by CreateOrderItemClickListener, which
 * receives this fragment; back returns to the working screen.
 */
package com.peltafen.bapmlibs.home.working;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountDto;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.OrderType;

public class CreateOrderFragment extends AbstractFragment {
	MainActivity mainActivity;

	private ListView listView;
	/**
	 * Rebuilt from Realm on each bindViews and handed to the adapter; row positions follow its
	 * order.
	 */
	private List<AccountDto> orderTypes;
	private Realm realm;

	@FragmentFactory(name = "newInstance")
	public static CreateOrderFragment newInstance() {
		CreateOrderFragment f = new CreateOrderFragment();
		Bundle b = createArguments(PageType.CREATE_ORDER_FRAGMENT,
				StringResourceIds.create_order_title, LayoutRes.create_order_fragment, NONE);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onInitViews(View v) {
		super.onInitViews(v);
		this.mainActivity = (MainActivity) getActivity();
		this.mainActivity.setBackNavigation();
		// bindViews queries this realm, so onInitViews must have run first.
		this.realm = this.mainActivity.getDatabase().getRealm();
	}

	@Override
	protected void bindViews(View v) {
		orderTypes = new ArrayList<>();
		// No matching types leaves the list empty, and no message is shown.
		for (OrderType orderType : realm.where(OrderType.class).equalTo("accountType", mainActivity.getAccountData().accountType).findAll()) {
			orderTypes.add(new AccountDto().fromEntity(orderType));
		}
		listView = (ListView) v.findViewById(ViewIds.ordertype_list);
		listView.setAdapter(new OrderItemAdapter(mainActivity, orderTypes));


		listView.setOnItemClickListener(new CreateOrderItemClickListener(this));


	}

	@Override
	public void onReload() {
		mainActivity.showFragment(FragmentScreen.WORKING_FRAGMENT.createFragment(Boolean.TRUE));
	}
}
