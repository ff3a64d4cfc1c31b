/*
 * A titleless dialog inflated from dialog_message; its single button is configured by bindLogout
 * or bindClose, and setContent fills the two texts.
 */
package com.ixvono.topup.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixvono.topup.R;
import com.ixvono.topup.auth.step.LoginActivity;

/**
 * A dialog with a title, a message and one button.
 */
public class MessageDialog extends Dialog {
    public final TextView title;
    public final TextView message;
    public final Button button;

    public MessageDialog(Context context) {
        super(context);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        title = findViewById(R.id.title);
        message = findViewById(R.id.message);
        button = findViewById(R.id.button);
    }

    public void setContent(String title, String message) {
        this.title.setText(title);
        this.message.setText(message);
    }

    /** The button reads Logout and leads to LoginActivity in a new task, finishing activity. */
    public void bindLogout(Activity activity, Dialog progressDialog) {
        button.setText("Logout");
        // Each bind replaces the button's previous listener and label, so the last bind wins.
        button.setOnClickListener(v -> {
            // Both dialogs are dismissed before the activity finishes, so neither window outlives
            // it.
            dismiss();
            progressDialog.dismiss();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return
            // past the login screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        });
    }

    public void bindClose() {
        button.setText("Close");
        button.setOnClickListener(v -> dismiss());
    }
}
