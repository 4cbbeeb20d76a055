/*
 * Realm object nested inside Order, with no primary key of its own, holding an id, a name and
 * attribute groups kept as one string.
 */
package unnamed;

import io.realm.RealmObject;

public class OrderData extends RealmObject {

	private int id;


	private String name;

	private String attributeGroups;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAttributeGroups() {
		return attributeGroups;
	}

	public void setAttributeGroups(String attributeGroups) {
		this.attributeGroups = attributeGroups;
	}
}
