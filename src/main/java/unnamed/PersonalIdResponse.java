package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Customer's Personal ID Task
 *
 * 根据查找类型和关键字，从服务器上获得客户的身份证号和姓名
 */
public class PersonalIdResponse {

    /**
     * API 引用
     */
    final transient PersonalIdTask task;

    /**
     * 身份证号
     */
    @SerializedName("id")
    public String id;

    /**
     * 姓名
     */
    @SerializedName("name")
    public String name;

    /**
     * 构造
     * @param task API 引用
     */
    public PersonalIdResponse(PersonalIdTask task) {
        // Only the task is set here; id and name come from Gson, which skips this constructor.
        this.task = task;
    }
}
