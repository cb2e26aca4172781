// androidx.navigation.NavOptions (R8 name u9.d0_2; R8 dropped the two pop-animation arguments, always -1)
package u9

import androidx.navigation.NavOptions

typealias d0_2 = NavOptions

/** The 7-argument constructor (popUpTo by id), built through NavOptions.Builder as Kotlin can't call it. */
fun d0_2(singleTop: Boolean, restoreState: Boolean, popUpToId: Int, popUpToInclusive: Boolean,
         popUpToSaveState: Boolean, enterAnim: Int, exitAnim: Int): NavOptions =
    NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
        .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState).setEnterAnim(enterAnim).setExitAnim(exitAnim).build()
