/*
 * Keeps one running value: each update folds the new value in with the monoid, and recover
 * overwrites it with a checkpoint's bytes.
 */
package org.apache.gearpump.streaming.state.system.impl

import com.twitter.algebird.Monoid

/** State for all time, not windowed. */
class NonWindowState[T](monoid: Monoid[T]) {
  private var state: Option[T] = None

  def get: Option[T] = state

  def update(timestamp: Long, t: T, checkpointTime: Long): Unit =
    // When the state is empty, it starts from the monoid's zero.
    state = Some(monoid.plus(state.getOrElse(monoid.zero), t))

  def recover(timestamp: Long, bytes: Array[Byte]): Unit =
    state = Some(StateSerializer.deserialize[T](bytes))
}
