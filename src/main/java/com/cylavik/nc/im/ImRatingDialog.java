package com.cylavik.nc.im;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.im.model.IMRatingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks why the user gave the chat's service its rating: the rating's reasons (tags) to pick, a
 * text of the user's own, and a submit button that hands them on.
 */
public class ImRatingDialog extends Dialog {
    /** The type of a rating that comes with the dialog's reasons. */
    public static final int DIALOG_TYPE_REASONS = 2;

    private final IMRatingModel.RatingItem item;
    private final List<CheckBox> tagViews = new ArrayList<>();
    private OnSubmitButtonClickListener submitListener;

    public interface OnSubmitButtonClickListener {
        void onSubmit(List<Integer> selectedTagIds, String content, int dialogType);
    }

    public ImRatingDialog(Activity activity, IMRatingModel.RatingItem item) {
        super(activity);
        this.item = item;
        setContentView(buildContent(activity));
    }

    public void setSubmitListener(OnSubmitButtonClickListener submitListener) {
        this.submitListener = submitListener;
    }

    private LinearLayout buildContent(Activity activity) {
        int padding = DisplayUtil.dpToPx(16);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(item == null ? "" : item.desc);
        content.addView(title);
        if (item != null && item.tags != null) {
            for (IMRatingModel.Discontent tag : item.tags) {
                CheckBox box = new CheckBox(activity);
                box.setText(tag.value);
                box.setChecked(tag.selected);
                box.setTag(tag);
                tagViews.add(box);
                content.addView(box);
            }
        }
        final EditText input = new EditText(activity);
        input.setHint(R.string.nc_im_rating_hint);
        content.addView(input);
        Button submit = new Button(activity);
        submit.setText(R.string.nc_im_rating_submit);
        submit.setOnClickListener(v -> {
            List<Integer> selected = new ArrayList<>();
            for (CheckBox box : tagViews) {
                IMRatingModel.Discontent tag = (IMRatingModel.Discontent) box.getTag();
                tag.selected = box.isChecked();
                if (tag.selected) {
                    selected.add(tag.key);
                }
            }
            String text = input.getText() == null ? "" : input.getText().toString().trim();
            if (submitListener != null) {
                submitListener.onSubmit(selected, TextUtils.isEmpty(text) ? null : text, DIALOG_TYPE_REASONS);
            }
            dismiss();
        });
        content.addView(submit);
        return content;
    }
}
