/*
 * Owns the Realm database of the current account. Each account name gets its own file, opened with
 * a fixed schema version and deleted instead of migrated when the schema changes. Each open also
 * copies that file into the app's private backup directory. Instance methods act on the single
 * realm field, so openRealm (run by the constructor for the last account) must succeed before use,
 * and closeRealm leaves the field null. Static helpers unpack RealmList<IntValueRecord> ids and
 * look up ActionAttributeType rows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.base.BaseActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmManager {
	private Realm realm;
	private BaseActivity activity;
	public static final int SCHEMA_VERSION = 3;
	public static final String REALM_SUFFIX = ".realm";

	public RealmManager(BaseActivity activity) {
		this.activity = activity;
		// With no last account name nothing is opened and realm stays null.
		openRealm(SharedCache.getLastAccountName());
	}

	public void openRealm(String accountName) {
		if (!TextUtils.isEmpty(accountName)) {
			// Closes the previous account's realm first, so only one instance is held at a time.
			if (realm != null) {
				realm.close();
				realm = null;
			}
			/* build config for accountName*/
			RealmConfiguration config = new RealmConfiguration.Builder().name(accountName + REALM_SUFFIX)
					.schemaVersion(SCHEMA_VERSION)
					.deleteRealmIfMigrationNeeded()
					.build();
			// Because of deleteRealmIfMigrationNeeded, changing the models together with
			// SCHEMA_VERSION wipes stored data instead of migrating it.
			realm = Realm.getInstance(config);
			realm.setAutoRefresh(true);
			// Runs after getInstance, so the file exists by then; each open overwrites the
			// previous backup copy.
			backupToExternal(accountName);
		}
	}

	private void backupToExternal(String accountName) {
		// getDir creates the private backup directory if it is missing. The source file is read
		// from getFilesDir, where Realm puts files by default.
		File sd = activity.getDir("backup", Context.MODE_PRIVATE);
		accountName += REALM_SUFFIX;
		String dbPath = activity.getFilesDir().getPath();
		if (sd.canWrite()) {
			File currentDB = new File(dbPath, accountName);
			File backupDB = new File(sd, accountName);
			if (currentDB.exists()) {
				copyFile(currentDB, backupDB);
			}
		}
	}

	private void copyFile(File src, File dst) {
		// Both channels close through try-with-resources. A failed copy is only printed, so
		// opening the realm still succeeds.
		try (FileChannel inChannel = new FileInputStream(src).getChannel();
				FileChannel outChannel = new FileOutputStream(dst).getChannel()) {
			outChannel.transferFrom(inChannel, 0, inChannel.size());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateTableVersion(int type, int version) {
		// Needs an existing row for type, normally seeded by getTables. Without one, findFirst
		// returns null and the call inside the transaction throws.
		TableVersion tableVersion = realm.where(TableVersion.class).equalTo("tableType", type).findFirst();
		// push realm transaction
		realm.beginTransaction();
		{
			tableVersion.setTableVersion(version);
		}
		realm.commitTransaction();
	}

	/**
	 * On first use it stores one row per ObjectType with version 0 and returns those unmanaged
	 * objects. Later calls return the stored rows.
	 */
	public RealmList<TableVersion> getTables() {
		RealmList<TableVersion> tables = new RealmList<TableVersion>();
		RealmResults<TableVersion> results = realm.where(TableVersion.class).findAll();
		realm.beginTransaction();
		{
			if (results.size() <= 0) {
				for (ObjectType type : ObjectType.values()) {
					TableVersion tableVersion = new TableVersion();
					tableVersion.setTableType(type.getCode());
					tableVersion.setTableVersion(0);
					tables.add(tableVersion);
				}
				realm.copyToRealmOrUpdate(tables);
			} else {
				tables.addAll(results);
			}

		}
		realm.commitTransaction();

		return tables;
	}

	/**
	 * Empties the open realm, so the next account starts from an empty database.
	 */
	public void resetRealm() {
		if (realm != null) {
			// deleteAll empties every table, TableVersion included, so the next getTables call
			// seeds fresh rows.
			realm.beginTransaction();
			realm.deleteAll();
			realm.commitTransaction();
		}
	}

	public Realm getRealm() {
		return realm;
	}

	public void closeRealm() {
		if (realm != null) {
			realm.close();
			realm = null;
		}
	}

	/**
	 * Copies values in list order; an empty list gives an empty array.
	 */
	public static Integer[] toIntegerArray(RealmList<IntValueRecord> list) {
		Integer[] integers = new Integer[list.size()];
		{
			int i = 0;
			for (Iterator<IntValueRecord> iterator = list.iterator(); iterator.hasNext();) {
				integers[i] = iterator.next().getValue();
				i += 1;
			}
		}
		return integers;
	}

	/**
	 * Runs one query per id and skips ids with no matching row. The result keeps the ids' order
	 * but may be shorter.
	 */
	public static List<ActionAttributeType> findItemsByIds(RealmList<IntValueRecord> ids, Realm realm) {
		List<ActionAttributeType> items = new ArrayList<ActionAttributeType>();
		Integer[] intIds = toIntegerArray(ids);
		for (int i = 0; i < intIds.length; i++) {
			ActionAttributeType item = realm.where(ActionAttributeType.class).equalTo("id", intIds[i]).findFirst();
			if (item != null) {
				items.add(item);
			}
		}
		return items;
	}

	/**
	 * Unboxes each element, so a null element throws NullPointerException at the cast.
	 */
	public static Integer[] listToIntegerArray(List<Integer> list) {
		Integer[] integers = new Integer[list.size()];
		{
			int i = 0;
			for (Iterator<Integer> iterator = list.iterator(); iterator.hasNext();) {
				int value = (int) iterator.next();
				integers[i] = value;
				i += 1;
			}
		}
		return integers;
	}


	/**
	 * Runs MarkDoneTransaction synchronously, so each call closes at most one pending MOVING log.
	 */
	public void markPendingMovingDone() {
		realm.executeTransaction(new MarkDoneTransaction(this));
	}

	/**
	 * Writes the order only when its status changed: dto.orderStatus is updated before syncOrder,
	 * so the sync sees the new value. The account's user status and action id are saved on every
	 * call. Both writes share one transaction, so they commit together.
	 */
	public void updateStatus(int userStatus, int orderStatus, MainActivity activity,
			OrderDto dto, int actionId) {
		realm.beginTransaction();
		{
			if (dto.orderStatus != orderStatus) {
				dto.orderStatus = orderStatus;
				dto.syncOrder(activity);
				Order order = dto.toRealm(dto);
				realm.copyToRealmOrUpdate(order);
			}
			AccountData userAccount = activity.getAccountData();
			userAccount.userStatus = userStatus;
			userAccount.currentActionId = actionId;
			Account account = userAccount.toAccount(userAccount);
			realm.copyToRealmOrUpdate(account);
		}
		realm.commitTransaction();
	}

}
