/*
 * Lists the user's orders grouped under date headers and opens the route map for a tapped order. A
 * fresh open fetches orders from the server, and the response callback saves them and fills the
 * routes list before showRoutes. A return via back press, or a failed or empty fetch, reads the
 * stored orders instead. Tapping an order replaces this screen with MapRouteFragment.
 */
package com.peltafen.bapmlibs.home.route;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.bapmlibs.home.working.WorkingOrderAdapter;
import com.peltafen.widget.ExtendedTextView;

import io.realm.Realm;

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

public class RouteFragment extends AbstractFragment implements AdapterView.OnItemClickListener {

    @FragmentFactory(method = "newInstance")
    public static RouteFragment newInstance(boolean isBackPress) {
        Bundle args = createArguments(PageType.ROUTE_FRAGMENT, StringResourceIds.home_tracking_btn, LayoutRes.working_fragment, NONE);
        // Read back in onCreate to choose between the server and the local store.
        args.putBoolean("isBackPress", isBackPress);
        RouteFragment instance = new RouteFragment();
        instance.setArguments(args);
        return instance;
    }

    MainActivity mainActivity;
    List<OrderDto> routes;
    ExtendedTextView emptyAlert;
    private ListView listView;
    private boolean fromBackPress = false;

    Realm realm;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so a missing argument means a server fetch.
        fromBackPress = getArguments().getBoolean("isBackPress", false);
    }

    @Override
    public void onInitViews(View rootView) {
        mainActivity = (MainActivity) getActivity();
        mainActivity.setBackNavigation();
        realm = mainActivity.getDatabase().getRealm();
    }

    @Override
    public void bindViews(View rootView) {
        emptyAlert = (ExtendedTextView) rootView.findViewById(ViewIds.working_empty_alert);
        routes = new ArrayList<>();
        listView = (ListView) rootView.findViewById(ViewIds.working_listview);
        listView.setOnItemClickListener(this);
        if (!fromBackPress) {
            fetchRoutes();
        } else {
            loadRoutesFromDb();
        }
    }

    final void loadRoutesFromDb() {

        // Appends every stored Order to routes without clearing it first.
        for (Order order : realm.where(Order.class).findAll()) {
            OrderDto orderDto = (new OrderDto()).fromRealm(order);
            routes.add(orderDto);
        }

        // The empty alert is shown only when the store holds no orders.
        if (routes.size() > 0) {
            emptyAlert.setVisibility(View.GONE);
            showRoutes(routes);
        } else {
            emptyAlert.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderDto delivery = (OrderDto) parent.getItemAtPosition(position);
        mainActivity.showFragment(MapRouteFragment.newInstance(delivery));
    }

    void showRoutes(List<OrderDto> deliveryList) {
        WorkingOrderAdapter adapter = new WorkingOrderAdapter(mainActivity);

        // Sorts the caller's list in place, newest first.
        Collections.sort(deliveryList, new RouteDateComparator(this));

        List<String> dateList = new ArrayList<>();
        for (OrderDto dto : deliveryList) {
            // seconds to milliseconds, shifted back by seven hours
            String headerDate = CommonUtils.formatDate(new Date(dto.createdDate * 1000L - AppConstants.TIME_OFFSET_MS));
            // A header is added before the first order of each distinct formatted date, so three
            // orders on two dates yield two headers and three order rows. Because the list is
            // sorted, orders of one date sit under their header.
            if (!containsDate(dateList, headerDate)) {
                dateList.add(headerDate);
                adapter.addHeader(dto);
            }
            adapter.addOrder(dto);
        }

        listView.setAdapter(adapter);
    }

    /**
     * Linear search by string equality; the list holds one entry per distinct date.
     */
    private boolean containsDate(List<String> dateList, String headerDate) {
        for (String date : dateList) {
            if (headerDate.equals(date)) {
                return true;
            }
        }
        return false;
    }

    private void fetchRoutes() {
        WaitingDialogHelper.show(mainActivity);
        GetOrderTask task = new GetOrderTask(new RouteListCallback(this));
        // The waiting dialog opened above is dismissed by RouteListCallback when the response
        // arrives.
        task.fetchOrders(mainActivity.getAccountData());
    }

    @Override
    public void onReload() {
        // Reloading goes back to the home screen rather than refetching.
        mainActivity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(true));
    }
}
