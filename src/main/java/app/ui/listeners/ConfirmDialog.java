/*
 * Dialog whose text and confirm color come from public fields that a caller fills in before
 * showing it. onCreate inflates the layout and finds the views, and updateViews copies the fields
 * into them. It hides an empty title or message and falls back to fixed labels for empty button
 * text. show calls updateViews again, so field changes made between showings take effect.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huangtao.R;

/**
 * Reusable, multi-purpose confirmation dialog that can show a title, an
 * optional message and some buttons.
 */
public class ConfirmDialog extends Dialog {
	public String title;
	public String message;
	public String confirmText;
	public String cancelText;
	public TextView confirmButton;
	public TextView dismissButton;
	public TextView titleView;
	public TextView messageView;
	public int confirmColor;
	public DialogListener listener;

	public ConfirmDialog(Context context) {
		super(context, R.style.CustomDialog);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_delete);
		// Touches outside the window do not cancel the dialog.
		this.setCanceledOnTouchOutside(false);
		dismissButton = findViewById(R.id.dismiss);
		confirmButton = findViewById(R.id.confirm);
		titleView = findViewById(R.id.title);
		messageView = findViewById(R.id.message);
		//Fetching all layout fields
		updateViews(); //and updating them with custom text, etc.
		confirmButton.setOnClickListener(new FirstActionClickListener(this));
		dismissButton.setOnClickListener(new SecondActionClickListener(this));


	}

	/**
	 * Relies on the views found in onCreate, so it must not be called before the dialog has been
	 * shown once.
	 */
	public final void updateViews() {
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
			titleView.setVisibility(View.VISIBLE);
		} else titleView.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(message)) {
			messageView.setText(message);
			messageView.setVisibility(View.VISIBLE);
		} else messageView.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(confirmText)) confirmButton.setText(confirmText);
		else confirmButton.setText("确定");
		if (!TextUtils.isEmpty(cancelText)) dismissButton.setText(cancelText);
		else dismissButton.setText("取消");
		// confirmColor is an ARGB int and is applied unchanged on every update, so it must be set
		// before show.
		confirmButton.setTextColor(confirmColor);
	}

	@Override
	public void show() {
		super.show();
		updateViews();
	}

	/**
	 * Participates in handling the dialog user interactions.
	 *
	 */
	public interface DialogListener {
		void onConfirm();

		void onCancel();
	}


}
