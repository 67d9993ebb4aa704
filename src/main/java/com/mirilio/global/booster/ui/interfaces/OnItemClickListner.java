/*
 * Callback with the adapter position of a tapped row.
 */
package com.mirilio.global.booster.ui.interfaces;

public interface OnItemClickListner {
    void onItemClick(int position);
}
