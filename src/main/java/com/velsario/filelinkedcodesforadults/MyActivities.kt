/*
 * Menu entry pairing a name with a drawable id; the adapter reads only image.
 */
package com.velsario.filelinkedcodesforadults

data class MyActivities(val name:String,val image: Int)
