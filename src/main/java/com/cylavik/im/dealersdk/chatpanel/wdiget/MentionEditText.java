package com.cylavik.im.dealersdk.chatpanel.wdiget;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The chat's input field, which knows the members mentioned ("@name ") in its text: each mention
 * is a range of the text marked with the member's uid, and goes when its text is deleted. Members
 * can also be mentioned without text (the "others" list).
 */
public class MentionEditText extends AppCompatEditText {
    private final List<Long> mAtOthers = new LinkedList<>();

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A mention of the member over [start, end) of the text. */
    private static final class AtSpan {
        final long userId;

        AtSpan(long userId) {
            this.userId = userId;
        }
    }

    public void addAtMember(long userId, int start, int end) {
        Editable text = getText();
        if (text == null || start < 0 || end > text.length() || start >= end) {
            return;
        }
        text.setSpan(new AtSpan(userId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The members whose mention is still in the text. */
    public Set<Long> atMemberListToSet() {
        Set<Long> set = new LinkedHashSet<>();
        Editable text = getText();
        if (text == null) {
            return set;
        }
        for (AtSpan span : text.getSpans(0, text.length(), AtSpan.class)) {
            if (text.getSpanEnd(span) > text.getSpanStart(span)) {
                set.add(span.userId);
            }
        }
        return set;
    }

    public List<Long> getAtOhersList() {
        return new LinkedList<>(mAtOthers);
    }

    /** The members mentioned in the text and the others. */
    public Set<Long> getAtMemberSet() {
        Set<Long> set = atMemberListToSet();
        set.addAll(mAtOthers);
        return set;
    }

    public void removeAtOthersId(long id) {
        mAtOthers.remove(id);
    }
}
