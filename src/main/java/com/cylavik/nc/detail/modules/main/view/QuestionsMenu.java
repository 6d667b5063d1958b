/*
 * Popup list of preset questions that opens and closes with combined height and fade animations,
 * driven by QuestionButton. setData installs an inner adapter that shows at most five questions
 * and queues the rest. Tapping a question records a track event when a fragment is set, opens the
 * consult page from the online_consultant_link preference with the question text added as im_text,
 * and 350 ms later swaps that row for the next queued question. show and hide are ignored while an
 * animation runs.
 */
package com.cylavik.nc.detail.modules.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemQuestionBinding;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.detail.DetailQuestionItemClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.base.ThreadManager;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public class QuestionsMenu extends FrameLayout {

    /**
     * Becomes true only when the show animation ends and false only when the hide animation ends;
     * a cancelled animation leaves it unchanged.
     */
    private boolean shown = false;

    private RecyclerView recyclerView;
    private QuestionAdapter adapter;
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;

    /**
     * Number of visible rows, at most five, set by setData and read by getMenuHeight.
     */
    private int itemCount;
    /**
     * -1 means not computed yet. getMenuHeight fills it on first use, and setData does not reset
     * it.
     */
    private int cachedMenuHeight = -1;
    /**
     * Set right after an animator starts and cleared on its end or cancel. show and hide return
     * early while it is true.
     */
    private boolean animating;
    private Fragment fragment;

    /**
     * The content is inflated without a parent and added with wrap-content size, so layout
     * attributes on the XML root are not applied.
     */
    public QuestionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        View contentView = LayoutInflater.from(context).inflate(R.layout.nc_detail_menu_questions, null);
        recyclerView = contentView.findViewById(R.id.recycler_questions);
        setupRecyclerView(recyclerView);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(contentView, params);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        Context context = getContext();
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(context, 1,
                DisplayUtil.dpToPx(context, 10),
                0));

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // pivot at the bottom-right corner
        setPivotX(w);
        setPivotY(h);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Built once, so the height range is fixed at the first show. Height grows from one item
     * height (44 dp) to the full menu height while alpha goes from 0 to 1, over 250 ms. Ending
     * sets shown; cancelling only clears animating.
     */
    private Animator createShowAnimator() {
        if (showAnimator == null) {
            final ValueAnimator heightAnimatorShow = createHeightAnimator(getItemHeight(), getMenuHeight());

            final Animator alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0, 1);
            alphaAnimator.setInterpolator(new AccelerateInterpolator());
            alphaAnimator.setDuration(250);

            showAnimator = new AnimatorSet();
            showAnimator.setDuration(250);
            showAnimator.setInterpolator(new AccelerateInterpolator());
            showAnimator.playTogether(heightAnimatorShow, alphaAnimator);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    shown = true;
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animating = false;
                }
            });
        }

        return showAnimator;
    }

    /**
     * Shrinks from the full menu height to 0 while fading out. Only a completed run sets shown to
     * false and makes the view GONE, which is why show sets VISIBLE again.
     */
    private Animator createHideAnimator() {
        if (hideAnimator == null) {
            final ValueAnimator heightAnimatorHide = createHeightAnimator(getMenuHeight(), 0);

            final Animator alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1, 0);
            alphaAnimator.setInterpolator(new AccelerateInterpolator());
            alphaAnimator.setDuration(250);

            hideAnimator = new AnimatorSet();
            hideAnimator.setDuration(250);
            hideAnimator.setInterpolator(new AccelerateInterpolator());
            hideAnimator.playTogether(heightAnimatorHide, alphaAnimator);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    shown = false;
                    animating = false;

                    setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animating = false;
                }
            });
        }

        return hideAnimator;
    }

    // Unfortunately, you can't animate the height property, and neither can you it with a layout animation.
    // ValueAnimator.addUpdateListener() is a good workaround.
    private ValueAnimator createHeightAnimator(int start, int end) {
        // ofInt produces Integer values, which onHeightAnimated casts back before applying them.
        final ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setTarget(this);
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(this::onHeightAnimated);

        return animator;
    }

    private void onHeightAnimated(ValueAnimator animation) {
        setHeight((Integer) animation.getAnimatedValue());
    }

    /**
     * One row is 44 dp, converted to pixels for the current screen density.
     */
    private int getItemHeight() {
        return DisplayUtil.dpToPx(getContext(), 44);
    }

    /**
     * Example: itemCount 3 gives 3 × 44 dp + 3 × 10 dp = 162 dp, in pixels; zero items give 0. The
     * result is cached after the first call.
     */
    private int getMenuHeight() {
        // return itemCount * itemHeight + itemCount * listDividerWidth
        if (cachedMenuHeight > -1) {
            return cachedMenuHeight;
        }

        if (itemCount == 0) {
            cachedMenuHeight = 0;
        } else {
            cachedMenuHeight = itemCount * getItemHeight() + itemCount * DisplayUtil.dpToPx(getContext(), 10);
        }

        return cachedMenuHeight;
    }

    /**
     * Clears any view animation on this menu and cancels the given set, which may be null.
     */
    private void cancelAnimation(AnimatorSet animator) {
        clearAnimation();
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Does nothing while the view has no layout params, such as before it is added to a parent.
     */
    private void setHeight(int height) {
        final ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    /**
     * Null or empty input, or a missing RecyclerView, leaves the current adapter and itemCount in
     * place. Otherwise a new adapter replaces the old one, and its capped row count becomes
     * itemCount.
     */
    public void setData(List<Misc.Question> questions) {
        if (Utils.isListEmpty(questions) || recyclerView == null) {
            return;
        }

        adapter = new QuestionAdapter(getContext(), questions);
        recyclerView.setAdapter(adapter);
        itemCount = adapter.getItemCount();
    }

    public boolean isMenuShown() {
        return shown;
    }

    /**
     * Visibility is set to VISIBLE before starting because a completed hide leaves the view GONE.
     */
    public void show() {
        if (animating) {
            return;
        }

        cancelAnimation(showAnimator);
        setVisibility(View.VISIBLE);

        createShowAnimator().start();
        animating = true;
    }

    /**
     * Visibility is not changed here; the hide animator sets GONE when it completes.
     */
    public void hide() {
        if (animating) {
            return;
        }

        cancelAnimation(hideAnimator);
        createHideAnimator().start();
        animating = true;
    }

    /**
     * The base adapter receives the full list, while getItemCount caps the rows at
     * MAX_QUESTION_DATA. Entries past the cap wait in pendingQuestions and refill rows after they
     * are clicked.
     */
    private class QuestionAdapter extends SingleTypeAdapter<Misc.Question> {
        private static final int MAX_QUESTION_DATA = 5;
        /**
         * First-in, first-out queue of the questions beyond the first five, drained one at a time
         * by pollPendingQuestion.
         */
        private Queue<Misc.Question> pendingQuestions;

        public QuestionAdapter(Context context, List<Misc.Question> items) {
            super(context, items, R.layout.nc_detail_item_question);

            addItems(items);
        }

        /**
         * Queues items from index 5 onward, in order. Example: 8 questions show 0–4 and queue 5, 6
         * and 7. Null entries past index 4 are skipped, since ArrayDeque rejects nulls.
         */
        private void addItems(List<Misc.Question> items) {
            if (pendingQuestions == null) {
                pendingQuestions = new ArrayDeque<>();
            } else {
                pendingQuestions.clear();
            }

            if (items != null && items.size() > MAX_QUESTION_DATA) {
                for (int i = MAX_QUESTION_DATA, size = items.size(); i < size; i++) {
                    if (items.get(i) != null) pendingQuestions.offer(items.get(i));
                }
            }
        }

        /**
         * Removes and returns the oldest queued question, or returns null when the queue is absent
         * or empty.
         */
        private Misc.Question pollPendingQuestion() {
            if (pendingQuestions == null || pendingQuestions.isEmpty()) {
                return null;
            }

            Misc.Question question = null;
            do {
                question = pendingQuestions.poll();
            } while (question == null && !pendingQuestions.isEmpty());

            return question;
        }

        /**
         * Example: 8 questions give 5 rows; 3 questions give 3.
         */
        @Override
        public int getItemCount() {
            return Math.min(super.getItemCount(), MAX_QUESTION_DATA);
        }

        @Override
        protected void convert(ViewHolder holder, Misc.Question item, int position) {
            // Rows with a null holder or item are left unbound.
            if (holder == null || item == null) {
                return;
            }

            holder.setTag(item);
            final NcDetailItemQuestionBinding binding = (NcDetailItemQuestionBinding) holder.getBinding();
            binding.setText(item.text);
            // The lambda captures the bind-time position, and that row is the one refilled after a
            // click.
            binding.setClickListener((v) -> onQuestionClick(item, position, v));
            binding.executePendingBindings();
        }

        private void onQuestionClick(Misc.Question item, int position, View v) {
            handleQuestionClick(item, position);
        }

        /**
         * Ignores positions outside the visible rows and null questions. Otherwise it swaps the
         * item at that position and redraws only that row.
         */
        private void replaceQuestion(int position, Misc.Question question) {
            if (position < 0 || position >= getItemCount()) {
                return;
            }
            if (question == null) {
                return;
            }

            // replace question at specific position
            setItem(position, question);
            notifyItemChanged(position);
        }

        /**
         * When the queue is empty, the clicked row keeps its question.
         */
        private void replaceAt(int position) {
            Misc.Question question = pollPendingQuestion();
            if (question == null) {
                return;
            }
            replaceQuestion(position, question);
        }

        /**
         * Tracking happens before the link check, so a click is tracked even when no consult link
         * is stored. With an empty link nothing opens and the row is not replaced. When the
         * question has text, it is added to the link under im_text through
         * Utils.appendQueryParamOrSelf before the link is opened.
         */
        private void handleQuestionClick(Misc.Question item, final int position) {
            if (fragment != null && item != null) {
                new DetailQuestionItemClickTrack(fragment, item.text).commit();
            }
            String chattingUrl = SharePreferenceManager.getInstance().getStringOrDefault("online_consultant_link", "");
            if (TextUtils.isEmpty(chattingUrl)) {
                return;
            }

            if (item != null && !TextUtils.isEmpty(item.text)) {
                String key = "im_text";
                chattingUrl = Utils.appendQueryParamOrSelf(chattingUrl, key, item.text);
            }

            ArouterUtil.openConsult(chattingUrl);
            // The row swap is posted through ThreadManager to run 350 ms later, not during the
            // click itself.
            ThreadManager.postDelayed(() -> scheduleReplace(position), 350);
        }

        private void scheduleReplace(int position) {
            replaceAt(position);
        }

    }
}
