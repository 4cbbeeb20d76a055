/*
 * Runs the employee monitoring map. It loads employee locations for every stored staff id through
 * VehicleRequest and draws them as markers. A marker tap opens a footer with that employee's
 * details and looked-up address. selectedEmployee serves two roles: a non-empty employeeId marks
 * whose footer is open, and its members list holds the last loaded employees, which the search
 * button hands to EmployeeSearchFragment. Keep-alive packets trigger a reload at most once every
 * 15 seconds, and back closes the footer first, then leaves to home.
 */
package com.peltafen.bapmlibs.home.monitoring;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.peltafen.animation.GeneralAnimationUtils;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.map.MapCameraHelper;
import com.peltafen.base.map.MapController;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressRequest;
import unnamed.EmployeeLocation;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.MapLocatable;
import unnamed.MapMarkerListener;
import unnamed.MarkerHandler;
import unnamed.MessageType;
import unnamed.Packet;
import unnamed.Staff;
import unnamed.VehicleRequest;

public class MonitoringFragment extends AbstractFragment
	implements View.OnClickListener, MapMarkerListener {
	MainActivity activity;
	MapController map;
	private Realm realm;
	private List<String> vehicleIds;
	private List<EmployeeLocation> employees;
	RelativeLayout footerLayout;
	EmployeeInfoLayout employeeInfoLayout;
	LinearLayout carInfoLayout;
	MarkerHandler<EmployeeLocation> markerHandler;
	EmployeeLocation selectedEmployee;
	private long lastRefreshTime;
	
	@Override
	public boolean onMarkerClick(MapLocatable marker) {
		// Markers come from EmployeeLocation items given to markerHandler, which is why the cast
		// holds.
		EmployeeLocation employee = (EmployeeLocation) marker;
		return selectEmployee(employee);
	}

	@FragmentFactory(method="newInstance")
	public static MonitoringFragment create(EmployeeLocation employee) {
		MonitoringFragment fragment = new MonitoringFragment();
		Bundle bundle = createArguments(PageType.MONITORING_FRAGMENT,
				StringResourceIds.monitoring_fragment_title, LayoutRes.monitoring_fragment, -1);
		// The passed employee becomes selectedEmployee. bindViews reads its employeeId, so it must
		// not be null.
		fragment.setSelectedEmployee(employee);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void onInitViews(View root) {
		super.onInitViews(root);
		activity = (MainActivity) getActivity();
		activity.setBackNavigation();
		// The database and map come from the host activity, and the map overlay is hidden while
		// this screen is shown.
		realm = activity.getDatabase().getRealm();
		map = activity.getMapController();
		activity.setMapOverlayVisible(false);
	}

	@Override
	protected void bindViews(View root) {
		// Starts the throttle clock, so the first keep-alive reload comes at least 15 seconds
		// after the screen opens.
		lastRefreshTime = System.currentTimeMillis();
		employees = new ArrayList<EmployeeLocation>();
		markerHandler = new MarkerHandler<EmployeeLocation>(this.activity, map);
		ImageView searchBtn = (ImageView) root.findViewById(ViewIds.monitoring_search_btn);
		searchBtn.setOnClickListener(this);
		ImageView locationBtn = (ImageView) root.findViewById(ViewIds.monitoring_location_btn);
		locationBtn.setOnClickListener(this);
		footerLayout = (RelativeLayout) root.findViewById(ViewIds.footer_vehicle_layout);
		footerLayout.setVisibility(View.GONE);
		carInfoLayout = (LinearLayout) root.findViewById(ViewIds.tracking_carinfo_layout);
		vehicleIds = new ArrayList<String>();
		// Every Staff row in Realm contributes its id, and loadVehicles sends this whole list
		// together with the company id.
		List<Staff> staffs = realm.where(Staff.class).findAll();
		for (Staff staff : staffs) {
			vehicleIds.add(staff.getId());
		}
		
		// A non-empty employeeId takes the footer path straight away without loading the list;
		// otherwise the full list is requested.
		if (!TextUtils.isEmpty(selectedEmployee.employeeId)) {
			showFooter(selectedEmployee);
		} else {
			loadVehicles();
		}
		
		// markerHandler receives camera-idle events and marker clicks, and forwards marker taps to
		// onMarkerClick through setListener.
		map.getMap().setOnCameraIdleListener(markerHandler);
		map.getMap().setOnMarkerClickListener(markerHandler);
		markerHandler.setListener(this);
	}
	
	private void setSelectedEmployee(EmployeeLocation employee) {
		// The method ends with selectedEmployee equal to the argument, whatever its earlier value.
		if (selectedEmployee == null) {
			selectedEmployee = new EmployeeLocation();
		}
		selectedEmployee = employee;
	}
	
	private void loadVehicles() {
		VehicleRequest request = new VehicleRequest(new MonitoringResponseCallback(this));
		request.execute(activity.getAccountData().companyId, vehicleIds);
	}
	
	void requestAddress(LatLng latlng) {
		// The address line shows the waiting text until MonitoringLocationCallback gets a result.
		// employeeInfoLayout must be set here, and hideFooter sets it to null.
		employeeInfoLayout.showWaitingAddress();
		new AddressRequest(new MonitoringLocationCallback(this)).execute(latlng);
	}

	public void updateEmployees(List<EmployeeLocation> list, boolean isUpdateMap) {
		// In footer mode, only the entry whose id matches, ignoring case, is used. It becomes
		// selectedEmployee, gets the full list as members, has its address requested and receives
		// the camera focus, while markers stay as they are. Otherwise markers, employees and
		// selectedEmployee.members are all replaced by list.
		if (footerLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(selectedEmployee.employeeId)) {
			for (EmployeeLocation employee : list) {
				if (employee.employeeId.equalsIgnoreCase(selectedEmployee.employeeId)) {
					selectedEmployee = employee;
					selectedEmployee.members.addAll(list);
					this.requestAddress(selectedEmployee.toLatLng());
					map.clearSelection();
					new MapCameraHelper().focusOn(map, selectedEmployee);
				}
			}
		} else {
			markerHandler.clearMarkers();
			employees.clear();
			selectedEmployee.members.clear();
			markerHandler.setItems(list);
			employees.addAll(list);
			selectedEmployee.members.addAll(list);
			// True shows markers for the list through the map; false resets the view and has
			// markerHandler redraw its items.
			if (isUpdateMap) {
				map.showMarkers(list);
			} else {
				map.resetView();
				markerHandler.refreshMarkers();
			}
		}
	}
	
	private void hideFooter() {
		// Starts a fresh load. Clearing employeeId makes later updateEmployees calls take the
		// full-refresh branch.
		loadVehicles();
		map.clearSelection();
		employeeInfoLayout = null;
		selectedEmployee.employeeId = "";
		map.resetView();
		GeneralAnimationUtils.startTopToBottom(activity, footerLayout);
		footerLayout.setVisibility(View.GONE);
	}
	
	private void showFooter(EmployeeLocation employee) {
		// Does nothing while the footer is visible, so tapping another marker does not switch
		// employee. Map interaction is turned off before the camera animates to the employee.
		if (footerLayout.getVisibility() != View.VISIBLE) {
			map.setInteractive(false);
			map.cancelAnimation();
			selectedEmployee = employee;
			map.animateTo(selectedEmployee.toLatLng(), new MapAnimationCallback(MonitoringFragment.this));
		}
	}

	@Override
	public void onEvent(Packet packet) {
		switch ((MessageType) packet.messageType) {
		case KEEP_ALIVE: {
			long now = System.currentTimeMillis();
			// Throttle example: with lastRefreshTime at 0, a keep-alive at 14999 ms does nothing,
			// while one at 15000 ms reloads and restarts the clock.
			if (now - lastRefreshTime >= 15000) {
				loadVehicles();
				lastRefreshTime = System.currentTimeMillis();
			}
			break;
		}
		default:
			break;
		}
	}

	public boolean selectEmployee(EmployeeLocation employee) {
		// The tapped employee receives the current members list, so the search button keeps
		// working after a selection.
		employee.members.addAll(selectedEmployee.members);
		showFooter(employee);
		return true;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ViewIds.monitoring_search_btn) {
			// Search needs loaded members; until the first load arrives, a waiting message is
			// shown instead.
			if (selectedEmployee.members.size() <= 0) {
				ThreadGuard.show(activity, "Đang cập nhật danh sách nhân viên...");
			} else {
				markerHandler.clearMarkers();
				activity.showFragment(EmployeeSearchFragment.create(selectedEmployee));
			}
			
		} else if (id == ViewIds.monitoring_location_btn) {
			map.moveTo(activity.getLocationHelper().getLocation());
		}
	}
	
	@Override
	public void onReload() {
		// hideFooter has already hidden the footer and cleared employeeId, so updateEmployees
		// takes the full-refresh branch with isUpdateMap false. It redraws the last list at once
		// while the new load is pending.
		if (footerLayout.getVisibility() == View.VISIBLE) {
			hideFooter();
			// pass a copy, updateEmployees clears the employees list before refilling it
			updateEmployees(new ArrayList<EmployeeLocation>(employees), false);
		} else {
			map.clearSelection();
			markerHandler.clearMarkers();
			activity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(true));
		}
	}
}
