/*
 * Looks up a customer's ID number and name. searchPersonalId sends the account token together with
 * the caller's search type and key. onSuccess parses the reply into a PersonalIdResponse holding
 * id and name and passes it to the callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Customer's Personal ID Task
 *
 * 根据查找类型和关键字，从服务器上获得客户的身份证号和姓名
 */
public class PersonalIdTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public PersonalIdTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 根据查找类型和关键字，从服务器上获得客户的身份证号和姓名
     * @param account 账号数据
     * @param searchKey 查找关键字
     * @param searchType 查找类型
     */
    public void searchPersonalId(AccountData account, int searchType, String searchKey) {
        // searchType is passed through unchanged; this method does not check it against any range.
        PersonalIdRequest data = new PersonalIdRequest(this);
        data.token = account.token;
        data.searchType = searchType;
        data.searchKey = searchKey;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        PersonalIdResponse result = null;
        // Null or empty text skips Gson and delivers a null result.
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, PersonalIdResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.GET_PERSONAL_ID;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
