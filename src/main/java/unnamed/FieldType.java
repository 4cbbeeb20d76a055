/*
 * Lists the kinds of value a field can hold, each with an int value from 0 to 18 that matches its
 * declaration order; no reverse lookup is provided.
 */
package unnamed;

public enum FieldType {

	UNDEFINED(0),

	BOOLEAN(1),

	INT(2),

	LONG(3),

	FLOAT(4),

	DOUBLE(5),

	STRING(6),

	DATETIME(7),

	DEADLINE(8),

	COORDINATE(9),

	IMAGE(10),

	IMAGECOLLECTION(11),

	SINGLESELECTION(12),

	MULTIPLESELECTION(13),

	BARCODE(14),

	QRCODE(15),

	MONEY(16),
	
	CUSTOMERID(17),
	
	EMPOLYEEID(18);

	private int value;

	private FieldType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
