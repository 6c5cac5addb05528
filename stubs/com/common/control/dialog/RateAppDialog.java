// Stand-in for com.common.control's rate dialog: stars, a feedback box under 4 stars, rate / submit / maybe later.
package com.common.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.control.interfaces.RateCallback;
import com.ymb.ratingbar_lib.RatingBar;

public class RateAppDialog extends Dialog {
    private RateCallback callback;

    public RateAppDialog(Context context) {
        super(context);
    }

    public void setCallback(RateCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("Rate this app");
        RatingBar rating = new RatingBar(context, null);
        EditText feedback = new EditText(context);
        feedback.setHint("Your feedback");
        feedback.setVisibility(View.GONE);
        Button rate = new Button(context);
        rate.setText("Rate");
        rate.setEnabled(false);
        Button later = new Button(context);
        later.setText("Maybe later");
        root.addView(title);
        root.addView(rating);
        root.addView(feedback);
        root.addView(rate);
        root.addView(later);
        setContentView(root);

        rating.setOnRatingChangedListener((emptyStars, stars) -> {
            if (stars >= 4) {
                dismiss();
                callback.onRate();
                return;
            }
            boolean any = stars > 0;
            feedback.setVisibility(any ? View.VISIBLE : View.GONE);
            rate.setText(any ? "Submit" : "Rate");
            rate.setEnabled(any);
            later.setVisibility(any ? View.GONE : View.VISIBLE);
        });
        rate.setOnClickListener(v -> {
            dismiss();
            callback.onSubmit(feedback.getText().toString());
        });
        later.setOnClickListener(v -> {
            dismiss();
            callback.onMaybeLater();
        });
    }
}
