package com.velderel.boaojinti.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框 with the check the comment boxes use to keep emoji out of what is typed.
 */
public class ContainsEmojiEditText extends EditText {

	public ContainsEmojiEditText(Context context) {
		super(context);
	}

	public ContainsEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * True when text holds an emoji. Emoji lie outside the basic plane, so any half of a
	 * surrogate pair counts (the callers may pass only the first half of what was typed), as do
	 * the symbols and dingbats U+2600 to U+27BF.
	 */
	public static boolean containsEmoji(String text) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
				return true;
			}
		}
		return false;
	}
}
