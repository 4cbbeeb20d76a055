/*
 * Ends the waiting state that OrderDto.syncOrder opens. The dialog is dismissed on every response;
 * after that, a null response shows a connection alert, a result of false shows an update failure
 * message, and a successful result shows nothing.
 */
package unnamed;

import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;

class OrderUpdateCallback implements ResponseListener {
    final OrderDto order;

    final MainActivity activity;

    OrderUpdateCallback(OrderDto order, MainActivity activity){
        this.order = order;
        this.activity = activity;
    }

    @Override
    public <T> void onResponse(int tag, T response) {
        WaitingDialogHelper.dismiss(activity);
        if(response == null){
            ThreadGuard.showMessage(activity, StringResourceIds.server_not_connect_alert);
            return;
        }

        // A non-null response is taken to be an UpdateOrderStatusResponse; any other type throws
        // at this cast.
        UpdateOrderStatusResponse orderUpdateResponse = (UpdateOrderStatusResponse)response;
        if(!(orderUpdateResponse.result)) {
            ThreadGuard.showMessage(activity, activity.getResources().getString(StringResourceIds.update_order_fail));
        }
    }
}
