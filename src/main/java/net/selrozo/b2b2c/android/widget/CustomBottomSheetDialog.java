/*
 * Extends the Material bottom sheet dialog, inflating its content view in onCreate and then
 * attaching click listeners to the two text views. The empty handlers take no action on a tap.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

/**
 * Bottom sheet showing zenronex_bottom_sheet_layout with two text views, tvnotallow and
 * tvgosetting.
 */
public class CustomBottomSheetDialog extends BottomSheetDialog {
    private TextView tvnotallow,tvgosetting;

    /**
     * Uses the default BottomSheetDialog theme for this context.
     */
    public CustomBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zenronex_bottom_sheet_layout);
        // The lookups must follow setContentView, otherwise findViewById returns null and setting
        // listeners throws.
        tvnotallow = (TextView) findViewById(R.id.tvnotallow);
        tvgosetting = (TextView) findViewById(R.id.tvgosetting);
        tvnotallow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvgosetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
