/*
 * Reports which dialog button was pressed: true for OK, false otherwise.
 */
package com.lorlerex

interface DialogClickListner {
    fun performButtonClick(isOkbutton: Boolean)
}
