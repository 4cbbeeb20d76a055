/*
 * Lists the worker's orders under date headers. Opened normally it shows a waiting dialog and
 * fetches orders through GetOrderTask; opened as a back press it reads the stored Realm orders at
 * once. showOrders sorts the list and fills the adapter, and tapping an order opens its detail
 * screen while the menu item opens order creation.
 */
package com.peltafen.bapmlibs.home.working;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.R;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.widget.ExtendedTextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.AppConstants;
import unnamed.CommonUtils;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.GetOrderTask;
import unnamed.Order;
import unnamed.OrderDto;

public class WorkingFragment extends AbstractFragment implements AdapterView.OnItemClickListener {

    MainActivity mainActivity;
    Realm realm;
    private ListView listView;
    ExtendedTextView emptyAlert;
    List<OrderDto> orders;

    /**
     * Read from the arguments in onCreate; chooses between fetching orders and reading stored
     * ones.
     */
    private boolean fromBackPress = false;

    @FragmentFactory(name = "newInstance")
    public static WorkingFragment newInstance(boolean backPress) {
        WorkingFragment fragment = new WorkingFragment();
        Bundle args = AbstractFragment.createArguments(PageType.WORKING_FRAGMENT, R.string.working_title, R.layout.working_fragment, R.menu.create_order);
        args.putBoolean("isBackPress", backPress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromBackPress = this.getArguments().getBoolean("isBackPress", false);
    }

    @Override
    public void onInitViews(View parentView) {
        super.onInitViews(parentView);
        this.mainActivity = (MainActivity) getActivity();
        this.mainActivity.setBackNavigation();
        this.realm = mainActivity.getDatabase().getRealm();
    }

    @Override
    protected void bindViews(View parentView) {
        this.emptyAlert = (ExtendedTextView) parentView.findViewById(R.id.working_empty_alert);
        // A fresh list each time the views are bound, since loadOrders appends to it.
        this.orders = new ArrayList<>();
        this.listView = (ListView) parentView.findViewById(R.id.working_listview);
        this.listView.setOnItemClickListener(this);
        if (!fromBackPress) {
            this.syncOrders();
        } else {
            this.loadOrders();
        }
    }


    /**
     * Copies every stored Order into a DTO. With none stored, the empty alert shows and no adapter
     * is set.
     */
    final void loadOrders() {
        RealmResults<Order> queryOrders = this.realm.where(Order.class).findAll();
        for (Order order : queryOrders) {
            orders.add(new OrderDto().fromRealm(order));
        }
        if (this.orders.size() > 0) {
            emptyAlert.setVisibility(View.GONE);
            showOrders(this.orders);
        } else {
            emptyAlert.setVisibility(View.VISIBLE);
        }
    }

    private void syncOrders() {
        WaitingDialogHelper.show(mainActivity);
        // The fetch result is handed to OrderSyncCallback, which holds this fragment.
        new GetOrderTask(new OrderSyncCallback(this)).fetchOrders(mainActivity.getAccountData());
    }

    /**
     * Sorts the given list in place before grouping. A header is added before the first order of
     * each formatted date not seen yet; with dates A, B, A in sorted order only two headers are
     * made, and the third order falls under B's header.
     */
    void showOrders(List<OrderDto> orders) {
        WorkingOrderAdapter adapter = new WorkingOrderAdapter(mainActivity);
        Collections.sort(orders, new OrderComparator(this));
        List<String> headers = new ArrayList<>();
        for (OrderDto dto : orders) {
            // createdDate is in seconds. The result is moved back 25,200,000 ms (7 h) before
            // formatting.
            String dateInString = CommonUtils.formatDate(new Date(dto.createdDate * 1000 - AppConstants.TIME_OFFSET_MS));
            if (!this.containsDate(headers, dateInString)) {
                headers.add(dateInString);
                adapter.addHeader(dto);
            }
            adapter.addOrder(dto);
        }
        this.listView.setAdapter(adapter);
    }

    /**
     * Linear scan with String.equals; true as soon as one header matches.
     */
    private boolean containsDate(List<String> headers, String date) {
        boolean result = false;
        for (String header : headers) {
            if (date.equals(header)) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter row at the tapped position is cast to OrderDto and opened in the detail
        // screen.
        OrderDto order = (OrderDto) parent.getItemAtPosition(position);
        this.mainActivity.showFragment(OrderDetaiFragment.newInstance(order));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.create_order_btn) {
            this.mainActivity.showFragment(CreateOrderFragment.newInstance());
        }
        // The super result is returned for every item, including the create button.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReload() {
        // Back from this list goes to the home screen, created with true.
        this.mainActivity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(true));

    }

}
