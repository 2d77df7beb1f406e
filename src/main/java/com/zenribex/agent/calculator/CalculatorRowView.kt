/*
 * Describes a calculator row that exposes a typed amount, an optional change callback, a key and a
 * reset.
 */
package com.zenribex.agent.calculator

interface CalculatorRowView<T> {
  val currentAmount: T
  var amountChangeListener: ((T) -> Unit)?
  val hasValue: Boolean
  val key: String

  fun reset()
}
