/*
 * Limits an amount typed into an EditText to a set number of integer digits and decimal digits.
 * beforeTextChanged saves the trimmed text before each edit. onTextChanged then checks the new
 * text, and when a part is too long it writes the saved text back and moves the cursor to the end.
 * A leading '.' gets a '0' put in front of it.
 */
package com.cylavik.nc.checkout.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class AmountInputWatcher implements TextWatcher {
    /**
     * Trimmed text from just before the current edit; this is the value written back when the new
     * text breaks a limit.
     */
    String lastText;
    public int maxIntegerDigits = 1;
    public int maxDecimalDigits = 1;
    EditText editText;

    /**
     * Limits below 1 are raised to 1, so passing 0 still allows one digit on that side.
     */
    public AmountInputWatcher(EditText editText, int maxIntegerDigits, int maxDecimalDigits) {
        if (maxIntegerDigits < 1) {
            this.maxIntegerDigits = 1;
        } else {
            this.maxIntegerDigits = maxIntegerDigits;
        }
        if (maxDecimalDigits < 1) {
            this.maxDecimalDigits = 1;
        } else {
            this.maxDecimalDigits = maxDecimalDigits;
        }

        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        lastText = charSequence.toString().trim();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String text = charSequence.toString().trim();

        if (!TextUtils.isEmpty(text)) {
            // Example with maxDecimalDigits 2: ".5" becomes "0.5". Longer text such as ".123"
            // skips this branch and is checked as a decimal whose integer part is empty.
            if (text.startsWith(".") && text.length() <= maxDecimalDigits + 1) {// 如果第一个直接输入了'.'，自动转换为整数部分为0的数字
                editText.setText("0" + text);
                try {
                    text = editText.getText().toString().trim();
                    // If this watcher is attached to the same field, setText fires it again, so
                    // the cursor is set after the rewritten text is in place.
                    editText.setSelection(text.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // 判断小数部分
            if (text.contains(".")) {
                checkDecimalPart(text);
            } else {// 否则是整数部分
                checkIntegerPart(text);
            }
        }

    }

    private void checkDecimalPart(String text) {
        // split drops trailing empty strings, so "12." gives one segment and only the integer part
        // is checked.
        String[] segments = text.split("\\."); //小数点是正则表达式的元字符，分割字符串的时候要加转义，否则调用字符串的split方法不会达到预期的效果
        if (segments.length > 1) { //说明有小数位
            String decimalPart = segments[1];
            // Example with maxDecimalDigits 2: "1.234" has three decimals, and 3 >= 3, so the
            // previous text is restored.
            if (!TextUtils.isEmpty(decimalPart) && decimalPart.length() >= maxDecimalDigits + 1) {
                // 小数部分最多只能有maxDecimalDigits位
                editText.setText(lastText);
                try {
                    text = editText.getText().toString().trim();
                    editText.setSelection(text.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        // 整数位只能有maxIntegerDigits位
        if (segments.length > 0 && segments[0].length() > maxIntegerDigits) {
            editText.setText(lastText);
            try {
                text = editText.getText().toString().trim();
                editText.setSelection(text.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void checkIntegerPart(String text) {
        // Example with maxIntegerDigits 5: "123456" has six digits and is reverted to the previous
        // text.
        if (text.length() > maxIntegerDigits) {
            editText.setText(lastText);
            try {
                text = editText.getText().toString().trim();
                editText.setSelection(text.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
