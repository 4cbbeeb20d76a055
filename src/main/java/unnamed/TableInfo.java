/*
 * JSON form of a table version record, converted to and from the TableVersion entity. fromEntity
 * ignores the receiver and returns a new object, while toEntity copies this object's own fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TableInfo {
    @SerializedName("tableType")
    public int tableType;
    @SerializedName("tableVersion")
    public int tableVersion;

    public TableInfo fromEntity(TableVersion tableVersion) {
        TableInfo item = new TableInfo();
        item.tableType = tableVersion.getTableType();
        item.tableVersion = tableVersion.getTableVersion();
        return item;
    }

    public TableVersion toEntity() {
        TableVersion entity = new TableVersion();
        entity.setTableType(tableType);
        entity.setTableVersion(tableVersion);
        return entity;
    }
}
