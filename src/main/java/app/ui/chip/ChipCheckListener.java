package app.ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Forwards checked-state changes to the chip's own listener, if one is set.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {

  public final Chip chip;

  public ChipCheckListener(Chip chip) {
    this.chip = chip;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The listener is looked up on every change rather than captured, so one set or cleared later
    // takes effect.
    CompoundButton.OnCheckedChangeListener listener = chip.k;
    if (listener != null) {
      listener.onCheckedChanged(buttonView, isChecked);
    }
  }
}
