/*
 * Carries an account's permission level and sync flags; Gson reads permission and manager under
 * their annotated names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountConfig {

	@SerializedName("permission")
	public int permission;

	@SerializedName("manager")
	public boolean manager;

	public boolean automaticSync;

	public boolean syncVia3G;
}
