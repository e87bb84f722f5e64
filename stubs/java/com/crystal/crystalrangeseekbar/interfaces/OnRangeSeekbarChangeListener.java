// Stand-in for the listener of the CrystalRangeSeekbar library (com.crystal:crystalrangeseekbar), which
// no registry here serves. Written from its caller, FilterDialog.
package com.crystal.crystalrangeseekbar.interfaces;

/**
 * Told the selected minimum and maximum whenever either thumb of a CrystalRangeSeekbar moves.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
