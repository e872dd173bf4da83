/*
 * Single-method callback interface whose method takes no arguments and returns nothing.
 */
package com.zenronex.order.listener;

public interface OnTimerFinishListener {
  void onTimerFinish();
}
