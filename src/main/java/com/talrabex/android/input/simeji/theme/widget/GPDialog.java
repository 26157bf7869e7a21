/*
 * Builds a cancellable dialog that offers a package for download on Google Play. The constructor
 * inflates the layout, wires both buttons to this listener and picks sticker or theme wording from
 * the package name. It also logs one statistic event. A download tap logs a second event, then
 * opens Google Play with the stored package name and referrer.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.music.keyboard.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener {

    private String mPackageName;
    private String mReferrer;
    private Context mContext;
    /**
     * The description uses sticker wording whenever the package name contains this text.
     */
    public final static String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.close:
            dismiss();
            break;
        case R.id.download:
            // The event is logged first, then Google Play opens, then the dialog is dismissed.
            StatisticUtil.onEvent(100014);
            DownloadUtil.jumpToGooglePlay(getContext(), mPackageName, mReferrer);
            dismiss();
            break;
        default:
            break;
        }
    }

    public GPDialog(Context context, String packageName, String referrer) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mPackageName = packageName;
        mReferrer = referrer;

        View v = View.inflate(context, R.layout.dialog_gp, null);
        v.findViewById(R.id.close).setOnClickListener(this);
        v.findViewById(R.id.download).setOnClickListener(this);
        String des;
        // contains() matches the prefix anywhere in the name, not only at its start.
        if (packageName.contains(STICKER_PACKAGE_PREFFIX))
            des = "Get this sticker for FREE on Google Play";
        else
            des = "Get this theme for FREE on Google Play";
        ((TextView) v.findViewById(R.id.description)).setText(des);
        setCancelable(true);
        // Back or an outside touch closes the dialog without going through onClick, so neither
        // logs the download event.
        setCanceledOnTouchOutside(true);
        setContentView(v);

        // This event is logged when the dialog is constructed, even if show() is never called.
        StatisticUtil.onEvent(100013);
    }
}
