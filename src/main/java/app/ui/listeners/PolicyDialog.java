package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;

import com.huangtao.R;

/**
 * First-start privacy dialog. Its layout is set here, so the views can be looked up before show().
 */
public class PolicyDialog extends Dialog {
    public PolicyDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
