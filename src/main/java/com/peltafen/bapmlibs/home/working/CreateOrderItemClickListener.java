/*
 * Opens the attribute form for the order type tapped in the create-order list, passing the
 * AccountDto that the list holds at that position.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;
import android.widget.AdapterView;

import unnamed.AccountDto;

class CreateOrderItemClickListener implements AdapterView.OnItemClickListener {
    final CreateOrderFragment fragment;

    CreateOrderItemClickListener(final CreateOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast holds only when the list's adapter returns AccountDto items, as
        // OrderItemAdapter does.
        AccountDto orderType = (AccountDto) adapterView.getItemAtPosition(position);
        fragment.mainActivity.showFragment(CreateOrderAttributeFragment.newInstance(orderType));
    }
}
