/*
 * Holds one home-screen button's label, order index, visibility, colors, and the chat mode, agent
 * and prompt it starts.
 */
package com.cysarex.assistant.db.home_db

import androidx.annotation.Keep
import app.home.ChatMode
import o3.t_2

@Keep
data class HomeButtonModel(
    val btnId: String,
    val text: String,
    val index: Int,
    val visible: Boolean,
    val containerColor: t_2,
    val contentColor: t_2,
    val operation: ChatMode,
    val agent: String,
    val prompt: String,
)
