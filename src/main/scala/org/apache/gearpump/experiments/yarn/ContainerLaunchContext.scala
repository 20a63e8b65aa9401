/*
 * Builds a YARN container launch context that runs one command, using the app's environment plus a
 * CLASSPATH built from YARN's application classpath setting.
 */
package org.apache.gearpump.experiments.yarn

import org.apache.hadoop.yarn.api.records.{ContainerLaunchContext => YarnContext}
import org.apache.hadoop.yarn.conf.YarnConfiguration

import scala.collection.JavaConverters._

object ContainerLaunchContext {
  /** A new context that runs `command`, with YARN's classpath. */
  def apply(yarnConf: YarnConfiguration, appConfig: AppConfig, command: String): YarnContext = {
    // Copied so that adding CLASSPATH leaves the app's own map untouched.
    val environment = new java.util.HashMap[String, String](appConfig.environment)
    environment.put("CLASSPATH", yarnConf.getTrimmedStringCollection(
      YarnConfiguration.YARN_APPLICATION_CLASSPATH).asScala.mkString(":"))
    YarnContext.newInstance(null, environment, List(command).asJava, null, null, null)
  }
}
