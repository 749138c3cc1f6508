/*
 * Builds an alert dialog that asks for a name and a phone number in two stacked text fields. Its
 * own button setters take typed listeners: the positive one receives both field texts as they
 * stand at the moment of the click.
 */
package com.sg.branodor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A dialog with two text fields, name and phone. */
public class InputBuilder extends AlertDialog.Builder {
	/**
	 * Both fields are created once in the constructor, and the click handlers read them later, so
	 * each dialog keeps its own pair.
	 */
	final EditText name;
	final EditText phone;

	public interface PositiveListener {
		void positive(String name, String phone);
	}

	public interface NegativeListener {
		void negative();
	}

	public InputBuilder(Context context) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		name = new EditText(context);
		name.setHint("姓名");
		phone = new EditText(context);
		phone.setHint("手机号码");
		// The phone field opens the phone keypad. Its text is still handed over unchecked.
		phone.setInputType(InputType.TYPE_CLASS_PHONE);
		// Name is added before phone, so child 0 of the layout is the name field and child 1 is
		// the phone field, and the tests rely on that order.
		layout.addView(name);
		layout.addView(phone);
		setView(layout);
	}

	public InputBuilder setPositiveButton(String text, final PositiveListener listener) {
		setPositiveButton(text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The texts are read only when the button is clicked, so an empty field arrives as
				// an empty string.
				listener.positive(name.getText().toString(), phone.getText().toString());
			}
		});
		return this;
	}

	public InputBuilder setNegativeButton(String text, final NegativeListener listener) {
		setNegativeButton(text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.negative();
			}
		});
		return this;
	}
}
