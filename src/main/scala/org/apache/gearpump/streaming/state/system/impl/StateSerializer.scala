/*
 * Converts a value to Java-serialized bytes and back; NonWindowState.recover reads this format.
 */
package org.apache.gearpump.streaming.state.system.impl

import java.io._

/** Java serialization of checkpointed state. */
object StateSerializer {
  def serialize[T](t: T): Array[Byte] = {
    val bytes = new ByteArrayOutputStream
    val out = new ObjectOutputStream(bytes)
    out.writeObject(t)
    // Closing flushes the object stream so that the byte array is complete.
    out.close()
    bytes.toByteArray
  }

  def deserialize[T](bytes: Array[Byte]): T =
    // The cast is unchecked under erasure, so a wrong T fails only where the result is used.
    new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject.asInstanceOf[T]
}
