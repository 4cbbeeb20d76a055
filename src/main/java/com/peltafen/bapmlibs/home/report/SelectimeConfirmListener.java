/*
 * Handles clicks from the custom time-range dialog: every click closes the dialog, and only the
 * confirm button then highlights the custom-time button and reloads the report for the dialog's
 * start and end.
 */
package com.peltafen.bapmlibs.home.report;

import android.view.View;

import com.peltafen.bapmlibs.ViewIds;

class SelectimeConfirmListener implements View.OnClickListener {
    final ReportFragment fragment;
    final ReportSelectimeDialog dialog;

    SelectimeConfirmListener(ReportFragment fragment, ReportSelectimeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        int id = v.getId();
        if (id == ViewIds.btn_selectime_confirm) {
            fragment.highlightButton(fragment.customTimeButton);
            fragment.loadReport(dialog.startDate.getTime(), dialog.endDate.getTime());
        }
    }
}
