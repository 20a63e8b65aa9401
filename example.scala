/*
 * Shows a YARN container launch context, then folds values into an unwindowed state and restores
 * it from a serialized checkpoint.
 */
import org.apache.gearpump.experiments.yarn._
import org.apache.gearpump.streaming.state.system.impl._
import org.apache.hadoop.yarn.conf.YarnConfiguration

val yarnConf = new YarnConfiguration
yarnConf.setStrings(YarnConfiguration.YARN_APPLICATION_CLASSPATH, "lib/*", "conf")
val context = ContainerLaunchContext(yarnConf, new AppConfig(new java.util.HashMap), "ls")
context.getCommands
context.getEnvironment
val state = new NonWindowState[Long](com.twitter.algebird.Monoid.longMonoid)
state.update(1, 2, 1)
state.update(2, 3, 2)
// Yields Some(5): the zero plus 2, then plus 3.
state.get
state.recover(3, StateSerializer.serialize(42L))
// Yields Some(42): recovery replaces the sum and does not add to it.
state.get
