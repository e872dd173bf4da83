package net.selrozo.b2b2c.android.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows a popup right below its anchor, filling the rest of the screen's height (a full-height
 * popup would otherwise cover the anchor on newer Android versions).
 */
public class PopupWindowHelper {

    public static void showAsDropDown(Context context, PopupWindow popupWindow, View anchor) {
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);
        int height = context.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
        if (height > 0) {
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor);
    }
}
