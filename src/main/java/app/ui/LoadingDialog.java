/*
 * Builds the dialog's content in code rather than from a layout: a horizontal LinearLayout with a
 * progress spinner followed by the controller's title.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The controller's waiting dialog: a spinner beside the controller's title.
 */
public final class LoadingDialog extends AlertDialog {
    public final DialogController controller;

    public LoadingDialog(DialogController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels, so at a density of 2.0 this gives 32 px; the int cast
        // truncates toward zero.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        // The title is read when the dialog's content is created, so setting controller.title
        // afterwards does not change the text shown.
        text.setText(controller.title);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
    }
}
