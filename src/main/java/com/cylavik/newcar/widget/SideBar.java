/*
 * Vertical index strip that draws a list of letters and reports which one the finger is over. The
 * letters live in a static array shared by every instance. onDraw computes the item height and top
 * offset, and dispatchTouchEvent reuses both to turn a touch y into an index, so touches resolve
 * correctly only after a draw. The selected letter is highlighted, echoed to an optional TextView
 * and sent to the listener.
 */
package com.cylavik.newcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.utils.DisplayUtils;
import com.cylavik.newcar.utils.ListUtils;

import common.core.base.AppManager;
import common.utils.StatusBarUtils;

import java.util.ArrayList;

public class SideBar extends View {
  // 触摸事件
  private OnTouchingLetterChangedListener listener;
  // 索引字母
  public static String[] letters ;
  /**
   * -1 means nothing is selected, so the first touch on any letter always counts as a change.
   */
  private int currentIndex = -1;
  private Paint paint = new Paint();
  private TextView textView;
  /**
   * Reset to 55 px on every draw and shrunk only when the letters do not fit.
   */
  private int itemHeight = 55;// 字母条目的高

  public SideBar(Context context) {
      super(context);
  }

  public SideBar(Context context, AttributeSet attrs) {
      super(context, attrs);
  }

  public SideBar(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
  }

  public void setTextView(TextView textView) {
      this.textView = textView;
  }

  public void setData(ArrayList<String> letters) {
      setbValue(letters);
      requestLayout();
      invalidate();
  }

  /**
   * Static, so it replaces the letters of every SideBar; a null list keeps the previous array.
   * setData adds the relayout and redraw.
   */
  public static void setbValue(ArrayList<String> letters) {
      if (letters != null) {
          SideBar.letters = new String[letters.size()];
          for (int i = 0; i < letters.size(); i++) {
              SideBar.letters[i] = letters.get(i);
          }
      }
  }

  @Override
  protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (ListUtils.isEmpty(letters)) {
          return;
      }
      paint.setTextSize(DisplayUtils.dip2px(AppManager.getInstance().getAppContext(), 15.0F));
      Paint.FontMetrics fontMetrics = paint.getFontMetrics();
      // Full font height, bottom minus top; it is added to the offset so the first baseline sits
      // below the top of its slot.
      int textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
      int width = getWidth(); // 获取对应宽度
      itemHeight = 55;

      int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());

      int totalHeight = getHeight() - statusBarHeight;
      int letterCount = letters.length;
      // Centres the column in the area below the status bar. With height 1000, status bar 50 and
      // 10 letters: (950 − 550) / 2 + 50 = 250.
      topOffset = (totalHeight - itemHeight * letterCount)/2 + statusBarHeight;
      // 放不下所有字母时缩小条目高度
      if (topOffset < statusBarHeight) {
          // With height 1000, status bar 50 and 26 letters, 1430 px is needed, so the offset falls
          // below 50; itemHeight becomes 950 / 26 = 36 and the column starts at the status bar.
          itemHeight = totalHeight/ letters.length;
          topOffset = statusBarHeight;
      }
      topOffset += textHeight;

      for (int i = 0; i < letters.length; i++) {
          String letter = letters[i];
          paint.setColor(Color.parseColor("#5B5E7B"));
          paint.setAntiAlias(true);
          paint.setTextSize(DisplayUtils.dip2px(AppManager.getInstance().getAppContext(), 15.0F));

          if (i == currentIndex) {
              paint.setColor(Color.parseColor("#0d5302"));
              paint.setFakeBoldText(true);
          }
          // x坐标等于中间-字符串宽度的一半.
          float xPosition = width / 2 - paint.measureText(letter) / 2;
          float y = topOffset + itemHeight * i;
          canvas.drawText(letter, xPosition, y, paint);
          // reset clears colour, bold, anti-alias and text size, so the highlight does not carry
          // over to the next letter; that is why each is set again at the top of the loop.
          paint.reset();
      }

  }
  /**
   * Written in onDraw and read in dispatchTouchEvent; it stays 0 until the first draw.
   */
  private int topOffset;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean isChanged = false;
        if (!ListUtils.isEmpty(letters)) {
            final int action = event.getAction();
            final float y = event.getY();// 点击y坐标
            final int oldIndex = currentIndex;

            final OnTouchingLetterChangedListener listener = this.listener;
            // The 25 px shift moves each hit zone relative to the baseline; floor keeps a touch
            // above the first zone negative.
            int c = (int) Math.floor((y - topOffset + 25) / itemHeight);// 根据点击y坐标计算所在字母的索引
            // With topOffset 290 and itemHeight 55, a touch at y 400 gives floor(135 / 55) = 2,
            // the third letter.
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // ACTION_UP and ACTION_CANCEL clear the highlight; every other action keeps
                    // selecting.
                    setBackgroundDrawable(new ColorDrawable(0x00000000));
                    // Lifting the finger makes the background transparent and hides the echo
                    // TextView.
                    currentIndex = -1;// 置为-1
                    invalidate();
                    if (textView != null) {
                        textView.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    // The background stays shown through the whole gesture, for down and move
                    // alike.
                    setBackgroundResource(R.drawable.nc_core_sidebar_background);
                    // Only a new index is reported. Out-of-range values, above the first letter or
                    // below the last, change nothing and keep the old highlight.
                    if (oldIndex != c) {
                        if (c >= 0 && c < letters.length) {
                            if (listener != null) {
                                listener.onTouchingLetterChanged(letters[c]);
                            }
                            if (textView != null) {
                                textView.setText(letters[c]);
                                textView.setVisibility(View.VISIBLE);
                            }

                            currentIndex = c;
                            invalidate();
                        }
                    }
                    break;
            }
            // The event is consumed whenever letters exist, even outside any letter.
            // super.dispatchTouchEvent is never called, so onTouchEvent and touch listeners on
            // this view are bypassed.
            isChanged = true;
        }

        return isChanged;
    }

  public void setOnTouchingLetterChangedListener(
          OnTouchingLetterChangedListener listener) {
      // Holds one listener; setting another replaces it.
      this.listener = listener;
  }

  public interface OnTouchingLetterChangedListener {
    /**
     * Called with the letter under the finger, once for each change of letter.
     */
    void onTouchingLetterChanged(String s);
  }
}
