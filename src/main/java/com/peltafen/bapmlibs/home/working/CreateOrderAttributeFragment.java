/*
 * Form screen for creating an order of one chosen type. bindViews loads the type's attribute
 * groups and adds, for each group, a title and one input per attribute, keeping each attribute's
 * key in keys and its input in editTexts at the same position. buildOrder copies every input's
 * text under its key into the order data, and sendOrder uploads the built order with the account
 * token, so buildOrder must run before sendOrder.
 */
package com.peltafen.bapmlibs.home.working;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.widget.ExtendedEditText;
import com.peltafen.widget.ExtendedTextView;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionAttributeType;
import unnamed.AppConstants;
import unnamed.AccountDto;
import unnamed.AttributeGroupType;
import unnamed.CommonUtils;
import unnamed.FieldType;
import unnamed.FragmentFactory;
import unnamed.OrderDetail;
import unnamed.OrderDto;
import unnamed.OrderStatus;
import unnamed.OrderType;
import unnamed.RealmManager;
import unnamed.UploadOrderTask;

public class CreateOrderAttributeFragment extends AbstractFragment {

	/**
	 * Number of inputs created across all groups; bindViews keeps it equal to the size of keys and
	 * editTexts, and buildOrder reads that many pairs.
	 */
	private int fieldCount = 0;
	MainActivity mainActivity;

	private AccountDto orderType;

	List<AttributeGroupType> attributeGroups;
	private List<ActionAttributeType> attributeTypes;
	private Realm realm;
	List<ExtendedEditText> editTexts;
	private List<String> keys;
	/**
	 * Null until buildOrder runs; sendOrder sends whatever it holds.
	 */
	private OrderDto order;

	@FragmentFactory(name = "newInstance")
	public static CreateOrderAttributeFragment newInstance(AccountDto orderType) {
		CreateOrderAttributeFragment f = new CreateOrderAttributeFragment();
		Bundle b = createArguments(PageType.CREATE_ORDER_ATTRIBUTE,
				StringResourceIds.create_order_attribute_title, LayoutRes.ceate_order_attribute_fragment, NONE);
		b.putInt("orderTypeId", orderType.id);
		f.setOrderType(orderType);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onInitViews(View v) {
		super.onInitViews(v);
		this.mainActivity = (MainActivity) getActivity();
		this.realm = this.mainActivity.getDatabase().getRealm();
		if (orderType == null) {
			orderType = new AccountDto().fromEntity(realm.where(OrderType.class).equalTo("id", getArguments().getInt("orderTypeId")).findFirst());
		}
	}

	@Override
	protected void bindViews(View v) {

		keys = new ArrayList<>();
		editTexts = new ArrayList<>();
		LinearLayout lGroup = (LinearLayout) v.findViewById(ViewIds.attribute_group_data);
		// Group ids come from the order type's attributeGroup list, turned into an Integer array
		// for Realm's in query.
		attributeGroups = realm.where(AttributeGroupType.class).in("id", RealmManager.listToIntegerArray(orderType.attributeGroup)).findAll();
		// Reset because keys and editTexts are rebuilt empty above, and the count must match their
		// size.
		fieldCount = 0;
		for (AttributeGroupType group : attributeGroups) {
			ExtendedTextView txtGrName = new ExtendedTextView(mainActivity);
			txtGrName.setText(group.getName());
			txtGrName.applySmallStyle(ColorResources.color_main, ColorResources.gray_medium);
			lGroup.addView(txtGrName);
			RealmList all = new RealmList<>();
			all.addAll(group.getRequirements());
			all.addAll(group.getOptionals());
			// requiredFields counts down once per input, so only the first inputs, as many as
			// there are requirements, get " (*)"; 2 required and 3 optional mark inputs 1 and 2 of
			// the group.
			int requiredFields = group.getRequirements().size();
			// attributeTypes is replaced for each group.
			attributeTypes = RealmManager.findItemsByIds(all, realm);
			for (ActionAttributeType attr : attributeTypes) {
				ExtendedEditText edT = new ExtendedEditText(mainActivity);
				edT.setHint(attr.getName());
				if (requiredFields > 0) {
					edT.setHint(attr.getName() + " (*)");
				}
				requiredFields--;
				edT.setHintTextColor(ContextCompat.getColor(mainActivity, ColorResources.gray_dark_sub));
				edT.applyLargeStyle(ColorResources.dark_main, DrawableRes.divider_bottom);
				int dataType = attr.getDataType();
				// DOUBLE and MONEY both use decimal number input. Every other type keeps the default
				// input type.
				if (dataType == FieldType.DOUBLE.ordinal()) {
					edT.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				} else if (dataType == FieldType.MONEY.ordinal()) {
					edT.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				}
				editTexts.add(edT);
				keys.add(attr.getKey());
				// editTexts.get(fieldCount) is the input just added, because fieldCount equals its
				// index before the increment.
				lGroup.addView(editTexts.get(fieldCount));
				fieldCount++;
			}
		}
		v.findViewById(ViewIds.send_order_btn).setOnClickListener(new RequiredFieldsClickListener(this));


	}

	final void sendOrder() {

		WaitingDialogHelper.show(mainActivity);
		// The reply is handled by a CreateOrderCallback built on this fragment.
		new UploadOrderTask(new CreateOrderCallback(this)).submitOrder(order,mainActivity.getAccountData().token);
	}

	/**
	 * Each call creates a new random order id. Both orderType and dataId take the chosen
	 * order type's id. createdDate is in seconds with a fixed 7-hour offset, so 0 ms gives 25200.
	 */
	final void buildOrder() {
		order = new OrderDto();
		order.orderId = CommonUtils.randomUuid();
		order.orderType = orderType.id;
		order.orderStatus = OrderStatus.ASSIGNED.getCode();
		// shifted by 7 hours (UTC+7) before converting to seconds
		order.createdDate = (System.currentTimeMillis() + AppConstants.TIME_OFFSET_MS) / 1000L;
		Log.e("createDate", "" + order.createdDate);
		order.orderCode = "";
		OrderDetail orderDetail = new OrderDetail();
		orderDetail.dataId = order.orderType;
		JsonObject dataRequest = new JsonObject();
		int i = 0;
		// Pairs key i with the text of input i. An empty input sends an empty string, and a
		// repeated key keeps the later text because JsonObject.addProperty replaces the earlier
		// value.
		while (i < fieldCount) {
			dataRequest.addProperty(keys.get(i), editTexts.get(i).getText().toString());
			i++;
		}
		orderDetail.attributeGroup = dataRequest;
		order.orderData = orderDetail;
	}


	/**
	 * The order type lives in this field; the arguments Bundle keeps its id, from which a fragment
	 * recreated by the system reads the order type back.
	 */
	private void setOrderType(AccountDto orderType) {
		this.orderType = orderType;
	}

	@Override
	public void onReload() {
		// Back returns to the order type list.
		mainActivity.showFragment(CreateOrderFragment.newInstance());
	}
}
