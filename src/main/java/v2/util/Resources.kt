/*
 * Holds six multi-choice dialog drawable ids as one list in a fixed order.
 */
package v2.util

import md.letz.client.R

object Resources {

    val images = listOf(
        R.drawable.image_multi_choice_dialog_01,
        R.drawable.image_multi_choice_dialog_02,
        R.drawable.image_multi_choice_dialog_03,
        R.drawable.image_multi_choice_dialog_04,
        R.drawable.image_multi_choice_dialog_05,
        R.drawable.image_multi_choice_dialog_06
    )
}
