/*
 * builder() must be called first, because it creates the dialog and the items container that
 * addSheetItem and show rely on. The content is built in code: a grey column holds the items
 * container and, 8 dp below it, the Cancel row. The column sits in a dialog with no title, whose
 * window is placed at the bottom at full width. Items stack in the order they are added, and the
 * grey shows through the 1-pixel gap under each row as a divider line.
 */
package com.velderel.boaojinti.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹框: a sheet of choices along the bottom of the screen, with 取消 under them. Choosing an
 * item closes the sheet and tells that item's listener, with the item's place (from 1).
 */
public class ActionSheetDialog {
	private final Context context;
	private Dialog dialog;
	/**
	 * Null until builder() runs; Cancel is added to the outer column, not to this container.
	 */
	private LinearLayout items;

	public enum SheetItemColor {
		Blue("#037BFF");

		/**
		 * A hex string, parsed with Color.parseColor each time an item uses it.
		 */
		private final String color;

		SheetItemColor(String color) {
			this.color = color;
		}
	}

	public interface OnSheetItemClickListener {
		void onClick(int which, View v);
	}

	public ActionSheetDialog(Context context) {
		this.context = context;
	}

	public ActionSheetDialog builder() {
		LinearLayout sheet = new LinearLayout(context);
		sheet.setOrientation(LinearLayout.VERTICAL);
		sheet.setBackgroundColor(Color.parseColor("#EEEEEE"));
		items = new LinearLayout(context);
		items.setOrientation(LinearLayout.VERTICAL);
		sheet.addView(items);
		TextView cancel = createItem(null, "取消", Color.BLACK);
		((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		sheet.addView(cancel);

		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(sheet);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		// A transparent window background replaces the theme's dialog frame, so the grey column is
		// what shows.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return this;
	}

	/** icon, when not null, is drawn left of the text. */
	public ActionSheetDialog addSheetItem(Drawable icon, String text, SheetItemColor color,
			final OnSheetItemClickListener listener) {
		// Counted before the item is added, so the first item is 1 and the third is 3; Cancel sits
		// outside this container and is never counted.
		final int which = items.getChildCount() + 1;
		TextView item = createItem(icon, text, Color.parseColor(color.color));
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listener != null) {
					listener.onClick(which, v);
				}
			}
		});
		items.addView(item);
		return this;
	}

	public void show() {
		dialog.show();
	}

	private TextView createItem(Drawable icon, String text, int textColor) {
		TextView item = new TextView(context);
		item.setText(text);
		item.setTextColor(textColor);
		item.setTextSize(18);
		item.setGravity(Gravity.CENTER);
		item.setBackgroundColor(Color.WHITE);
		item.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
		params.bottomMargin = 1;
		item.setLayoutParams(params);
		return item;
	}

	private int dp(int value) {
		// Converts dp to pixels and truncates: at density 2.625, dp(48) gives 126 and dp(8) gives
		// 21.
		return (int) (value * context.getResources().getDisplayMetrics().density);
	}
}
