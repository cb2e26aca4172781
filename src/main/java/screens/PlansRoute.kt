package screens

import upgrade.UpgradeSource

/** The subscription plans route; opened without a reason, it upgrades to Ally Pro. */
object PlansRoute {
    @JvmField
    val defaultSource: UpgradeSource = UpgradeSource.UPGRADE_ALLY_PRO
}
