/*
 * Shows the given image urls in an ImageCycleView pager across the screen width, each loaded to
 * fit that width. It moves to the tapped index when that index is in range; onClick closes the
 * dialog.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * 点击查看大图：the pictures in a full-width pager, opened at the tapped one; tvOut closes it.
 */
public class ClickBigImageDialog extends Dialog {

    ImageCycleView icvImg;

    private Context context;
    private List<String> images;
    private int position;

    public ClickBigImageDialog(Context context, List<String> images, int position) {
        super(context, R.style.CommonDialog);
        this.context = context;
        // A null list becomes an empty one, so the size check in onCreate still works.
        this.images = images == null ? new ArrayList<String>() : images;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_click_big_image);
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A copy of the list is handed over, so later changes to the caller's list do not reach
        // the pager.
        icvImg.setImageResources(new ArrayList<>(images), new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage.loadIntoUseFitWidth(context, imageView, imageURL);
            }

            @Override
            public void onImageClick(int position, View imageView) {
            }
        }, false, false);
        // Only an index from 1 to size-1 is applied. Position 0 or an out-of-range position leaves
        // the pager where setImageResources put it; for example, position 5 with 3 images is
        // ignored.
        if (position > 0 && position < images.size()) {
            icvImg.setCurrentShow(position);
        }
    }

    public void onClick() {
        dismiss();
    }
}
