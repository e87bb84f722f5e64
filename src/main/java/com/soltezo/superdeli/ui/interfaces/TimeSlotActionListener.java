/*
 * Single-method callback passing a selected TimeSlot to its implementer.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.TimeSlot;

public interface TimeSlotActionListener {
    void onTimeSlotSelected(TimeSlot slot);
}
