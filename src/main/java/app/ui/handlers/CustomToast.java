/*
 * Builds a toast whose view is inflated from the custom_toast layout instead of the default text
 * view, placed near the bottom of the screen. The create method fills the message, or hides the
 * message view when the message is empty.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public class CustomToast extends Toast {

    public LayoutInflater inflater;
    public View view;
    public TextView messageView;

    @SuppressLint("InflateParams")
    public CustomToast(final Context _context) {
        super(_context);
        inflater = LayoutInflater.from(_context);
        // Inflated with no parent, so the layout's root is not attached to any container before
        // becoming the toast view.
        view = inflater.inflate(R.layout.custom_toast,  null);
        messageView = (TextView) view.findViewById(R.id.messageTextView);
        super.setView(view);
        // The y offset of 250 is in pixels and lifts the toast above the bottom edge.
        super.setGravity(Gravity.BOTTOM, 0, 250);
    }

    public static CustomToast create(final Context _context, final String _message) {
        final CustomToast toast = new CustomToast(_context);

        // A null message throws NullPointerException here. An empty one hides the text view, so
        // the toast shows only the rest of the layout.
        if (_message.length() != 0) {
            toast.messageView.setText(_message);
        } else {
            toast.messageView.setVisibility(View.GONE);
        }

        return toast;
    }


    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
    }
}
