/*
 * Maps an integer id to one fixed piece of UI text and renders it with a Material3 Text. The
 * companion builds thirty instances, each bound to one id from 0 to 29. Calling an instance inside
 * a composition runs invoke, whose when picks the branch for that id and looks up the string
 * resource there. An instance holds only its id, so the same shared instance can be invoked from
 * any number of places. Ids 7, 11, 23, 24 and 27 compose nothing, and every id not matched
 * explicitly lands in the final else branch.
 */
package com.drasavik.meldevel.uis.page.download

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.videosaver.meldevel.xdt.R

/**
 * The constructor is not private, so code in this module can pass any Int; an id outside 0..28,
 * including a negative one, renders the subtitle-language text from the else branch.
 */
internal class FormatXPageLambda9(
    private val classId: Int,
) {
    /**
     * Each instance is created once, when the companion is first initialized, and is then shared
     * by every caller. No branch matches lambda29's id 29, so it reaches else.
     */
    companion object {
        val lambda0 = FormatXPageLambda9(classId = 0)
        val lambda1 = FormatXPageLambda9(classId = 1)
        val lambda2 = FormatXPageLambda9(classId = 2)
        val lambda3 = FormatXPageLambda9(classId = 3)
        val lambda4 = FormatXPageLambda9(classId = 4)
        val lambda5 = FormatXPageLambda9(classId = 5)
        val lambda6 = FormatXPageLambda9(classId = 6)
        val lambda7 = FormatXPageLambda9(classId = 7)
        val lambda8 = FormatXPageLambda9(classId = 8)
        val lambda9 = FormatXPageLambda9(classId = 9)
        val lambda10 = FormatXPageLambda9(classId = 10)
        val lambda11 = FormatXPageLambda9(classId = 11)
        val lambda12 = FormatXPageLambda9(classId = 12)
        val lambda13 = FormatXPageLambda9(classId = 13)
        val lambda14 = FormatXPageLambda9(classId = 14)
        val lambda15 = FormatXPageLambda9(classId = 15)
        val lambda16 = FormatXPageLambda9(classId = 16)
        val lambda17 = FormatXPageLambda9(classId = 17)
        val lambda18 = FormatXPageLambda9(classId = 18)
        val lambda19 = FormatXPageLambda9(classId = 19)
        val lambda20 = FormatXPageLambda9(classId = 20)
        val lambda21 = FormatXPageLambda9(classId = 21)
        val lambda22 = FormatXPageLambda9(classId = 22)
        val lambda23 = FormatXPageLambda9(classId = 23)
        val lambda24 = FormatXPageLambda9(classId = 24)
        val lambda25 = FormatXPageLambda9(classId = 25)
        val lambda26 = FormatXPageLambda9(classId = 26)
        val lambda27 = FormatXPageLambda9(classId = 27)
        val lambda28 = FormatXPageLambda9(classId = 28)
        val lambda29 = FormatXPageLambda9(classId = 29)
    }

    /**
     * invoke must run inside a composition because stringResource and colorResource read resources
     * from the current composition. Marking it operator lets callers write lambda3() as if the
     * instance were a composable lambda.
     */
    @Composable
    operator fun invoke() {
        // Each branch emits at most one Text and keeps no state, so recomposing with the same id
        // produces the same output.
        when (classId) {
            0 -> {
                // The code copies titleMedium and overrides only fontSize with 18.sp, so the
                // theme's other title settings, such as font weight, still apply.
                Text(
                    text = stringResource(R.string.common_format_selection),
                    style =
                        MaterialTheme.typography.titleMedium.copy(
                            fontSize = 18.sp,
                        ),
                )
            }

            // Branches that pass only text rely on Text's defaults for color and size.
            1 -> {
                Text(
                    text = stringResource(R.string.common_download_range_selection),
                )
            }

            2 -> {
                Text(
                    text = stringResource(R.string.common_from),
                )
            }

            3 -> {
                Text(
                    text = stringResource(R.string.common_to),
                )
            }

            4 -> {
                Text(
                    text = stringResource(R.string.common_clip_video),
                )
            }

            // Ids 5, 8, 9, 10, 20 and 25 share one styling: R.color.color_text with fontSize
            // 18.sp.
            5 -> {
                Text(
                    text = stringResource(R.string.common_help_feedback),
                    color = colorResource(id = R.color.color_text),
                    fontSize = 18.sp,
                )
            }

            6 -> {
                // lineHeight equals fontSize (15.sp), so wrapped lines of this text sit with no
                // extra spacing between them.
                Text(
                    text = stringResource(R.string.feedback_describe),
                    fontSize = 15.sp,
                    lineHeight = 15.sp,
                )
            }

            // This branch composes nothing, so the caller's layout gets no Text from this slot.
            7 -> {
                // Empty content.
            }

            8 -> {
                Text(
                    text = stringResource(R.string.common_settings),
                    color = colorResource(id = R.color.color_text),
                    fontSize = 18.sp,
                )
            }

            9 -> {
                Text(
                    text = stringResource(R.string.common_about),
                    color = colorResource(id = R.color.color_text),
                    fontSize = 18.sp,
                )
            }

            10 -> {
                Text(
                    text = stringResource(R.string.common_auto_update),
                    color = colorResource(id = R.color.color_text),
                    fontSize = 18.sp,
                )
            }

            11 -> {
                // Empty content.
            }

            12 -> {
                Text(
                    text = stringResource(R.string.common_template_label),
                )
            }

            13 -> {
                Text(
                    text = stringResource(R.string.common_custom_command_template),
                )
            }

            14 -> {
                Text(
                    text = stringResource(R.string.common_edit_shortcuts),
                )
            }

            15 -> {
                Text(
                    text = stringResource(R.string.common_edit_template_desc),
                )
            }

            // Ids 16 and 17 show the same strings as ids 18 and 19, but with R.color.color_text
            // and 16.sp. The caller chooses styled or plain text by which instance it invokes.
            16 -> {
                Text(
                    text = stringResource(R.string.common_export_to_clipboard),
                    color = colorResource(id = R.color.color_text),
                    fontSize = 16.sp,
                )
            }

            17 -> {
                Text(
                    text = stringResource(R.string.common_import_from_clipboard),
                    color = colorResource(id = R.color.color_text),
                    fontSize = 16.sp,
                )
            }

            18 -> {
                Text(
                    text = stringResource(R.string.common_export_to_clipboard),
                )
            }

            19 -> {
                Text(
                    text = stringResource(R.string.common_import_from_clipboard),
                )
            }

            20 -> {
                Text(
                    text = stringResource(R.string.common_download_directory),
                    color = colorResource(id = R.color.color_text),
                    fontSize = 18.sp,
                )
            }

            21 -> {
                Text(
                    text = stringResource(R.string.common_edit),
                )
            }

            22 -> {
                Text(
                    text = stringResource(R.string.common_prefix),
                )
            }

            23 -> {
                // Empty content.
            }

            24 -> {
                // Empty content.
            }

            // Case 25 uses the same color and 18.sp styling as ids 5, 8, 9, 10 and 20.
            25 -> {
                Text(
                    text = stringResource(R.string.common_format),
                    color = colorResource(id = R.color.color_text),
                    fontSize = 18.sp,
                )
            }

            26 -> {
                Text(
                    text = stringResource(R.string.common_clip_video_dialog_msg),
                )
            }

            27 -> {
                // Empty content.
            }

            28 -> {
                Text(
                    text = stringResource(R.string.common_convert_audio_format),
                )
            }

            else -> {
                // This branch is reached by id 29 and by any other id without its own branch.
                Text(
                    text = stringResource(R.string.common_subtitle_language),
                )
            }
        }
    }
}
