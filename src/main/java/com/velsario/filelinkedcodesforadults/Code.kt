/*
 * Immutable value for one listed entry: title, description and code text.
 */
package com.velsario.filelinkedcodesforadults

data class Code(val title:String, val description:String, val code:String)
