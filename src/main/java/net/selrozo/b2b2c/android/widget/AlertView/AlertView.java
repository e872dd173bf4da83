package net.selrozo.b2b2c.android.widget.AlertView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择框：an action sheet (or alert) of the destructive entries with a cancel button. A
 * tap on an entry calls OnItemClickListener with its position ; cancel
 * calls it with -1.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    private final AlertDialog dialog;

    private AlertView(final Builder builder) {
        final List<String> items = new ArrayList<>();
        if (builder.destructive != null) {
            items.addAll(Arrays.asList(builder.destructive));
        }
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context);
        if (builder.message != null && builder.style == Style.Alert) {
            if (items.isEmpty()) {
                b.setMessage(builder.message);
            } else {
                b.setTitle(builder.message);
            }
        }
        b.setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (builder.onItemClickListener != null) {
                    builder.onItemClickListener.onItemClick(AlertView.this, which);
                }
            }
        });
        if (builder.cancel != null) {
            b.setNegativeButton(builder.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (builder.onItemClickListener != null) {
                        builder.onItemClickListener.onItemClick(AlertView.this, -1);
                    }
                }
            });
        }
        dialog = b.create();
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnItemClickListener {
        void onItemClick(Object o, int position);
    }

    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String message;
        private String cancel;
        private String[] destructive;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
