/*
 * Lookup body for a customer's ID number and name: the token, an int search type and the search
 * key text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Customer's Personal ID Task
 *
 * 根据查找类型和关键字，从服务器上获得客户的身份证号和姓名
 */
class PersonalIdRequest {

    /**
     * API 引用
     */
    final transient PersonalIdTask task;

    /**
     * 构造
     */
    PersonalIdRequest(PersonalIdTask task) {
        this.task = task;
    }

    @SerializedName("token")
    String token;

    @SerializedName("searchType")
    int searchType;

    @SerializedName("searchKey")
    String searchKey;
}
