/*
 * Copies account data between this plain holder and the Account model, and derives the worker's
 * current status and open action from stored orders and action logs. fromAccount and toAccount
 * each build a new object field by field, and the nested config is copied into a new AccountConfig
 * or AccountConfig2. refreshStatus queries a Realm and writes only userStatus and currentActionId
 * on this instance. Those two fields hold what it last derived until it runs again.
 */
package unnamed;

import io.realm.Realm;

/**
 * Plain holder mirrored to and from Account; companyId, deviceKey, language, currentActionId and
 * loggedIn are not part of either conversion.
 */
public class AccountData {

	/**
	 * Defaults to an empty string so an unset name is not null; password and token below follow
	 * the same rule.
	 */
	public String accountName = "";

	public String password = "";

	public String token = "";

	public int companyId;

	public int accountType;

	public AccountConfig config;

	public long lastSyncTime;

	public boolean updateOrder;

	/**
	 * Holds a WorkerState code when written by refreshStatus; fromAccount copies whatever code the
	 * Account holds.
	 */
	public int userStatus;

	public String staffId;

	public String fullName;

	public String email;

	public String phoneNumber;

	public String avatar;

	public boolean remember = false;

	public String deviceKey;

	public String language;

	/**
	 * Set by refreshStatus to the id of the pending action of the matching type, or to 0 when
	 * there is none or the worker is idle.
	 */
	public int currentActionId;

	public boolean loggedIn;

	/**
	 * Ignores this instance's fields and returns a new AccountData. source.getAccConfig() must be
	 * non-null. Its four values are copied into a new AccountConfig, so the result shares no
	 * config object with the Account.
	 */
	public AccountData fromAccount(Account source) {
		AccountData target = new AccountData();

		target.accountName = source.getAccountName();
		target.password = source.getPassword();
		target.token = source.getToken();
		target.accountType = source.getAccountType();
		target.config = new AccountConfig();
		target.config.permission = source.getAccConfig().getPermission();
		target.config.manager = source.getAccConfig().isManager();
		target.config.automaticSync = source.getAccConfig().isAutomaticSync();
		target.config.syncVia3G = source.getAccConfig().isSyncVia3G();
		target.lastSyncTime = source.getLastSyncTime();
		target.updateOrder = source.isUpdateOrder();
		target.userStatus = source.getUserStatus();
		target.staffId = source.getStaffID();
		target.fullName = source.getFullName();
		target.email = source.getEmail();
		target.phoneNumber = source.getPhoneNumber();
		target.avatar = source.getAvatar();
		target.remember = source.isRemember();

		return target;
	}

	/**
	 * account.config must be non-null; a fresh AccountConfig2 is built from it.
	 */
	public Account toAccount(AccountData account) {
		Account target = new Account();
		target.setAccountName(account.accountName);
		target.setPassword(account.password);
		target.setToken(account.token);
		target.setAccountType(account.accountType);
		AccountConfig2 config = new AccountConfig2();
		config.setPermission(account.config.permission);
		config.setManager(account.config.manager);
		config.setAutomaticSync(account.config.automaticSync);
		config.setSyncVia3G(account.config.syncVia3G);
		// The Account receives a new AccountConfig2 built from account.config, so later changes to
		// one config do not reach the other.
		target.setAccConfig(config);
		target.setLastSyncTime(account.lastSyncTime);
		target.setUpdateOrder(account.updateOrder);
		target.setUserStatus(account.userStatus);
		target.setStaffID(account.staffId);
		target.setFullName(account.fullName);
		target.setEmail(account.email);
		target.setPhoneNumber(account.phoneNumber);
		target.setAvatar(account.avatar);
		target.setRemember(account.remember);

		return target;
	}

	/**
	 * The moving case is tested first, so when both a moving and a pending order exist, the worker
	 * is reported as MOVING. Each query uses only its first match; further matching orders or
	 * actions are not inspected.
	 */
	public void refreshStatus(Realm realm) {
		// Example: if any order has code 48, userStatus becomes 2. currentActionId then comes from
		// the first action with status 0 and type 1.
		Order move = realm.where(Order.class).equalTo("orderStatus", OrderStatus.MOVING.getCode())
				.findFirst();
		if (move != null) {
			userStatus = WorkerState.MOVING.getCode();
			ActionLog2 action = realm.where(ActionLog2.class)
					.equalTo("status", ActionStatus.PENDING.getCode())
					.equalTo("actionType", ActionType.MOVING.getCode()).findFirst();
			if (action != null) {
				currentActionId = action.getActionID();
			} else {
				currentActionId = 0;
			}
		} else {
			// Reached only when no moving order exists. A pending order (code 59) sets WORKING
			// (3), and the action lookup then uses type 3.
			Order order = realm.where(Order.class).equalTo("orderStatus", OrderStatus.PENDING.getCode())
					.findFirst();
			if (order != null) {
				userStatus = WorkerState.WORKING.getCode();
				ActionLog2 action = realm.where(ActionLog2.class)
						.equalTo("status", ActionStatus.PENDING.getCode())
						.equalTo("actionType", ActionType.WORKING.getCode()).findFirst();
				if (action != null) {
					currentActionId = action.getActionID();
				} else {
					currentActionId = 0;
				}
			} else {
				// Neither a moving nor a pending order exists, so the worker is IDLE (code 1) with
				// no current action.
				userStatus = WorkerState.IDLE.getCode();
				currentActionId = 0;
			}
		}
	}
}
