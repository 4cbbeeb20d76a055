/*
 * Realm entity holding one image as a string, keyed by idImage, so records with the same id refer
 * to the same stored row.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ImageRecord extends RealmObject {

	@PrimaryKey
	private int idImage;

	private String dataImage;


	public int getIdImage() {
		return idImage;
	}

	public void setIdImage(int idImage) {
		this.idImage = idImage;
	}

	public String getDataImage() {
		return dataImage;
	}

	public void setDataImage(String dataImage) {
		this.dataImage = dataImage;
	}
}
