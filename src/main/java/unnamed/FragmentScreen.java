/*
 * Gives each fragment screen a fixed id and, after registerFragments, its AbstractFragment
 * subclass. createFragment builds an instance by reflection through the static factory annotated
 * FragmentFactory("newInstance"). It logs and returns null when no class is set, the call fails,
 * or the result is not an AbstractFragment.
 */
package unnamed;

import com.peltafen.bapmlibs.home.profile.ChangePasswordFragment;
import com.peltafen.bapmlibs.home.route.RouteFragment;
import com.peltafen.base.AbstractFragment;

import java.lang.reflect.Method;

public enum FragmentScreen {
	
	LOGIN_FRAGMENT(0),
	HOME_FRAGMENT(1),
	WORKING_FRAGMENT(2),
	SYNC_FRAGMENT(3),
	EMPLOYEE_FRAGMENT(4),
	REPORT_FRAGMENT(5),
	HELP_FRAGMENT(6),
	MONITORING_FRAGMENT(7),
	PROFILE_FRAGMENT(8),
	CHANGE_PASSWORD_FRAGMENT(9),
	ROUTE_FRAMGMENT(10);
	
	private Class<? extends AbstractFragment> fragmentClass;
	private int id;
	
	private FragmentScreen(int id) {
		this.id = id;
	}
	
	public final int getId() {
		return id;
	}

	public final void setFragmentClass(Class<? extends AbstractFragment> fragmentClass) {
		this.fragmentClass = fragmentClass;
	}
	
	public final Class<? extends AbstractFragment> getFragmentClass(){
		return fragmentClass;
	}

	/**
	 * Must run before createFragment; any screen still without a class makes createFragment log
	 * and return null.
	 */
	public static void registerFragments() {
		LOGIN_FRAGMENT.setFragmentClass(com.peltafen.bapmlibs.account.LoginFragment.class);
		HOME_FRAGMENT.setFragmentClass(com.peltafen.bapmlibs.home.HomeFragment.class);
		WORKING_FRAGMENT.setFragmentClass(com.peltafen.bapmlibs.home.working.WorkingFragment.class);
		SYNC_FRAGMENT.setFragmentClass(com.peltafen.bapmlibs.home.sync.SyncFragment.class);
		EMPLOYEE_FRAGMENT.setFragmentClass(com.peltafen.bapmlibs.home.report.EmployeeListFragment.class);
		REPORT_FRAGMENT.setFragmentClass(com.peltafen.bapmlibs.home.report.ReportFragment.class);
		HELP_FRAGMENT.setFragmentClass(com.peltafen.bapmlibs.home.help.HelpFragment.class);
		MONITORING_FRAGMENT.setFragmentClass(com.peltafen.bapmlibs.home.monitoring.MonitoringFragment.class);
		PROFILE_FRAGMENT.setFragmentClass(com.peltafen.bapmlibs.home.profile.ProfileFragment.class);
		CHANGE_PASSWORD_FRAGMENT.setFragmentClass(ChangePasswordFragment.class);
		ROUTE_FRAMGMENT.setFragmentClass(RouteFragment.class);
	}
	
	// Invokes the static factory method marked with @FragmentFactory("newInstance").
	public final AbstractFragment createFragment(Object... arguments) {
		AbstractFragment fragment = null;
		if (fragmentClass == null) {
			Logger.logMessage("newInstance: class truyền vào bị null");
		} 
		else {
			// getDeclaredMethods lists only methods declared on this class itself, so a factory
			// inherited from a superclass is not found.
			Method[] list = fragmentClass.getDeclaredMethods();
			Object obj = null;
			
			try{
				for (int index = 0; index < list.length; index++){
					Method method = list[index];
					FragmentFactory annotation = method.getAnnotation(FragmentFactory.class);
					// The first annotated match is used, and the value check ignores case.
					if (annotation != null && annotation.value().equalsIgnoreCase("newInstance")){
						// A null or empty argument array invokes the factory with no arguments.
						// Otherwise the array is spread as its parameters, so their count and
						// types must match or invoke throws.
						if (arguments == null || arguments.length == 0){
							obj = method.invoke(null);
						}
						else{
							obj = method.invoke(null, arguments);
						}
						break;
					}
				}
			} 
			catch (Exception e){
				// Any reflection failure ends here and yields null, including a non-static factory
				// called with a null receiver or a wrong argument list.
				Logger.logMessage("newInstance Lỗi khi gọi hàm lấy đối số");
				obj = null;
			}

			// This branch is also reached with obj null when no annotated factory exists.
			if (obj != null && (obj instanceof AbstractFragment)) {
				fragment = (AbstractFragment) obj;
			} else {
				Logger.logMessage("newInstance không phải đối tượng AbstractFragment");
			}
		}
		return fragment;
	}
}
