/*
 * One content entry. MainViewModel fills it from the JSON fields title, desc and image.
 */
package com.drabedex.master.model

data class ContentDataModel(
    val title: String,
    val desc: String,
    val image: String
)
