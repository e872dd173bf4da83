/*
 * Binds eight views from the recording screen's layout into the activity's fields and later clears
 * them. The constructor finds each view by id under source, and unbind nulls the same fields, so
 * unbind can run only once.
 */
package net.selrozo.b2b2c.shortvideo.videorecord;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class TCVideoRecordActivity_ViewBinding<T extends TCVideoRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Butter Knife's required lookups throw if an id is missing from source, and the typed lookups
   * also throw if the view has another class, so the layout must keep these ids.
   */
  public TCVideoRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btnAspect = Utils.findRequiredViewAsType(source, R.id.btn_aspect, "field 'btnAspect'", ImageView.class);
    target.btnSoundEffect = Utils.findRequiredViewAsType(source, R.id.btn_sound_effect, "field 'btnSoundEffect'", ImageView.class);
    target.rvCoverImg = Utils.findRequiredViewAsType(source, R.id.recyclerview_zenronex_cover_img, "field 'rvCoverImg'", RecyclerView.class);
    target.rlSoundEffect = Utils.findRequiredViewAsType(source, R.id.layout_sound_effect, "field 'rlSoundEffect'", RelativeLayout.class);
    target.tvMaxDuration = Utils.findRequiredViewAsType(source, R.id.tv_max_duration, "field 'tvMaxDuration'", TextView.class);
    target.tvSplit = Utils.findRequiredViewAsType(source, R.id.tv_split, "field 'tvSplit'", TextView.class);
    // This lookup is untyped, so the field receives a plain View with no class check.
    target.dotInstruction = Utils.findRequiredView(source, R.id.view_record_time_instruction, "field 'dotInstruction'");
    target.tvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_current_duration, "field 'tvCurrentDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call ends up here, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnAspect = null;
    target.btnSoundEffect = null;
    target.rvCoverImg = null;
    target.rlSoundEffect = null;
    target.tvMaxDuration = null;
    target.tvSplit = null;
    target.dotInstruction = null;
    target.tvCurrentDuration = null;

    // Clearing the reference stops this binder from keeping the activity alive.
    this.target = null;
  }
}
