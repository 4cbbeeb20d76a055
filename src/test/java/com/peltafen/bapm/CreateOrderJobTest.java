/*
 * Drives the order form end to end against the stub server. It logs in as a delivery worker, opens
 * the form from the work list's menu, types into the attribute fields, and checks what the server
 * stores and what the work list then shows. The second test only checks that recreating the
 * activity with the form open lands back at the login screen.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.peltafen.bapmlibs.home.working.CreateOrderAttributeFragment;
import com.peltafen.bapmlibs.home.working.WorkingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CreateOrderJobTest extends WorkSteps {

	/**
	 * Looks only at direct EditText children of the form and matches on the start of the hint. A
	 * hint like "Tiền thu hộ" therefore matches even when the full hint carries more text. On no
	 * match, it fails and lists the form's texts.
	 */
	private EditText field(String hint) {
		LinearLayout form = main.findViewById(R.id.attribute_group_data);
		for (int i = 0; i < form.getChildCount(); i++) {
			if (form.getChildAt(i) instanceof EditText && ((EditText) form.getChildAt(i)).getHint().toString().startsWith(hint)) {
				return (EditText) form.getChildAt(i);
			}
		}
		throw new AssertionError("no field " + hint + ": " + texts(form));
	}

	/** Types as the keyboard does: through the field's filters. */
	private void type(String hint, String text) {
		field(hint).getText().append(text);
	}

	// The order types of account type 1 (nhanvien1) have no number field; the delivery worker's type has one.
	private void openForm() {
		launch();
		login("giaohang1", "123456");
		click(R.id.home_work_btn);
		waitFor("the work list", () -> ((ListView) main.findViewById(R.id.working_listview)).getAdapter() != null);
		shadowOf(main).clickMenuItem(R.id.create_order_btn);
		idle();
		ListView types = main.findViewById(R.id.ordertype_list);
		// The account is offered exactly one order type, so row 0 is that type.
		assertEquals(1, types.getAdapter().getCount());
		types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
		idle();
		assertTrue(onScreen(), screen() instanceof CreateOrderAttributeFragment);
	}

	@Test
	public void createsAnOrderTheServerHoldsAndTheWorkListShows() {
		openForm();
		type("Tên khách hàng (*)", "Ngô Bảo Châu");
		type("Số điện thoại (*)", "0909123456");
		type("Hàng hóa (*)", "1 thùng sách");
		type("Tiền thu hộ", "abc");
		// The field's filter drops the letters, so the amount field stays empty until the number
		// is typed.
		assertEquals("a non-number is refused", "", field("Tiền thu hộ").getText().toString());
		type("Tiền thu hộ", "250000.5");
		click(R.id.send_order_btn);
		// The address is still empty, so the send is refused with the required-field toast.
		assertEquals("Vui lòng nhập thông tin bắt buộc có dấu (*)", ShadowToast.getTextOfLatestToast());
		assertTrue("the missing address is focused", field("Địa chỉ (*)").isFocused());
		// The server still holds only its starting seven orders, so nothing was sent.
		assertEquals(7, server.orders().size());

		type("Địa chỉ (*)", "5 Trần Phú, Quận 5");
		click(R.id.send_order_btn);
		// The accepted send adds the eighth order, which sits at index 7.
		waitFor("the order at the server", () -> server.orders().size() == 8);
		JsonObject sent = server.orders().get(7);
		assertEquals(3, sent.get("orderType").getAsInt());
		// Values travel under orderData.attributeGroup, keyed by field code; the amount keeps the
		// decimal text exactly as typed.
		JsonObject values = sent.getAsJsonObject("orderData").getAsJsonObject("attributeGroup");
		assertEquals("Ngô Bảo Châu", values.get("ten_khach_hang").getAsString());
		assertEquals("250000.5", values.get("tien_thu_ho").getAsString());
		String code = sent.get("orderCode").getAsString();
		// Passes only once the app is back on the work list and a row there contains the code the
		// server received.
		waitFor("the work list with the new order", () -> screen() instanceof WorkingFragment
				&& rows(main.findViewById(R.id.working_listview)).stream().anyMatch(r -> r.contains(code)));
	}

	@Test
	public void theOrderFormComesBackAtTheLoginWhenTheSystemRecreatesIt() {
		// recreate() itself waits for the login screen, which is the whole check here.
		openForm();
		recreate();
	}
}
