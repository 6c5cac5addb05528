/*
 * Shows a rating form that cannot be cancelled and passes the user's star choice to a
 * RateCallback, logging each step as a Firebase Analytics event. Views are looked up and wired
 * only after show() has run onCreate, so the layout exists by then. Four or five stars call onRate
 * and close the form at once. One to three stars bring up a feedback box whose text goes to
 * onSubmit. Zero stars put the form back in its waiting state, with only the later button active.
 */
package com.garrovex.supermirror.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.common.control.interfaces.RateCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.model.Emoji;
import com.ymb.ratingbar_lib.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class RateAppDialog extends Dialog {
    /**
     * Holds six entries, one for each star count from 0 to 5, and is read by list.get(star); the
     * order used in initListEmoji is the mapping.
     */
    private final List<Emoji> list = new ArrayList<>();
    private TextView btRate;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private RatingBar rating;
    private EditText edtContent;
    /**
     * Every button and rating path uses this without a null check, so setCallback must be called
     * before the user can tap the dialog.
     */
    private RateCallback callback;
    private Context context;
    private TextView btLater;
    private AppCompatImageView icon;

    public RateAppDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // This event is logged when the dialog object is built, not when it appears, so an
        // instance that is never shown still counts as a form view.
        logEvent("rate_show_rate_form");
    }

    public void setCallback(RateCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rate);
    }

    @Override
    public void show() {
        super.show();
        // This must come after super.show(), because the first show runs onCreate, which sets the
        // layout, and findViewById finds nothing before that. initView runs again on every show,
        // which re-adds the listeners and appends six more emoji entries, while the first six stay
        // at indices 0 to 5.
        initView();
    }

    private void initView() {
        // Back presses and taps outside the dialog do not close the form; only the rate and later
        // buttons dismiss it.
        setCancelable(false);
        initListEmoji();
        rating = findViewById(R.id.rating);
        edtContent = findViewById(R.id.edt_content);
        btRate = findViewById(R.id.bt_rate);
        btLater = findViewById(R.id.bt_later);
        tvTitle = findViewById(R.id.title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        icon = findViewById(R.id.icon);
        btRate.setOnClickListener(view -> {
            // The feedback box is visible only after a rating of one to three, so its visibility
            // separates the low-rating submit path from the plain rate path.
            if (edtContent.getVisibility() == View.VISIBLE) {
                callback.onSubmit(edtContent.getText().toString());
                dismiss();
            } else {
                callback.onRate();
                dismiss();
            }
        });
        btLater.setOnClickListener(view -> {
            dismiss();
            callback.onMaybeLater();
            logEvent("rate_click_rate_maybe_later");
        });
        // The rate button stays disabled until the first rating change enables it.
        btRate.setEnabled(false);
        rating.setOnRatingChangedListener((emptyStar, newRating) -> {
            btRate.setVisibility(View.VISIBLE);
            btRate.setEnabled(true);
            btLater.setVisibility(View.GONE);
            btRate.setSelected(true);
            tvTitle.setVisibility(View.VISIBLE);
            // The cast drops the fraction, so a rating of 3.5 becomes star 3 and takes the
            // feedback path.
            int star = (int) newRating;
            Log.d("android_log", "initView: " + star);
            logEvent("rate_click_rate_" + star + "_star");
            if (star < 4) {
                edtContent.setVisibility(View.VISIBLE);
                btRate.setText(context.getString(R.string.submit));
                if (star == 0) {
                    btRate.setVisibility(View.GONE);
                }
                // For example, star 2 loads index 2, which gives the ic_2 icon, the txt_bad title
                // and the give-feedback subtitle, and the button reads submit.
                Emoji emoji = list.get(star);
                Glide.with(getContext()).load(emoji.getIcon()).into(icon);
                tvTitle.setText(emoji.getTitle());
                tvSubTitle.setText(emoji.getSubTitle());
                // Zero stars reverse the setup above: the index 0 icon and subtitle stay on
                // screen, but the title and feedback box are hidden and the later button comes
                // back.
                if (star == 0) {
                    btRate.setEnabled(false);
                    btRate.setSelected(false);
                    btLater.setVisibility(View.VISIBLE);
                    edtContent.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                }
            } else {
                // Four or five stars skip both the feedback box and the rate button, because the
                // callback fires and the dialog closes as soon as the rating changes.
                callback.onRate();
                dismiss();
            }
        });


    }

    public void logEvent(String event) {
        // Any exception from Analytics is caught and printed, so a failed log cannot interrupt the
        // button or rating handling that calls this.
        try {
            Log.d("android_log", "logEvent: " + event);
            Bundle params = new Bundle();
            // The event name is sent both as the Firebase event name and under the EVENT
            // parameter.
            params.putString("EVENT", event);
            FirebaseAnalytics.getInstance(context).logEvent(event, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListEmoji() {
        list.add(new Emoji(R.drawable.ic_0, "", context.getString(R.string.we_are_working_hard_for)));
        list.add(new Emoji(R.drawable.ic_1, context.getString(R.string.txt_very_bad), context.getString(R.string.txt_give_us_feedback)));
        list.add(new Emoji(R.drawable.ic_2, context.getString(R.string.txt_bad), context.getString(R.string.txt_give_us_feedback)));
        list.add(new Emoji(R.drawable.ic_3, context.getString(R.string.txt_nothing_special), context.getString(R.string.txt_give_us_feedback)));
        list.add(new Emoji(R.drawable.ic_4, context.getString(R.string.txt_good), context.getString(R.string.txt_tks_feedback)));
        list.add(new Emoji(R.drawable.ic_5, context.getString(R.string.txt_excellent), context.getString(R.string.txt_tks_feedback)));
    }
}
