/*
 * A Builder gathers the title, the message, the button texts and their listeners. create() then
 * lays the dialog out in code and makes a new dialog on each call. The layout is a padded white
 * column holding a centred title, the message, and a row of buttons that share its width equally,
 * with the negative button on the left. CustomDialog itself adds nothing to Dialog, so all of its
 * behaviour comes from what create() puts in.
 */
package com.velderel.boaojinti.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框 with a title, a message and two buttons, built through Builder.
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * A button is shown only when its text was set. Its listener gets the dialog and
		 * BUTTON_POSITIVE or BUTTON_NEGATIVE, and the dialog stays open unless the listener
		 * dismisses it.
		 */
		public CustomDialog create() {
			// A new dialog on each call, so one Builder can make several dialogs with the same
			// content.
			final CustomDialog dialog = new CustomDialog(context);
			// requestWindowFeature has to come before setContentView, because Android throws if a
			// feature is requested after content is added.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setBackgroundColor(Color.WHITE);
			// 16 dp in pixels, for example 32 at density 2; it pads the column and also sits above
			// and below the message.
			int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
			layout.setPadding(padding, padding, padding, padding);

			TextView titleText = new TextView(context);
			// The title view is added even when no title was set, and then it shows empty.
			titleText.setText(title);
			titleText.setTextColor(Color.BLACK);
			titleText.setTextSize(18);
			titleText.setGravity(Gravity.CENTER);
			layout.addView(titleText);

			TextView messageText = new TextView(context);
			messageText.setText(message);
			messageText.setTextColor(Color.DKGRAY);
			messageText.setGravity(Gravity.CENTER);
			messageText.setPadding(0, padding, 0, padding);
			layout.addView(messageText);

			LinearLayout buttons = new LinearLayout(context);
			buttons.setOrientation(LinearLayout.HORIZONTAL);
			// Added first, so the negative button sits left of the positive one; when only one is
			// set, it takes the whole row.
			if (negativeButtonText != null) {
				buttons.addView(button(dialog, negativeButtonText, negativeButtonClickListener,
						DialogInterface.BUTTON_NEGATIVE));
			}
			if (positiveButtonText != null) {
				buttons.addView(button(dialog, positiveButtonText, positiveButtonClickListener,
						DialogInterface.BUTTON_POSITIVE));
			}
			layout.addView(buttons);

			dialog.setContentView(layout);
			// A transparent window background drops the theme's frame, so the white column is what
			// shows.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			return dialog;
		}

		private Button button(final CustomDialog dialog, String text,
							  final DialogInterface.OnClickListener listener, final int which) {
			Button button = new Button(context);
			button.setText(text);
			// Width 0 with weight 1 splits the row equally, so two buttons get half each.
			button.setLayoutParams(new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a listener the button does nothing and the dialog stays open.
					if (listener != null) {
						// which lets one listener serve both buttons and tell them apart.
						listener.onClick(dialog, which);
					}
				}
			});
			return button;
		}
	}
}
