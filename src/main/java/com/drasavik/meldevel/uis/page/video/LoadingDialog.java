/*
 * Shows a loading dialog built from layout_loading_dialog that the user cannot dismiss, so the
 * code that shows it must also dismiss it.
 */
package com.drasavik.meldevel.uis.page.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.videosaver.meldevel.xdt.R;

public final class LoadingDialog extends Dialog {
    public final Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_loading_dialog, (ViewGroup) null);
        setContentView(inflate);
        // These two settings block dismissal by touching outside and by the back button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
