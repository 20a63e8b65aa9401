/*
 * Checks that calling the ContainerLaunchContext factory twice with identical mocked arguments
 * yields two distinct objects.
 */
package org.apache.gearpump.experiments.yarn

import org.apache.hadoop.yarn.conf.YarnConfiguration
import org.scalatest.FlatSpecLike
import org.scalatest.Matchers._
import org.specs2.mock.Mockito

class ContainerLaunchContextSpec extends FlatSpecLike
with Mockito {
  "A ContainerLaunchContext object" should "create new ContainerLaunchContext" in {
    // theSameInstanceAs compares references, so the test passes even if both results are equal.
    ContainerLaunchContext(mock[YarnConfiguration], mock[AppConfig], "foo") should not be
      theSameInstanceAs(ContainerLaunchContext(mock[YarnConfiguration], mock[AppConfig], "foo"))
  }
}
