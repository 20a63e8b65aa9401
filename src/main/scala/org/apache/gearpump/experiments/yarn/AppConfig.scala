package org.apache.gearpump.experiments.yarn

/** The app's settings: the environment that each launched container gets. */
class AppConfig(val environment: java.util.Map[String, String])
