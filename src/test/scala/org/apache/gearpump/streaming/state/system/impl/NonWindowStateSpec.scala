/*
 * Property-based checks that NonWindowState, built over Algebird's Long addition monoid, restores
 * a serialized value through recover and folds each update into the value it holds. Each case
 * builds a fresh state, feeds it generated longs and compares get with the expected Option.
 */
package org.apache.gearpump.streaming.state.system.impl

import com.twitter.algebird.Monoid
import org.apache.gearpump.streaming.state.system.impl.StateSerializer._
import org.scalacheck.Gen
import org.scalatest.mock.MockitoSugar
import org.scalatest.prop.PropertyChecks
import org.scalatest.{Matchers, PropSpec}

class NonWindowStateSpec extends PropSpec with PropertyChecks with Matchers with MockitoSugar {
  /**
   * Yields longs from 100 up to the current wall-clock millis, used alike as data, timestamps and
   * checkpoint times.
   */
  val longGen = Gen.chooseNum[Long](100L, System.currentTimeMillis())
  val monoid = Monoid.longMonoid

  property("NonWindowState should recover checkpointed state at given timestamp") {
    forAll(longGen, longGen) { (checkpoint: Long, timestamp: Long) =>
      val state = new NonWindowState[Long](monoid)
      val bytes = serialize(checkpoint)
      state.recover(timestamp, bytes)
      // The recovered value must come back unchanged, whatever timestamp recover was given.
      state.get shouldBe Some(checkpoint)
    }
  }

  property("NonWindowState updates state without checkpoint") {
    forAll(longGen, longGen, longGen) {
      (data: Long, timestamp: Long, checkpointTime: Long) =>
        val state = new NonWindowState[Long](monoid)
        state.update(timestamp, data, checkpointTime)
        // The expected value is zero plus data, so data 250 gives Some(250).
        state.get shouldBe Some(monoid.plus(monoid.zero, data))
    }
  }

  property("NonWindowState updates state and checkpoint") {
    forAll(longGen, longGen, longGen) {
      (data: Long, timestamp: Long, checkpointTime: Long) =>
        val state = new NonWindowState[Long](monoid)
        state.update(timestamp, data, checkpointTime)
        state.get shouldBe Some(monoid.plus(monoid.zero, data))
    }
  }

  property("NonWindowState adds up successive updates") {
    forAll(longGen, longGen) { (first: Long, second: Long) =>
      val state = new NonWindowState[Long](monoid)
      state.update(first, first, first)
      state.update(second, second, second)
      // Successive updates accumulate through the monoid: 150 then 200 must give Some(350).
      state.get shouldBe Some(monoid.plus(first, second))
    }
  }
}
