/*
 * Runs when the create button on the attribute form is tapped. It walks the form's edit texts
 * group by group and stops at the first empty required field, showing a toast, focusing the field
 * and opening the keyboard. Only when every required field is filled does it build and send the
 * order.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;

import com.peltafen.base.ThreadGuard;

import unnamed.AttributeGroupType;

/**
 * Checks each required field before creating the order. editTexts must follow group order, with
 * each group's required fields first and then its optional ones, which are skipped by index.
 */
class RequiredFieldsClickListener implements View.OnClickListener {
    final CreateOrderAttributeFragment fragment;

    RequiredFieldsClickListener(final CreateOrderAttributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int fieldIndex = 0;
        for (AttributeGroupType group : fragment.attributeGroups) {
            int requiredNumber = group.getRequirements().size();
            for (int i = 0; i < requiredNumber; ++i) {
                String contentText = fragment.editTexts.get(fieldIndex).getText().toString();
                // Only an exactly empty string fails, so a field holding only spaces passes.
                if (contentText.equals("")) {
                    ThreadGuard.showToast(fragment.mainActivity, "Vui lòng nhập thông tin bắt buộc có dấu (*)");
                    // Making the field focusable in both modes before requestFocus lets it take
                    // focus even if it had been made non-focusable.
                    fragment.editTexts.get(fieldIndex).setFocusable(true);
                    fragment.editTexts.get(fieldIndex).setFocusableInTouchMode(true);
                    fragment.editTexts.get(fieldIndex).requestFocus();
                    fragment.mainActivity.focusAndShowKeyboard(fragment.editTexts.get(fieldIndex).asEditText());
                    return;
                }
                ++fieldIndex;
            }
            // Example: a group with 2 required and 1 optional field, followed by a group with 1
            // required field, checks indices 0 and 1, skips index 2 and checks index 3.
            fieldIndex += group.getOptionals().size();
        }
        fragment.buildOrder();
        fragment.sendOrder();
    }
}
